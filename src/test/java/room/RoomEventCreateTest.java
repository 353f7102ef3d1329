package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.main.activity.PosterListActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.room.activity.ActivityCreateActivity;
import com.velrelin.lite.view.room.activity.ActivityDetailActivity;
import com.velrelin.lite.view.room.activity.ActivityPosterActivity;
import com.velrelin.lite.view.room.activity.ActivitySquareActivity;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The events page shows its Back and its tabs apart, and its "+" opens the event form. A new room holds no
 * event (level 3 is asked); its guests' gifts raise it to level 3, which its card and the server show; the owner pins
 * it from the card, then from the card's event entry writes an event, picks its time and a poster of its own and
 * releases it: its page opens and the room's chat shows its card with the poster. No poster, no release.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decode as they are
public class RoomEventCreateTest extends RoomTestSupport {

    @Test
    public void ownerReleasesAnEvent() throws Exception {
        signIn("7002402");
        loadConfig();
        Other me = me();
        String roomId = createRoom(me);

        // The events page: its tabs lie between Back and "+", and a tab takes a touch.
        ActivitySquareActivity events = Robolectric.buildActivity(ActivitySquareActivity.class).setup().get();
        View back = Screens.onScreen(events.findViewById(R.id.toolbar_back_text)), tabs = Screens.onScreen(events.findViewById(R.id.tab_layout));
        View add = Screens.onScreen(events.findViewById(R.id.toolbar_menu_right));
        int[] b = new int[2], t = new int[2], a = new int[2];
        back.getLocationOnScreen(b);
        tabs.getLocationOnScreen(t);
        add.getLocationOnScreen(a);
        assertTrue(b[0] + back.getWidth() <= t[0] && t[0] + tabs.getWidth() <= a[0]);
        touch(Screens.onScreen(withText(tabs, events.getString(R.string.activity_type_subscribe))));
        assertTrue(await(() -> ((ViewPager2) events.findViewById(R.id.view_pager)).getCurrentItem() == 1));
        touch(add);
        ActivityCreateActivity square = Screens.next(events, ActivityCreateActivity.class);
        TextLay room = square.findViewById(R.id.room_select);
        assertTrue(await(() -> roomId.equals(room.getContent()))); // the owner's room
        write(square);
        String refused = square.getString(R.string.room_level_limit, "3", "0");
        assertTrue(await(() -> withText(shownRoot(square), refused) != null));

        // Guests in the room send 2000 of gifts: the room reaches level 3.
        Other guest = other("7002403");
        enter(guest, roomId);
        sendCoins("7002404", guest.id, 2000);
        call(guest, "/gift/giftservice", "op", "send_gift", "type", "1", "room_id", roomId, "gift_id", "3", "gift_number", "2", "other_ids", "[" + me.id + "]");
        assertEquals("3", call(me, "/user/userservice", "op", "room", "operate", "room_info", "room_id", roomId)
                .getAsJsonObject("data").get("room_level").getAsString());
        sendCoins("7002405", me.id, 2000); // the pin's two hours
        ChatRoomActivity chat = openRoom(roomId, "");
        assertTrue(await(() -> inChannel(roomId)));
        View card = roomCard(chat);
        assertEquals("3", ((TextView) card.findViewById(R.id.chat_room_lv)).getText().toString());
        tap(card.findViewById(R.id.fl_stick));
        String confirm = chat.getString(R.string.confirm_with_gold, "2000");
        assertTrue(await(() -> withText(chat.getWindow().getDecorView(), confirm) != null));
        tap(withText(chat.getWindow().getDecorView(), confirm));
        assertTrue(await(() -> roomId.equals(answer(guest, "op", "get_country_room_list", "country_id", "0")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("room_id").getAsString())));

        tap(roomCard(chat).findViewById(R.id.chat_room_activity));
        ActivityCreateActivity form = Screens.next(chat, ActivityCreateActivity.class);
        write(form);
        ActivityPosterActivity page = Robolectric.buildActivity(ActivityPosterActivity.class, startedForResult(form, ActivityPosterActivity.class).intent).setup().get();
        View release = page.findViewById(R.id.btn_activity_release);
        assertFalse(release.isEnabled());
        tap(page.findViewById(R.id.image_poster));
        ShadowActivity.IntentForResult pick = startedForResult(page, PosterListActivity.class);
        PosterListActivity posters = Robolectric.buildActivity(PosterListActivity.class, pick.intent).setup().get();
        RecyclerView grid = posters.findViewById(R.id.recycler_fragment);
        assertTrue(await(() -> grid.getChildCount() > 0));
        File poster = File.createTempFile("poster", ".png");
        BufferedImage picture = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) picture.setRGB(x, y, GREEN);
        ImageIO.write(picture, "png", poster);
        posters.onPictureSelected(poster.getPath()); // the gallery (the list's picture icon) hands back the owner's own picture
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(posters).getResultIntent());
        assertTrue(release.isEnabled());
        tap(release);
        tap(Screens.shownText(shownRoot(page), page.getString(R.string.sure))); // once the confirmation shows
        assertTrue(await(page::isFinishing));

        JsonObject event = call(me, "/user/userservice", "op", "activity", "operate", "new_active_list", "room_id", roomId)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Quiz night", event.get("title").getAsString());
        assertEquals("bring friends", event.get("description").getAsString());
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(event.get("id").getAsString(), opened.getStringExtra("activityId"));
        assertTrue(await(() -> { // the room's chat shows the event's card with its poster
            View shown = chatView(chat, R.id.image_poster);
            Drawable drawn = shown == null ? null : ((ImageView) shown).getDrawable();
            if (!(drawn instanceof BitmapDrawable)) return false;
            Bitmap bitmap = ((BitmapDrawable) drawn).getBitmap();
            return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == GREEN;
        }));
    }

    private static final int GREEN = 0xFF00FF00;

    /** The owner writes the event's title and description, takes the picker's earliest time and taps Release. */
    private static void write(ActivityCreateActivity form) throws InterruptedException {
        type(form.findViewById(R.id.et_title), "Quiz night");
        type(form.findViewById(R.id.et_description), "bring friends");
        tap(form.findViewById(R.id.time_start));
        tap(withText(form.getWindow().getDecorView(), form.getString(R.string.sure))); // the picker's earliest time
        tap(form.findViewById(R.id.activity_release));
    }

    /** What a screen started for a result, once it has started this one (earlier starts, a gallery's, are passed over). */
    private static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> screen) throws InterruptedException {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        assertTrue(screen.getSimpleName() + " not started", await(() -> {
            for (ShadowActivity.IntentForResult i; (i = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
                if (i.intent.getComponent() != null && screen.getName().equals(i.intent.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /** What shows over the screen: the latest dialog's window, or the screen's own. */
    private static View shownRoot(Activity screen) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
    }
}
