package family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean;
import com.velrelin.lite.view.user.activity.UserListCommonActivity;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import standin.ProfileOps;

/** Job 51: a user proposes to a friend: picks the friend, confirms, and the ring is bought with the user's coins. */
@RunWith(RobolectricTestRunner.class)
public class CoupleProposeTest extends AppTestBase {

    @Test
    public void proposesToAFriendWithTheRing() throws Exception {
        String friend = FamilySupport.signIn("7051002").getId();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.changeUserInfo("2", "Mira", 0), cont));
        String me = FamilySupport.signIn("7051001").getId();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.applyBuddy(Integer.parseInt(friend), ""), cont));
        FamilySupport.signIn("7051002");
        List<FriendNoticeBean> asks = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.getBuddyApplyList(1), cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.checkBuddy(asks.get(0).getId(), 2, 0), cont));
        sendCoins("7051003", Integer.parseInt(me), 520);
        FamilySupport.signIn("7051001");
        assertEquals(520, coins(), 0);

        CoupleProposeActivity propose = Robolectric.buildActivity(CoupleProposeActivity.class).setup().get();
        View button = propose.findViewById(R.id.btn_propose);
        assertTrue(FamilySupport.await(() -> ((android.widget.TextView) button).getText().toString().contains("520")));
        button.performClick();
        Intent pick = shadowOf(propose).getNextStartedActivityForResult().intent;
        UserListCommonActivity friends = Robolectric.buildActivity(UserListCommonActivity.class, pick).setup().get();
        View[] row = new View[1];
        assertTrue(FamilySupport.await(() -> (row[0] = FamilySupport.withText(friends.getWindow().getDecorView(), "Mira")) != null));
        while (!(row[0].getParent() instanceof RecyclerView)) row[0] = (View) row[0].getParent();
        row[0].performClick();
        assertTrue(friends.isFinishing());
        shadowOf(propose).receiveResult(pick, shadowOf(friends).getResultCode(), shadowOf(friends).getResultIntent());

        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        FamilySupport.withText((dialog != null ? dialog.getWindow() : propose.getWindow()).getDecorView(), propose.getString(R.string.sure)).performClick();
        assertTrue(FamilySupport.await(() -> coins() == 0));
    }

    private static double coins() {
        try {
            User u = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    FlowKt.first(LiaobaApi.INSTANCE.getUserCenter(), cont));
            return u.getCredit1();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A coin seller signs in on its own phone and sends the user coins from its stock. */
    private static void sendCoins(String sellerPhone, int toUserId, int coins) throws Exception {
        JsonObject seller = post("", "", "op", "login", "operate", "mobile", "cli_user_id", sellerPhone, "password", "secret")
                .getAsJsonObject("data");
        int id = seller.get("user_id").getAsInt();
        String token = seller.get("token").getAsString();
        ProfileOps.makeAgent(id, coins);
        post(String.valueOf(id), token, "op", "transfer_account", "target_id", String.valueOf(toUserId), "money", String.valueOf(coins));
    }

    private static JsonObject post(String userId, String token, String... keyValues) throws Exception {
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
}
