/*
 * Reports a room end to end. A backend call creates the room under a second account, and the app's
 * user fetches the home tab's room list through the app's own API. The feedback screen is then
 * started from the room's intent. The first confirm is refused for lack of media; a small
 * temporary video is then handed to the screen through the gallery library's result callback, and
 * the second confirm must close the screen and leave a stored feedback tied to the room.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.activity.FeedBackActivity;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import api.HomeApi;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import standin.AccountOps;

/** A user reports a room from its menu with a reason, a text and a short video; a report without a video is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class ReportTest extends AppTestBase {

    @Test
    public void reportsARoomWithAVideo() throws Exception {
        JsonObject owner = otherPhone("7063100");
        // The new room's id is read from the create response's data and used to find the room
        // among the listed rooms.
        String roomId = post("/user/userservice", owner.get("user_id").getAsString(), owner.get("token").getAsString(),
                "op", "room", "operate", "create_room").getAsJsonObject("data").get("room_id").getAsString();
        signInByPhone("7063101");
        // The API returns a flow; runBlocking on the IO dispatcher waits for its first emitted
        // list.
        List<ChatRoom> listed = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) ->
                FlowKt.first(HomeApi.INSTANCE.getCountryRooms(0, 1), cont)); // the home tab's rooms
        // get() throws if the new room is missing from the list, failing the test at this point.
        ChatRoom room = listed.stream().filter(r -> roomId.equals(r.getRoom_id())).findFirst().get();
        // A bare Activity only hosts the start call, so that its next started intent can be read.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FeedBackActivity.FeedBackLauncher.startFromRoom(home, "2", room); // the room's menu: "report"
        FeedBackActivity report = Robolectric.buildActivity(FeedBackActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        RecyclerView reasons = report.findViewById(R.id.feed_back_type_list);
        assertTrue(await(() -> reasons.getChildCount() > 0));
        tap(reasons.getChildAt(0));
        ((EditText) report.findViewById(R.id.feed_back_content)).setText("the host insults the guests");
        report.findViewById(R.id.confirm).performClick();
        assertEquals(report.getString(R.string.feed_back_resource_hint), ShadowToast.getTextOfLatestToast()); // no video yet

        File video = File.createTempFile("picked", ".mp4");
        // Eight bytes are written so the picked file exists with content under an .mp4 name.
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(video.getPath());
        picked.setMimeType("video/mp4");
        // 5000 ms is the clip length, shown below as "00:05" (5000 / 1000 = 5 seconds).
        picked.setDuration(5000);
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the gallery refuses taps closer than 600 ms
        tap(report.findViewById(R.id.feed_back_img));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result); // the gallery hands back the video
        TextView duration = report.findViewById(R.id.text_video_duration);
        assertTrue(await(() -> "00:05".contentEquals(duration.getText())));
        report.findViewById(R.id.confirm).performClick();

        // The latest toast is the failure message, so a refused submit reports the app's own
        // reason.
        assertTrue(ShadowToast.getTextOfLatestToast(), await(report::isFinishing));
        assertEquals(report.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast());
        // The backend's feedback list must hold an entry with this text, this room's id and a
        // non-empty thumb field from the video.
        assertTrue(AccountOps.feedbacks().stream().anyMatch(o -> o.get("content").getAsString().equals("the host insults the guests")
                && o.get("room_id").getAsString().equals(roomId) && !o.get("thumb").getAsString().isEmpty()));
    }
}
