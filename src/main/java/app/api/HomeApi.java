/*
 * Declares the home and discover calls as a Retrofit service. Every method sends a form-encoded
 * POST of the caller's string map to the same /user/userservice path, so the map fields alone
 * select the operation and its reply shape. Replies come back as Flows of beans, bare lists, or
 * concrete ArrayLists. No state is kept and no call order is required here.
 */
package app.api;

import com.lorvofen.liaoba.bean.OperationBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.bean.home.ActivityTopicDetailBean;
import com.velrelin.lite.bean.party.BannerData;
import com.velrelin.lite.bean.party.CountryRoomListRsp;
import com.velrelin.lite.bean.party.GeoAddRsp;
import com.velrelin.lite.bean.party.HomeActivities;
import com.velrelin.lite.bean.party.HomeBroadcastData;
import com.velrelin.lite.bean.party.HomeHotDataRsp;
import com.velrelin.lite.bean.party.HomeNearByRes;
import com.velrelin.lite.bean.party.HomeRankRsp;
import com.velrelin.lite.bean.party.HomeRoomActivity;
import com.velrelin.lite.bean.party.UserListRsp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import kotlinx.coroutines.flow.Flow;

public interface HomeApi {
    /**
     * Unlike the list calls below, the reply is a single response bean, HomeHotDataRsp.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<HomeHotDataRsp> getHomeHotData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<OperationBean>> getOperations(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<HomeRankRsp> getHomeRank(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<HomeRoomActivity>> getActivityRoomList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<BannerData>> getBanner(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<HomeBroadcastData>> getDiscoverSysConfig(@FieldMap Map<String, String> map);

    /**
     * Same request and CountryRoomListRsp reply as getHotList; only the map contents separate
     * them.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<CountryRoomListRsp> getDiscoverFilter(@FieldMap Map<String, String> map);

    /**
     * Typed as Object, so the reply carries no typed fields; a caller that needs any must cast or
     * inspect it at runtime.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<Object> pushOnlineTimes(@FieldMap Map<String, String> map);

    /**
     * Declared as ArrayList<User>, the concrete list type, not List.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ArrayList<User>> getDiscoverUserList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<HomeNearByRes> getHomeNearBy(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ActivityTopicDetailBean> getActivityTopicDetails(@FieldMap Map<String, String> map);

    /**
     * Returns GeoAddRsp; all fields come from the caller's map, as with every other call here.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<GeoAddRsp> addGeo(@FieldMap Map<String, String> map);

    /**
     * Returns a single ActivityBean, whereas getDiscoverInterestList returns an ArrayList of the
     * same bean.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ActivityBean> getActivityTopicList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<BroadcastBean>> getDiscoverPushMessage(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<CountryRoomListRsp> getHotList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<HomeActivities>> getHotActivityList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ArrayList<ActivityBean>> getDiscoverInterestList(@FieldMap Map<String, String> map);

    /**
     * Like getHomeHotData, the reply is one wrapper bean rather than a bare list.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<UserListRsp> getHotUserList(@FieldMap Map<String, String> map);
}
