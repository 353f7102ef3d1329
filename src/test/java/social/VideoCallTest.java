package social;

import static com.velrelin.lite.Screens.onScreen;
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
import com.google.gson.JsonParser;
import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.lorvofen.liaoba.tencentIM.TIMManager;
import com.lorvofen.liaoba.tencentIM.custom.message.PhotoAndTextMessage;
import com.tencent.imsdk.v2.V2TIMManager;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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
import org.robolectric.annotation.Config;

/**
 * Another user calls the app's user; the invite comes over the socket, the call screen shows the
 * caller with the camera preview under its controls, the user taps Accept, the call runs and ends when the
 * caller hangs up. The
 * user calls a friend back from the chat; the friend's phone rings, answers and hangs up.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest extends MessagingSupport {

    @Test
    @Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
    public void anIncomingCallShowsTheCallerAndEndsWhenTheyHangUp() throws Exception {
        String[] caller = other("7004600");
        MainActivity main = signInToMain("7004601");
        assertTrue(await(SocketManager.Companion::isLoggedIn));
        String name = call(caller, "op", "user_center").getAsJsonObject("data").get("nickname").getAsString();

        String channel = call(caller, "op", "friends", "operate", "start_call", "other_id", me()[0])
                .getAsJsonObject("data").get("channelId").getAsString();

        Intent[] started = new Intent[1];
        assertTrue(await(() -> {
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && VideoChatActivity.class.getName().equals(i.getComponent().getClassName())) started[0] = i;
            }
            return started[0] != null;
        }));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        VideoChatActivity screen = Robolectric.buildActivity(VideoChatActivity.class, started[0]).setup().get();
        assertEquals(name, ((TextView) screen.findViewById(R.id.user_name)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.def_bg_views).getVisibility()); // the camera preview runs
        // the video lies under the controls: the callee's Accept, Cancel, Block and Quit are on the screen
        for (int id : new int[] {R.id.btn_cancel_call, R.id.add_black, R.id.leave}) onScreen(screen.findViewById(id));
        touch(onScreen(screen.findViewById(R.id.btn_accept_call)));
        assertTrue(await(() -> screen.findViewById(R.id.rl_user_info).getVisibility() == View.GONE)); // the call runs
        onScreen(screen.findViewById(R.id.add_black));
        onScreen(screen.findViewById(R.id.leave));
        assertFalse(screen.isFinishing());

        call(caller, "op", "friends", "operate", "cancel_call", "channel_id", channel); // the caller hangs up
        assertTrue(await(screen::isFinishing));
    }

    @Test
    @Config(qualifiers = "h1200dp") // the placeholder layouts stack their views 40dp apart: a tall screen leaves the chat list room
    public void callingAFriendWhoAnswers() throws Exception {
        String[] other = other("7004602");
        MainActivity main = signInToMain("7004603");
        assertTrue(await(SocketManager.Companion::isLoggedIn));
        String[] me = me();
        befriend(other, me);

        // the other phone: on the socket, and in the chat it left the record of a missed call
        List<String> frames = new CopyOnWriteArrayList<>();
        WebSocket phone = HTTP.newWebSocket(new Request.Builder().url(SERVER.replaceFirst("^http", "ws") + "/ws").build(),
                new WebSocketListener() {
                    @Override public void onMessage(WebSocket socket, String text) { frames.add(text); }
                });
        phone.send(frame("Login", "user_id", other[0], "token", other[1]));
        imSignIn(other);
        PhotoAndTextMessage record = new PhotoAndTextMessage();
        record.setType(2);
        V2TIMManager.getInstance().sendC2CCustomMessage(record.encode(), me[0], null);
        imSignIn(me);

        // the user taps the record in the chat and calls back
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        TIMManager.getInstance().startC2CChat(main, other[0], "Other");
        ChatActivity chat = startedChat(main);
        View[] card = new View[1];
        assertTrue(await(() -> (card[0] = withText(chat.getWindow().getDecorView(), chat.getString(R.string.video_call_status_cancel))) != null));
        View tap = card[0];
        while (!tap.hasOnClickListeners()) tap = (View) tap.getParent();
        View message = tap;
        Intent[] started = new Intent[1];
        assertTrue(await(() -> {
            message.performClick();
            started[0] = shadowOf(chat).getNextStartedActivity();
            return started[0] != null;
        }));
        assertEquals(VideoChatActivity.class.getName(), started[0].getComponent().getClassName());
        VideoChatActivity screen = Robolectric.buildActivity(VideoChatActivity.class, started[0]).setup().get();

        // the other phone rings, answers, and the call runs on both sides
        String[] channel = new String[1];
        assertTrue(await(() -> (channel[0] = callOf(frames, 0)) != null));
        assertEquals(200, call(other, "op", "friends", "operate", "accept_call", "channel_id", channel[0]).get("status").getAsInt());
        assertTrue(await(() -> screen.findViewById(R.id.rl_user_info).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fl_local_view).getVisibility());

        call(other, "op", "friends", "operate", "cancel_call", "channel_id", channel[0]); // the other hangs up
        assertTrue(await(screen::isFinishing));
        assertEquals(2, shadowOf(screen).getResultIntent().getIntExtra("status", 0)); // answered
        phone.close(1000, null);
    }

    /** The channel of the call that the socket frames carried with this status, if any. */
    private static String callOf(List<String> frames, int status) {
        for (String f : frames) {
            JsonObject frame = JsonParser.parseString(f).getAsJsonObject();
            if (!"SendToPerson".equals(frame.get("message_id").getAsString())) continue;
            JsonObject message = JsonParser.parseString(frame.get("data").getAsString()).getAsJsonObject();
            JsonObject info = JsonParser.parseString(message.get("video_info").getAsString()).getAsJsonObject();
            if (info.get("status").getAsInt() == status) return info.get("channelId").getAsString();
        }
        return null;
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
