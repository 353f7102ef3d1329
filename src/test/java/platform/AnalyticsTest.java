package platform;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.activity.PerfectUserDetailsActivity;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.chatroom3.ChatRoomManager;
import app.users.UserCache;
import room.RoomTestSupport;

/**
 * Completing the profile, the user picks a sex; the screen reports it through AnalyticsManager to Firebase
 * Analytics, whose measurement takes the event. A room game the user plays reports its events to Firebase Analytics
 * and to Facebook's app events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticsTest.InstalledApp.class)
public class AnalyticsTest extends RoomTestSupport {

    /** Android grants the manifest's install-time permissions (internet, network state) before the app starts; Robolectric doesn't, and Firebase measurement checks them at start. */
    public static class InstalledApp extends BaseApplication {
        @Override
        public void onCreate() {
            shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
            super.onCreate();
        }
    }

    @Test
    public void pickingASexReportsItsEvent() throws Exception {
        signInByPhone("7067001");
        List<String> events = new CopyOnWriteArrayList<>();
        PerfectUserDetailsActivity screen = Robolectric.buildActivity(PerfectUserDetailsActivity.class).setup().get();
        AppMeasurementSdk.getInstance(screen).registerOnMeasurementEventListener((origin, name, params, time) -> events.add(name));

        screen.findViewById(R.id.girl).performClick();
        assertTrue(await(() -> events.contains("SC_Login_Perfect_Sex_Selected")));
    }

    @Test
    public void aRoomGameReportsItsEvents() throws Exception {
        signIn("7067101");
        sendCoins("7067190", UserCache.INSTANCE.getId(), 100);
        String roomId = post("/user/userservice", String.valueOf(UserCache.INSTANCE.getId()), UserCache.INSTANCE.getToken(),
                "op", "room", "operate", "create_room").getAsJsonObject("data").get("room_id").getAsString();
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));
        List<String> events = new CopyOnWriteArrayList<>();
        AppMeasurementSdk.getInstance(room).registerOnMeasurementEventListener((origin, name, params, time) -> events.add(name));
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS); // Facebook's app events log what they take

        // From the room's tools menu, the user challenges the room to finger guessing with paper and the first gift.
        tapTool(room, R.string.finger_guessing_game);
        room.findViewById(R.id.finger_b).performClick();
        RecyclerView gifts = room.findViewById(R.id.gift_recycler);
        assertTrue(await(() -> gifts.getAdapter().getItemCount() == 3));
        layOut(gifts);
        gifts.getChildAt(0).performClick();
        room.findViewById(R.id.to_play).performClick();

        assertTrue(await(() -> events.contains("SC_Room_Mora_Initiate_Success")));
        assertTrue(await(() -> ShadowLog.getLogsForTag("FacebookSDK.AppEvents").stream().anyMatch(log -> log.msg.contains("\"Play_Mora\""))));
    }
}
