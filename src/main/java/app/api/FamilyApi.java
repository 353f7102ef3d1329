/*
 * Declares the family and group calls as a Retrofit interface: every method posts a form-encoded
 * field map to the single path /user/userservice and returns a Flow of the reply parsed into its
 * declared type. Because path and encoding never vary, the map the caller builds is the only part
 * of the request that can select an operation. The return type decides only how the reply is read.
 * Methods typed JsonElement hand back the raw JSON tree and leave field access to the caller.
 */
package app.api;

import com.google.gson.JsonElement;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.bean.group.GroupMemberBean;
import com.lorvofen.liaoba.bean.group.GroupNoticeBean;
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean;
import com.velrelin.lite.bean.CreateFamilyGroupRsp;
import com.velrelin.lite.bean.CreateFamilyRsp;
import com.velrelin.lite.bean.Family;
import com.velrelin.lite.bean.FamilyDailyTaskListRsp;
import com.velrelin.lite.bean.FamilyDetail;
import com.velrelin.lite.bean.FamilyTreasureRes;
import com.velrelin.lite.bean.FamilyUserBonusRecord;
import com.velrelin.lite.bean.GroupSimpleMemberRes;
import com.velrelin.lite.bean.LeaveFamilyRsp;
import com.velrelin.lite.bean.UserRechargeRebateRsp;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import kotlinx.coroutines.flow.Flow;

public interface FamilyApi {
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> familyActionX(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<FamilyDailyTaskListRsp> getFamilyDailyTasks(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> familyActionP(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> familyActionO(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<ChatRoom>> getFamilyChatRooms(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<CreateFamilyGroupRsp> createFamilyGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<FamilyTreasureRes> getFamilyTreasure(@FieldMap Map<String, String> params);

    /**
     * Like every familyAction method, this returns an untyped JsonElement, so a renamed or missing
     * reply field is not caught at parse time and shows up only where the caller reads it.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> familyActionJ(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<FamilyUserBonusRecord>> getFamilyBonusRecords(@FieldMap Map<String, String> params);

    /**
     * Declared with the same GroupBean type as getFamilyGroup, so the two calls can differ only by
     * the fields the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<GroupBean> getFamilyGroupInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<FamilyDetail> getFamilyDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> familyActionT(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> familyActionV(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> familyActionW(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> familyActionK(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<GroupBean> getFamilyGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<Family>> getFamilyList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> familyActionA(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> familyActionB(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> familyActionCc(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> familyActionD(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<GroupSimpleMemberRes> getGroupSimpleMembers(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<LeaveFamilyRsp> leaveFamily(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> familyActionC(@FieldMap Map<String, String> params);

    /**
     * getGroupSimpleMembers parses into GroupSimpleMemberRes while this call parses into
     * GroupMemberBean, so the two member calls share no bean and a reply field has to be mapped in
     * each class separately.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<GroupMemberBean> getGroupMember(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<User>> getFamilyUsers(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<UserRechargeRebateRsp> getRechargeRebate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<GuildNoticeBean>> getGuildNotices(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<CreateFamilyRsp> createFamily(@FieldMap Map<String, String> params);

    /**
     * Returns many GroupBean values where getFamilyGroup and getFamilyGroupInfo return one, so
     * these three calls share one element type and a field change in GroupBean reaches all of
     * them.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<GroupBean>> getGroupList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<GroupNoticeBean>> getGroupNotices(@FieldMap Map<String, String> params);
}
