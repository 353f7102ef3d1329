package social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.chat.socket.SocketManager;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.view.videochat.activity.VideoChatActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 46: another user calls the app's user; the invite comes over the socket, the call screen shows the
 * caller, the user accepts (the camera preview starts) and the call ends when the caller hangs up.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest extends MessagingSupport {

    @Test
    public void anIncomingCallShowsTheCallerAndEndsWhenTheyHangUp() throws Exception {
        String[] caller = other("7004600");
        MainActivity main = signInToMain("7004601");
        assertTrue(await(SocketManager.Companion::isLoggedIn));
        String name = call(caller, "op", "user_center").getAsJsonObject("data").get("nickname").getAsString();

        WebSocket phone = HTTP.newWebSocket(new Request.Builder().url(SERVER.replaceFirst("^http", "ws") + "/ws").build(),
                new WebSocketListener() { });
        phone.send(frame("Login", "user_id", caller[0], "token", caller[1]));
        phone.send(frame("SendToSingle", "receive_user_id", me()[0], "content", callInfo(caller, name, 0)));

        Intent[] started = new Intent[1];
        assertTrue(await(() -> {
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && VideoChatActivity.class.getName().equals(i.getComponent().getClassName())) started[0] = i;
            }
            return started[0] != null;
        }));
        VideoChatActivity screen = Robolectric.buildActivity(VideoChatActivity.class, started[0]).setup().get();
        assertEquals(name, ((TextView) screen.findViewById(R.id.user_name)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_accept_call).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        screen.findViewById(R.id.btn_accept_call).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.def_bg_views).getVisibility()); // the camera preview runs
        assertFalse(screen.isFinishing());

        phone.send(frame("SendToSingle", "receive_user_id", me()[0], "content", callInfo(caller, name, 2)));
        assertTrue(await(screen::isFinishing));
        phone.close(1000, null);
    }

    /** The call's state as the socket carries it: type 1, its video_info (status 0 invite, 2 ended). */
    private static String callInfo(String[] caller, String name, int status) {
        JsonObject inviter = new JsonObject();
        inviter.addProperty("userId", caller[0]);
        inviter.addProperty("nickname", name);
        inviter.addProperty("avatar", "");
        JsonObject info = new JsonObject();
        info.addProperty("status", status);
        info.addProperty("remainTime", 60);
        info.addProperty("channelId", "video_" + caller[0]);
        info.addProperty("userToken", "caller-token");
        info.addProperty("targetToken", "callee-token");
        info.add("inviterInfo", inviter);
        JsonObject message = new JsonObject();
        message.addProperty("type", 1);
        message.addProperty("video_info", info.toString());
        return message.toString();
    }

    private static String frame(String id, String... keyValues) {
        JsonObject data = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) data.addProperty(keyValues[i], keyValues[i + 1]);
        JsonObject frame = new JsonObject();
        frame.addProperty("message_id", id);
        frame.addProperty("time", String.valueOf(System.currentTimeMillis()));
        frame.addProperty("data", data.toString());
        return frame.toString();
    }
}
