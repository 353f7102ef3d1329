/*
 * Declares the room-support calls as a Retrofit service, each a form-encoded POST of caller fields
 * to /user/userservice returned as a Flow, so the map contents select the operation.
 */
package app.api;

import com.google.gson.JsonElement;
import com.velrelin.lite.bean.AddRoomSupportMemberRes;
import com.velrelin.lite.bean.RoomSupportHistoryRes;
import com.velrelin.lite.bean.RoomSupportRes;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import kotlinx.coroutines.flow.Flow;

public interface RoomSupportApi {
    /**
     * The reply is raw JsonElement; the other three calls convert into beans.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> sendRoomSupport(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<RoomSupportHistoryRes> getRoomSupportHistory(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<AddRoomSupportMemberRes> addRoomSupportMember(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<RoomSupportRes> getRoomSupportInfo(@FieldMap Map<String, String> map);
}
