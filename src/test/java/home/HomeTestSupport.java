package home;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvofen.liaoba.bean.User;
import com.velrelin.lite.AppTestBase;

import android.os.Looper;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import api.ApiUserServiceImp;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.robolectric.Shadows.shadowOf;

/**
 * The home tests' common steps: the app's user signs in through the app's api; another user acts straight
 * on the stand-in server (a signed form post), as a second phone would.
 */
abstract class HomeTestSupport extends AppTestBase {
    private static final OkHttpClient HTTP = new OkHttpClient();

    static User signIn(String phone) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(ApiUserServiceImp.INSTANCE.userLogin("mobile", "secret", "", phone, 1), cont));
    }

    /** Another user signs in on its phone: its data (user_id, token). */
    static JsonObject other(String phone) throws Exception {
        return call(null, "op", "login", "operate", "mobile", "cli_user_id", phone, "password", "secret").getAsJsonObject("data");
    }

    /** A signed form post to the stand-in api, as the app sends it, by the given user (or none). */
    static JsonObject call(JsonObject who, String... keyValues) throws Exception {
        JsonObject data = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) data.addProperty(keyValues[i], keyValues[i + 1]);
        String token = "";
        if (who != null) {
            data.addProperty("user_id", who.get("user_id").getAsString());
            data.addProperty("token", token = who.get("token").getAsString());
        }
        String raw = data.toString();
        String sign = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest((raw + token).getBytes(StandardCharsets.UTF_8))));
        Request request = new Request.Builder().url(SERVER + "/user/userservice").post(RequestBody.create(
                "Api_data=" + URLEncoder.encode(raw, "UTF-8") + "&Api_sign=" + sign,
                MediaType.get("application/x-www-form-urlencoded"))).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Lets the main looper (its clock moving) and the network run until the condition holds (at most 10 s). */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }
}
