package home;

import com.google.gson.JsonObject;
import com.lorvofen.liaoba.bean.User;
import com.velrelin.lite.AppTestBase;

import api.ApiUserServiceImp;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The home tests' common steps: the app's user signs in through the app's api; another user acts straight
 * on the stand-in server (a signed form post), as a second phone would.
 */
abstract class HomeTestSupport extends AppTestBase {

    static User signIn(String phone) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(ApiUserServiceImp.INSTANCE.userLogin("mobile", "secret", "", phone, 1), cont));
    }

    /** A signed form post to the stand-in api, as the app sends it, by the given user (or none). */
    static JsonObject call(JsonObject who, String... keyValues) throws Exception {
        return who == null ? post("/user/userservice", "", "", keyValues)
                : post("/user/userservice", who.get("user_id").getAsString(), who.get("token").getAsString(), keyValues);
    }
}
