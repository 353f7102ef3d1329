package social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.user.viewmodel.NoticeViewModel;
import app.users.UserCache;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import api.ApiUserServiceImp;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 47 (and the friend-request feed of job 43): another user asks the app's user to be friends;
 * the app's user agrees in the request list and both become friends. Agreeing with a user who has
 * since blocked the app's user shows the blocked hint instead.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest extends AppTestBase {

    @Test
    public void agreeingToARequestMakesFriends() throws Exception {
        signIn("7004700");
        String me = String.valueOf(UserCache.INSTANCE.getId());
        String[] other = other("7004701");
        call(other, "op", "buddy_apply", "other_id", me, "content", "hi");

        NoticeViewModel notices = new NoticeViewModel();
        notices.loadFriendApplyList(1);
        assertTrue(await(() -> notices.getFriendApplyPage().getValue() != null));
        int applyId = notices.getFriendApplyPage().getValue().getData().get(0).getId();
        notices.friendApplyOperation(applyId, 1, 0, other[0]);
        assertTrue(await(() -> notices.getFriendOperationState().getValue() != null));

        JsonArray friends = call(other, "op", "buddy_list", "page", "1").getAsJsonArray("data");
        assertEquals(me, friends.get(0).getAsJsonObject().get("user_id").getAsString());
    }

    @Test
    public void agreeingWithAUserWhoBlockedYouShowsTheHint() throws Exception {
        signIn("7004702");
        String me = String.valueOf(UserCache.INSTANCE.getId());
        String[] other = other("7004703");
        call(other, "op", "buddy_apply", "other_id", me, "content", "hi");
        call(other, "op", "set_black", "other_id", me, "type", "1");

        NoticeViewModel notices = new NoticeViewModel();
        notices.loadFriendApplyList(1);
        assertTrue(await(() -> notices.getFriendApplyPage().getValue() != null));
        notices.friendApplyOperation(notices.getFriendApplyPage().getValue().getData().get(0).getId(), 1, 0, other[0]);

        Application app = RuntimeEnvironment.getApplication();
        assertTrue(await(() -> app.getString(R.string.blocked_hint).equals(notices.getOnErrorAction().getValue())));
    }

    private static void signIn(String phone) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(ApiUserServiceImp.INSTANCE.userLogin("mobile", "secret", "", phone, 1), cont));
    }

    /** Another user signed in on the stand-in server: its id and token. */
    private static String[] other(String phone) throws Exception {
        JsonObject data = call(null, "op", "login", "operate", "mobile", "cli_user_id", phone, "password", "secret")
                .getAsJsonObject("data");
        return new String[] {data.get("user_id").getAsString(), data.get("token").getAsString()};
    }

    private static JsonObject call(String[] who, String... keyValues) throws Exception {
        JsonObject data = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) data.addProperty(keyValues[i], keyValues[i + 1]);
        String token = who == null ? "" : who[1];
        if (who != null) {
            data.addProperty("user_id", who[0]);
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

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }
}
