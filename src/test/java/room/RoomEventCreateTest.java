package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import app.users.UserCache;
import com.google.gson.JsonObject;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ActivityDetailActivity;
import com.velrelin.lite.view.room.activity.ActivityPosterActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 24: the owner picks a poster and releases an event for his room; its page opens. No poster, no release. */
@RunWith(RobolectricTestRunner.class)
public class RoomEventCreateTest extends RoomTestSupport {

    @Test
    public void ownerReleasesAnEvent() throws Exception {
        signIn("7002402");
        Other me = new Other(UserCache.INSTANCE.getId(), UserCache.INSTANCE.getToken());
        String roomId = createRoom(me);

        Intent form = new Intent(RuntimeEnvironment.getApplication(), ActivityPosterActivity.class)
                .putExtra("theme", "Quiz night").putExtra("review", "bring friends")
                .putExtra("time", System.currentTimeMillis() + 3_600_000L).putExtra("duration", 2)
                .putExtra("roomId", roomId).putExtra("roomNum", roomId);
        ActivityPosterActivity page = Robolectric.buildActivity(ActivityPosterActivity.class, form).setup().get();
        View release = page.findViewById(R.id.btn_activity_release);
        assertFalse(release.isEnabled());

        page.findViewById(R.id.image_poster).performClick();
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("position", 0));
        assertTrue(release.isEnabled());
        release.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : page.getWindow().getDecorView();
        withText(root, page.getString(R.string.sure)).performClick();
        assertTrue(await(page::isFinishing));

        JsonObject event = call(me, "/user/userservice", "op", "activity", "operate", "new_active_list", "room_id", roomId)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Quiz night", event.get("title").getAsString());
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(event.get("id").getAsString(), opened.getStringExtra("activityId"));
    }
}
