/*
 * Walks one super admin through the order hall on a simulated device. Backend calls first build
 * the data: an admin bans two users, and a third user appeals one of those bans. The app's user is
 * then made super admin and signs in again. The hall is started from the settings row's intent,
 * and its two tab lists are read through the list helper. The search dialog, the appeal detail
 * screen and its action dialog follow; each screen is built from the intent its predecessor
 * started, so the steps must run in this order, and the ban is finally checked through the
 * backend's stored end time.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lorvofen.liaoba.view.mine.activity.OrderHallActivity;
import com.lorvofen.liaoba.view.mine.activity.OrderHallAppealDetailActivity;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.home.mine.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.mine.fragment.OrderHallFragment;
import fragment.OrderAppealFragment;
import standin.ProfileOps;
import standin.SupportOps;

/**
 * A super admin opens the order hall from settings; the appeals show the ban another user
 * appealed, the recently banned both users another super admin banned; the search finds the
 * appealed user by account and opens the appeal; the admin opens the appeal and bans the user's id
 * for seven days; the Back arrow closes the hall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class OrderHallTest extends AppTestBase {

    @Test
    public void superAdminBansTheAppealedUser() throws Exception {
        JsonObject admin = otherPhone("7064002");
        ProfileOps.makeSuperAdmin(admin.get("user_id").getAsInt());
        // Only this user's id is kept; it is banned below but never appealed, so it shows in the
        // recent list and not among the appeals.
        String banned = otherPhone("7064003").get("user_id").getAsString();
        JsonObject appealedPhone = otherPhone("7064004");
        String appealed = appealedPhone.get("user_id").getAsString();
        // The appealed user sets a profile picture, which the search dialog later waits to see
        // loaded.
        post("/user/userservice", appealed, appealedPhone.get("token").getAsString(), "op", "change_user", "type", "1", "content", picture("hall/appealed.png"));
        JsonObject helper = otherPhone("7064005");
        // The admin bans both users, which is why the recently banned tab later counts two rows.
        for (String user : new String[] {banned, appealed}) {
            post("/user/userservice", admin.get("user_id").getAsString(), admin.get("token").getAsString(),
                    "op", "super", "type", "1", "other_id", user, "reason_id", "1");
        }
        // A third user, not the banned one, submits the appeal for the appealed user's id; this
        // single appeal is the one row of the appeals tab.
        post("/user/userservice", helper.get("user_id").getAsString(), helper.get("token").getAsString(),
                "op", "appeal", "operate", "orderAppealSubmit", "appeal_id", appealed, "content", "he was only joking");
        ProfileOps.makeSuperAdmin(Integer.parseInt(signInByPhone("7064001").getId()));
        signInByPhone("7064001"); // the profile now says the user is a super admin

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.comment_review).performClick();
        // The hall is built from the intent the settings row started rather than launched
        // directly, so the row's wiring is checked too.
        OrderHallActivity hall = Robolectric.buildActivity(OrderHallActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView appeals = list(hall, OrderAppealFragment.class);
        assertTrue(await(() -> appeals.getChildCount() == 1));
        // The row's id label is "ID:" joined with the appealed id, which ties the row to that user
        // and not to the other banned one.
        assertEquals("ID:" + appealed, ((TextView) appeals.getChildAt(0).findViewById(R.id.user_no)).getText().toString());
        ((ViewPager) hall.findViewById(R.id.view_pager)).setCurrentItem(1);
        RecyclerView recent = list(hall, OrderHallFragment.class);
        assertTrue(await(() -> recent.getChildCount() == 2));

        touch(hall.findViewById(R.id.icon_search));
        Dialog search = ShadowDialog.getLatestDialog();
        keyIn(search.findViewById(R.id.input_edit), "Kestrel"); // the id field takes no letters
        // The letters were dropped, so the field is still empty when the search is tried.
        assertEquals("", ((TextView) search.findViewById(R.id.input_edit)).getText().toString());
        Thread.sleep(1200); // past the typed search's one-second pause
        touch(Screens.onScreen(search.findViewById(R.id.search))); // no id typed: the search asks for one
        assertEquals(hall.getString(R.string.id_enter_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, search.findViewById(R.id.progress_bar).getVisibility()); // no search ran: no spinner
        keyIn(search.findViewById(R.id.input_edit), "98765432109"); // longer than any id: no one is found, the app stays
        Thread.sleep(1200);
        touch(Screens.onScreen(search.findViewById(R.id.search)));
        // The no-result view must be on screen, with the dialog still alive after the over-long
        // id.
        Screens.onScreen(search.findViewById(R.id.no_result));
        // Eleven is the digit count of "98765432109", so the field is empty again before the real
        // id is typed.
        search.findViewById(R.id.input_edit).onCreateInputConnection(new EditorInfo()).deleteSurroundingText(11, 0); // the delete key, eleven times
        keyIn(search.findViewById(R.id.input_edit), appealed);
        // Typing alone already shows the name "User" followed by the id, before the search button
        // is touched.
        Screens.shownText(search.getWindow().getDecorView(), "User" + appealed);
        touch(Screens.onScreen(search.findViewById(R.id.search)));
        // After the search, the field stays visible next to the found user's picture, name and id.
        for (int id : new int[] {R.id.input_edit, R.id.user_avatar, R.id.tv_name, R.id.tv_id}) Screens.onScreen(search.findViewById(id));
        assertTrue(await(() -> ((ImageView) search.findViewById(R.id.user_avatar)).getDrawable() != null)); // the found user's picture
        touch(Screens.onScreen(search.findViewById(R.id.chose_user)));
        // Choosing the found user opens the appeal detail screen for that user.
        OrderHallAppealDetailActivity picked = Screens.next(hall, OrderHallAppealDetailActivity.class);
        assertTrue(await(() -> ("User" + appealed).contentEquals(((TextView) picked.findViewById(R.id.user_name)).getText())));

        // Back in the hall, the appeal button of the single appeals row opens the detail screen
        // the regular way.
        appeals.getChildAt(0).findViewById(R.id.appeal).performClick();
        OrderHallAppealDetailActivity detail = Robolectric.buildActivity(OrderHallAppealDetailActivity.class,
                shadowOf(hall).getNextStartedActivity()).setup().get();
        RecyclerView appealers = detail.findViewById(R.id.recycler);
        // One appeal was submitted, so exactly one appealer row is expected.
        assertTrue(await(() -> appealers.getChildCount() == 1));
        assertEquals("User" + appealed, ((TextView) detail.findViewById(R.id.user_name)).getText().toString());

        detail.findViewById(R.id.admin_operation).performClick();
        AlertDialog actions = ShadowAlertDialog.getLatestAlertDialog();
        // The seven-day ban is the third item of the admin's action list, index 2, which the next
        // line clicks.
        assertEquals(detail.getString(R.string.order_banned_7_days), actions.getListView().getAdapter().getItem(2));
        shadowOf(actions).clickOnItem(2);
        // A one-element array lets the lambda hand out the view it finds, since a lambda can only
        // capture effectively final locals.
        View[] sure = new View[1];
        assertTrue(await(() -> (sure[0] = withText(detail.getWindow().getDecorView(), detail.getString(R.string.sure))) != null));
        sure[0].performClick();
        // Expected end in epoch seconds: now plus 7 × 86400 = 604800 seconds; the 60-second
        // tolerance below covers the time the ban request takes.
        long week = System.currentTimeMillis() / 1000 + 7 * 86400L;
        assertTrue(await(() -> Math.abs(SupportOps.banEnd(Integer.parseInt(appealed)) - week) < 60));

        Toolbar bar = hall.findViewById(R.id.toolbar);
        // The Back arrow is reached as an ImageButton child of the toolbar, so each such child is
        // touched.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageButton) touch(bar.getChildAt(i));
        assertTrue(hall.isFinishing());
    }

    /** The list of the hall's tab shown by this fragment. */
    private static RecyclerView list(OrderHallActivity hall, Class<? extends Fragment> page) throws InterruptedException {
        View[] found = new View[1];
        // The fragment manager is scanned again on each poll because a tab's fragment and its view
        // may not exist yet; fragments without a view are skipped.
        assertTrue(await(() -> {
            for (Fragment f : hall.getSupportFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.getView() != null) found[0] = f.getView().findViewById(R.id.recycler);
            }
            return found[0] != null;
        }));
        return (RecyclerView) found[0];
    }
}
