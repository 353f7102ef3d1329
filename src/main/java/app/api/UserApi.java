package app.api;

import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.bean.mine.OfficialUserBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import kotlinx.coroutines.flow.Flow;

/**
 * Same single path as the other APIs; params must hold the fields that select the operation, with
 * no null keys or values.
 */
public interface UserApi {

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<Map<String, String>> getUserSettings(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<BlackMember>> getBlockedUsers(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<OfficialUserBean> getOfficialUser(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<String> getUserString(@FieldMap Map<String, String> body);

    /**
     * Returns Object, so the result body is not mapped to a type.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<Object> postUserAction(@FieldMap Map<String, String> body);
}
