package money;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvofen.liaoba.bean.User;
import com.velrelin.lite.AppTestBase;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.ProfileOps;

/** The money tests' common steps: the app's user signs in through the app; a coin seller (a second phone) sends it coins. */
abstract class MoneyTestSupport extends AppTestBase {

    static User signIn(String phone) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.userLogin("mobile", phone, "pass-hash", null, 4), cont));
    }

    /** The user's coins (credit1) as the app's api reads them. */
    static double coins() throws Exception {
        User me = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.getUserCenter(), cont));
        return me.getCredit1();
    }

    /** A coin seller signs in on its own phone and sends the user coins from its stock. */
    static void sendCoins(String sellerPhone, int toUserId, int coins) throws Exception {
        JsonObject seller = post("", "", "op", "login", "operate", "mobile", "cli_user_id", sellerPhone, "password", "secret")
                .getAsJsonObject("data");
        int id = seller.get("user_id").getAsInt();
        String token = seller.get("token").getAsString();
        ProfileOps.makeAgent(id, coins);
        post(String.valueOf(id), token, "op", "transfer_account", "target_id", String.valueOf(toUserId), "money", String.valueOf(coins));
    }

    static JsonObject post(String userId, String token, String... keyValues) throws Exception {
        JsonObject data = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) data.addProperty(keyValues[i], keyValues[i + 1]);
        if (!token.isEmpty()) {
            data.addProperty("user_id", userId);
            data.addProperty("token", token);
        }
        String raw = data.toString();
        byte[] digest = MessageDigest.getInstance("MD5").digest((raw + token).getBytes(StandardCharsets.UTF_8));
        String body = "Api_data=" + URLEncoder.encode(raw, "UTF-8") + "&Api_sign=" + String.format("%032x", new BigInteger(1, digest));
        Request request = new Request.Builder().url(SERVER + "/user/userservice")
                .post(RequestBody.create(body, MediaType.get("application/x-www-form-urlencoded"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** Confirms the shown dialog (a view over the screen) with its "sure" button. */
    static void confirm(android.app.Activity screen) throws InterruptedException {
        View[] sure = new View[1];
        await(() -> (sure[0] = withText(screen.getWindow().getDecorView(), screen.getString(com.velrelin.lite.R.string.sure))) != null);
        sure[0].performClick();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
