/*
 * Declares one Retrofit interface in which every method sends a form-encoded POST of a
 * caller-built field map to /user/userservice and returns a Flow of the reply parsed into that
 * method's declared type. The types range from single beans and lists of beans to BaseListRsp
 * wrappers, raw JsonElement trees, plain String, Object and a string-to-string map. Many methods
 * share an identical signature apart from the name, so the compiler cannot catch a call sent
 * through the wrong method. The map a caller builds and the method it picks must agree with the
 * reply the server sends for that operation.
 */
package app.api;

import com.google.gson.JsonElement;
import com.lorvofen.liaoba.bean.ActivitySupportBean;
import com.lorvofen.liaoba.bean.Bate;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.CommonConfigBean;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.CountryState;
import com.lorvofen.liaoba.bean.GiftWall;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.bean.MineUnReadCount;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.liaoba.bean.Record;
import com.lorvofen.liaoba.bean.SplashBean;
import com.lorvofen.liaoba.bean.SubPremiumDetail;
import com.lorvofen.liaoba.bean.TaskDetailBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;
import com.lorvofen.liaoba.bean.home.RankingsCoupleDataBean;
import com.lorvofen.liaoba.bean.mine.AccountBindInfo;
import com.lorvofen.liaoba.bean.mine.AccountInfo;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.BlessMessageBean;
import com.lorvofen.liaoba.bean.mine.BlessUser;
import com.lorvofen.liaoba.bean.mine.CoupleDetailBean;
import com.lorvofen.liaoba.bean.mine.CoupleProposeBroadcastBean;
import com.lorvofen.liaoba.bean.mine.CpPrivilegeBean;
import com.lorvofen.liaoba.bean.mine.CpRingsRankBean;
import com.lorvofen.liaoba.bean.mine.CpShopBean;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.bean.mine.FaqDetailBean;
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean;
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean;
import com.lorvofen.liaoba.bean.mine.OfficialProxyBean;
import com.lorvofen.liaoba.bean.mine.OfficialUserBean;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.bean.mine.QuestionBean;
import com.lorvofen.liaoba.bean.mine.RechargeConfig;
import com.lorvofen.liaoba.bean.mine.SVipDetailBean;
import com.lorvofen.liaoba.bean.mine.SVipInfoBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo;
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo;
import com.lorvofen.liaoba.bean.mine.TransferPremiumRecordDetail;
import com.lorvofen.liaoba.bean.mine.TransferRecord;
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail;
import com.lorvofen.liaoba.bean.mine.UserAlbumBean;
import com.lorvofen.liaoba.bean.mine.VipPurchaseResult;
import com.lorvofen.liaoba.bean.mine.WalletRecordBean;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import com.velrelin.lite.bean.AgentCountryIdsRsp;
import com.velrelin.lite.bean.BaseListRsp;
import com.velrelin.lite.bean.ChangeCountryRsp;
import com.velrelin.lite.bean.ChangePwdRsp;
import com.velrelin.lite.bean.CreateRoomRsp;
import com.velrelin.lite.bean.CustomizedPropInfo;
import com.velrelin.lite.bean.CustomizedPropSubmitRes;
import com.velrelin.lite.bean.FollowRoomRsp;
import com.velrelin.lite.bean.FollowRoomUser;
import com.velrelin.lite.bean.GarteViaItem;
import com.velrelin.lite.bean.GetRewordRsp;
import com.velrelin.lite.bean.GetRoomIdRsp;
import com.velrelin.lite.bean.NewUserBeInviteReward;
import com.velrelin.lite.bean.PropMallRsp;
import com.velrelin.lite.bean.RechargeItem;
import com.velrelin.lite.bean.RoomTaskInfoRsp;
import com.velrelin.lite.bean.SVIPOfficialGiftRsp;
import com.velrelin.lite.bean.SVIPWeeklyGoldRsp;
import com.velrelin.lite.bean.SetUserInfoRsp;
import com.velrelin.lite.bean.SignHistoryRsp;
import com.velrelin.lite.bean.SignRsp;
import com.velrelin.lite.bean.SimpleUserDetail;
import com.velrelin.lite.bean.TaskInfo;
import com.velrelin.lite.bean.TransferBranchRes;
import com.velrelin.lite.bean.TransferRecordInfo;
import com.velrelin.lite.view.room.widget.galdeto.RoomChannelInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import kotlinx.coroutines.flow.Flow;

/**
 * Retrofit has no built-in call adapter for Flow, so a proxy of this interface works only when the
 * Retrofit that creates it registers a factory able to adapt Flow returns; without one, calling a
 * method fails.
 */
public interface UserApi {

    /**
     * The reply is parsed into a flat string-to-string map, so only an object whose values can be
     * read as strings fits; nested objects or arrays in it do not match this type.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<Map<String, String>> getUserSettings(@FieldMap Map<String, String> body);

    /**
     * Declared with the same List<BlackMember> type as blackMembers and
     * RoomApi.getChatRoomBlackList; the three calls differ only by the map each caller sends.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<BlackMember>> getBlockedUsers(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<OfficialUserBean> getOfficialUser(@FieldMap Map<String, String> body);

    /**
     * getUserString, queryText, fetchText, fetchTextAlt and getPayToken all take a map and return
     * Flow<String>, so any of them compiles in place of another, and the method name chosen does
     * not change the request.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<String> getUserString(@FieldMap Map<String, String> body);

    /**
     * Object as the target type means the reply gets no bean mapping; callers receive whatever
     * generic value the converter produces, and checkGreetMessage is declared the same way.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<Object> postUserAction(@FieldMap Map<String, String> body);

    /*
     * All calls below go to /user/userservice, so only the map tells them apart. Values are
     * form-encoded by Retrofit and must not be null.
     */

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ResponseListBean<FriendGreetBean>> getGreetMessages(@FieldMap Map<String, String> map);

    /**
     * Same ResponseListBean<FriendGreetBean> reply type as getGreetMessages, so a field change in
     * FriendGreetBean reaches both calls.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ResponseListBean<FriendGreetBean>> getUnreadGreetMessagesReceived(@FieldMap Map<String, String> map);

    /**
     * Entries are parsed into SystemMessage beans; this call has no reply type of its own.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<SystemMessage>> getVisitorMessages(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<Object> checkGreetMessage(@FieldMap Map<String, String> map);

    /**
     * Returns the raw JsonElement, while setUserInfo returns a typed SetUserInfoRsp, so code
     * moving between the two must switch from reading JSON fields by name to using the bean's
     * accessors.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> updateUserInfo(@FieldMap Map<String, String> map);

    /**
     * getPayToken's reply is read as a plain String, while getPayAccountInfo's is parsed into an
     * AccountInfo bean, although both go out with the same encoding to the same path.
     */
    @FormUrlEncoded @POST("/user/userservice")
    Flow<String> getPayToken(@FieldMap Map<String, String> map);

    @FormUrlEncoded @POST("/user/userservice")
    Flow<AccountInfo> getPayAccountInfo(@FieldMap Map<String, String> map);

    /*
     * All 84 methods below send a form-encoded POST to the same path, so the path never tells
     * operations apart. Whatever selects the operation must travel in the field map or elsewhere in
     * the request, and any change to how this path is served or intercepted reaches every method at
     * once.
     */

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<SignRsp> sign(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<GiftWall>> giftWalls(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<MineUnReadCount> unreadCount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<CommonConfigBean> commonConfig(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<PropMallRsp> propMall(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<VipPurchaseResult> vipPurchase(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<OfficialProxyBean> officialProxy(@FieldMap Map<String, String> map);

    /**
     * The element type is the nested SVipInfoBean.Record, not the top-level Record that records()
     * uses; the two classes share only a simple name.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<SVipInfoBean.Record>> svipRecords(@FieldMap Map<String, String> map);

    /**
     * The single-type import of Record takes precedence over java.lang.Record, so this list holds
     * the imported bean class.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<Record>> records(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<String> queryText(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<CoupleProposeBroadcastBean> coupleProposeBroadcast(@FieldMap Map<String, String> map);

    /**
     * The BaseListRsp returns (here, simpleUserList, garteViaItems, followRoomUsers and
     * rechargeItems) parse into that type rather than a bare List. Moving a call between the two
     * forms only works if the server reply takes the other shape too.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<BaseListRsp<TaskInfo>> taskInfoList(@FieldMap Map<String, String> map);

    /**
     * specialRelation and specialRelationDetail both parse into SpecialRelationInfo, so a change
     * to that bean affects both replies even if only one operation's reply changed.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<SpecialRelationInfo> specialRelation(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<AccountBindInfo> accountBind(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<BlessMessageBean>> blessMessages(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<GetRewordRsp> reward(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<SplashBean> splash(@FieldMap Map<String, String> map);

    /**
     * Parsed as one WalletRecordBean rather than a list, so any set of entries in this reply has
     * to be held inside that bean.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<WalletRecordBean> walletRecord(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<SVIPOfficialGiftRsp> svipOfficialGift(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<String> fetchText(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<Medals>> medals(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<AgentCountryIdsRsp> agentCountryIds(@FieldMap Map<String, String> map);

    /**
     * Same List<ChatRoomOnlineMember> type as RoomApi.getOnlineList and getChatRoomMembers, so one
     * bean class reads all three replies.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<ChatRoomOnlineMember>> onlineMembers(@FieldMap Map<String, String> map);

    /**
     * rankings and getRankingList both return List<Rankings>, as does RoomApi.getRankingList; only
     * the map separates them.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<Rankings>> rankings(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<CpShopBean> cpShop(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<BlessUser>> blessUsers(@FieldMap Map<String, String> map);

    /**
     * fetchJson, fetchJsonExtra and fetchJsonRaw have identical signatures; each hands back the
     * untyped JSON tree, so a missing or renamed field shows up only where the caller reads it.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> fetchJson(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<BaseListRsp<SimpleUserDetail>> simpleUserList(@FieldMap Map<String, String> map);

    /**
     * Returns a list of the same User bean that user() returns singly; FamilyApi.getFamilyUsers
     * also parses into List<User>.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<User>> users(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<TransferRecordInfo>> transferRecordInfos(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<BackPacket>> backPackets(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<CpPrivilegeBean> cpPrivilege(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<String> fetchTextAlt(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<TransferRecordDetail> transferRecordDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<UserAlbumBean>> albums(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<FollowRoomRsp> followRoom(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<RechargeConfig> rechargeConfig(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<SubPremiumDetail> subPremiumDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<SVipDetailBean> svipDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<CountryState>> countryStates(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<Rankings>> getRankingList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<NewUserBeInviteReward> newUserInviteReward(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ChangePwdRsp> changePassword(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<BlackMember>> blackMembers(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<FriendNoticeBean>> friendNotices(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<CreateRoomRsp> createRoom(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<BaseListRsp<GarteViaItem>> garteViaItems(@FieldMap Map<String, String> map);

    /**
     * recharges returns a bare List<Recharge>, while rechargeItems wraps RechargeItem in
     * BaseListRsp, so the two use different bean classes as well as different reply shapes.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<Recharge>> recharges(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<GetRoomIdRsp> roomId(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> fetchJsonExtra(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<RankingsCoupleDataBean> coupleRankings(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ActivitySupportBean> activitySupport(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<FAQBean>> faqs(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<CpRingsRankBean>> cpRingsRank(@FieldMap Map<String, String> map);

    /**
     * chatRooms returns many ChatRoom beans and chatRoom returns one; RoomApi.getChatRoomInfo and
     * FamilyApi.getFamilyChatRooms parse into the same ChatRoom class.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<ChatRoom>> chatRooms(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<SVIPWeeklyGoldRsp> svipWeeklyGold(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<TransferBranchRes> transferBranch(@FieldMap Map<String, String> map);

    /**
     * RoomChannelInfo is imported from a view widget package, so this API declaration depends on
     * that UI class staying where it is and staying parseable.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<RoomChannelInfo> roomChannel(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<SpecialRelationInfo> specialRelationDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<BaseListRsp<FollowRoomUser>> followRoomUsers(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ChangeCountryRsp> changeCountry(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<TransferRecord>> transferRecords(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<TransferPremiumRecordDetail> transferPremiumDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<TaskDetailBean> taskDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<CoupleDetailBean> coupleDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<CustomizedPropInfo> customizedProp(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<SetUserInfoRsp> setUserInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<RoomTaskInfoRsp> roomTaskInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<User> user(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<TransferAccountsAgentInfo> transferAgentInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> fetchJsonRaw(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<SignHistoryRsp> signHistory(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<Bate> bate(@FieldMap Map<String, String> map);

    /**
     * CountryBean is the element type CountryAdapter binds: its getName, getCountryFlag and
     * getArea_code values feed each row's title, flag image and optional area text.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<CountryBean>> countries(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ChatRoom> chatRoom(@FieldMap Map<String, String> map);

    /**
     * customizedProp reads a CustomizedPropInfo, while this call reads a separate
     * CustomizedPropSubmitRes, so the submit reply is not the info bean.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<CustomizedPropSubmitRes> customizedPropSubmit(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<BaseListRsp<RechargeItem>> rechargeItems(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<FaqDetailBean> faqDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<FeedbackDetailBean> feedbackDetail(@FieldMap Map<String, String> map);

    /**
     * Despite the plural name, the reply is declared as a single CustomerFeedbackBean, not a list.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<CustomerFeedbackBean> customerFeedbacks(@FieldMap Map<String, String> map);

    /**
     * questions and question share QuestionBean: this one reads a list and question reads a single
     * object.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<QuestionBean>> questions(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<QuestionBean> question(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<OrderHallBean>> orderHalls(@FieldMap Map<String, String> map);

    /**
     * Same pairing as question and questions: orderHall reads one OrderHallBean and orderHalls
     * reads a list of them.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<OrderHallBean> orderHall(@FieldMap Map<String, String> map);
}
