package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.main.activity.PosterListActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ActivityCreateActivity;
import com.velrelin.lite.view.room.activity.ActivityDetailActivity;
import com.velrelin.lite.view.room.activity.ActivityPosterActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import standin.RoomOps;

/** Job 24: the owner of a level 3 room writes an event, picks its time and a poster and releases it; its page opens. No poster, no release. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class RoomEventCreateTest extends RoomTestSupport {

    @Test
    public void ownerReleasesAnEvent() throws Exception {
        signIn("7002402");
        Other me = me();
        String roomId = createRoom(me);
        RoomOps.raiseLevel(roomId, 3);

        ActivityCreateActivity form = Robolectric.buildActivity(ActivityCreateActivity.class).setup().get(); // the event square's "+"
        TextLay room = form.findViewById(R.id.room_select);
        assertTrue(await(() -> roomId.equals(room.getContent()))); // the owner's room
        type(form.findViewById(R.id.et_title), "Quiz night");
        type(form.findViewById(R.id.et_description), "bring friends");
        tap(form.findViewById(R.id.time_start));
        tap(withText(form.getWindow().getDecorView(), form.getString(R.string.sure))); // the picker's earliest time
        tap(form.findViewById(R.id.activity_release));
        assertTrue(await(() -> shadowOf(form).peekNextStartedActivityForResult() != null));

        ActivityPosterActivity page = Robolectric.buildActivity(ActivityPosterActivity.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        View release = page.findViewById(R.id.btn_activity_release);
        assertFalse(release.isEnabled());
        tap(page.findViewById(R.id.image_poster));
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        PosterListActivity posters = Robolectric.buildActivity(PosterListActivity.class, pick.intent).setup().get();
        RecyclerView grid = posters.findViewById(R.id.recycler_fragment);
        assertTrue(await(() -> grid.getChildCount() > 0));
        tap(grid.getChildAt(0));
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(posters).getResultIntent());
        assertTrue(release.isEnabled());
        tap(release);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : page.getWindow().getDecorView();
        withText(root, page.getString(R.string.sure)).performClick();
        assertTrue(await(page::isFinishing));

        JsonObject event = call(me, "/user/userservice", "op", "activity", "operate", "new_active_list", "room_id", roomId)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Quiz night", event.get("title").getAsString());
        assertEquals("bring friends", event.get("description").getAsString());
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(event.get("id").getAsString(), opened.getStringExtra("activityId"));
    }
}
