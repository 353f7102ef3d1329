package app.api;

import com.google.gson.JsonElement;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;
import com.lorvofen.liaoba.bean.mine.AccountInfo;
import com.lorvofen.liaoba.bean.news.SystemMessage;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import kotlinx.coroutines.flow.Flow;

/**
 * All calls go to /user/userservice, so only the map tells them apart. Values are form-encoded by
 * Retrofit and must not be null.
 */
public interface UserApi2 {
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ResponseListBean<FriendGreetBean>> getGreetMessages(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ResponseListBean<FriendGreetBean>> getUnreadGreetMessagesReceived(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<SystemMessage>> getVisitorMessages(@FieldMap Map<String, String> map);

    /**
     * An Object body type leaves the shape of the result undefined here.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<Object> checkGreetMessage(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> updateUserInfo(@FieldMap Map<String, String> map);

    /**
     * The token is expected as a plain string body, not a JSON object.
     */
    @FormUrlEncoded @POST("/user/userservice")
    Flow<String> getPayToken(@FieldMap Map<String, String> map);

    @FormUrlEncoded @POST("/user/userservice")
    Flow<AccountInfo> getPayAccountInfo(@FieldMap Map<String, String> map);
}
