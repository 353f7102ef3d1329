package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import com.lorvofen.liaoba.view.main.activity.GuideActivity;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import com.velrelin.lite.view.login.ChoseLoginActivity;
import com.velrelin.lite.view.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, as Android runs it (README's start command): the manifest's application, then the LAUNCHER activity;
 * each screen the app starts is brought up in turn, the way the host would. Signs in through the app's own mobile
 * sign-in screen against the stand-in servers, lands on MainActivity, prints the screens and saves screenshots of
 * the Me tab and the home tab under target/, laid out on a phone's 1080 x 1920 px screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class AppStartTest extends AppTestBase {

    @Test
    public void startSignInAndLandOnTheHomeTabs() throws Exception {
        String official = hostARoom("5550199");
        standin.RoomOps.makeOfficial(official); // the operators' official room
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), GuideActivity.class.getName());
        Activity screen = show(Robolectric.buildActivity(GuideActivity.class, launch).setup().get());
        screen = show(next(screen));
        assertEquals(ChoseLoginActivity.class, screen.getClass());
        assertFalse("the sign-in choice closed itself", screen.isFinishing());

        // the user taps the phone entry by its word, types into the fields named by their hints and taps Log in
        touch(withText(screen.getWindow().getDecorView(), screen.getString(R.string.chose_login_mobile)));
        Activity login = show(next(screen));
        assertEquals(LoginActivity.class, login.getClass());
        View form = login.getWindow().getDecorView();
        type(withHint(form, login.getString(R.string.mobile_enter_hint)), "5550100");
        type(withHint(form, login.getString(R.string.login_pwd)), "secret1");
        tap(withText(form, login.getString(R.string.login_login)));

        Activity main = null;
        for (int i = 0; i < 500 && main == null; i++) {
            ShadowLooper.idleMainLooper();
            // a first install shows the community guideline once; the user agrees
            View agree = findInDialogs((androidx.fragment.app.FragmentActivity) login, R.id.btn_agree);
            if (agree != null) agree.performClick();
            Intent started = shadowOf(login).peekNextStartedActivity();
            if (started != null && MainActivity.class.getName().equals(started.getComponent().getClassName())) {
                main = show(next(login));
            }
            Thread.sleep(20);
        }
        assertNotNull("MainActivity did not start after signing in", main);
        idle(100);
        // a new user is greeted with the sign-up reward; the user closes it with the back key
        if (main.findViewById(R.id.active_reward) != null) {
            main.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            main.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            idle(50);
        }
        // the user looks at each of the five tabs, the home (party) tab last
        android.view.ViewGroup tabs = main.findViewById(R.id.activity_main_group);
        assertEquals(5, tabs.getChildCount());
        for (int tab : new int[] {1, 2, 3, 4, 0}) {
            tabs.getChildAt(tab).performClick();
            idle(50);
            androidx.fragment.app.Fragment shown = ((androidx.fragment.app.FragmentActivity) main)
                    .getSupportFragmentManager().findFragmentByTag("tag" + tab);
            assertNotNull("tab " + tab + " shows no screen", shown);
            assertTrue("tab " + tab + " hidden", shown.isVisible());
            System.out.println("tab " + tab + ": " + shown.getClass().getName());
            if (tab == 4) {
                // the Me tab's header shows who is signed in: nickname and id
                android.widget.TextView nickname = main.findViewById(R.id.view_mine_top).findViewById(R.id.user_nickname);
                android.widget.TextView id = main.findViewById(R.id.view_mine_top).findViewById(R.id.user_no);
                for (int i = 0; i < 100 && nickname.getText().length() == 0; i++) idle(5);
                assertTrue("the Me tab's header shows no nickname and id", nickname.isShown() && nickname.getText().length() > 0
                        && id.getText().toString().contains(String.valueOf(app.users.UserCache.getId())));
                save(main, new File("target/start-screen-me.png"));
                // the user scrolls down to the settings entry, which shows with its word
                android.widget.TextView setting = main.findViewById(R.id.fragment_mine_setting);
                ((androidx.core.widget.NestedScrollView) setting.getParent().getParent().getParent()).fullScroll(View.FOCUS_DOWN);
                idle(5);
                int[] at = new int[2];
                setting.getLocationOnScreen(at);
                assertTrue("the Me tab's settings entry is not on the screen", setting.isShown() && setting.getText().length() > 0
                        && setting.getHeight() > 0 && at[1] + setting.getHeight() <= main.getWindow().getDecorView().getHeight());
                // the official room's entry opens the room screen on the operators' room
                android.widget.TextView officialRoom = main.findViewById(R.id.fragment_mine_official_room);
                assertTrue(officialRoom.isShown() && officialRoom.getHeight() > 0 && officialRoom.getText().length() > 0);
                officialRoom.performClick();
                Intent room = null;
                for (int i = 0; i < 100 && room == null; i++) {
                    idle(5);
                    Intent started = shadowOf(main).peekNextStartedActivity();
                    if (started != null && ChatRoomActivity.class.getName().equals(started.getComponent().getClassName())) room = shadowOf(main).getNextStartedActivity();
                }
                assertNotNull("the official room did not open", room);
                assertEquals(official, room.getStringExtra(ChatRoomActivity.EXTRA_ROOM_ID));
            }
        }
        // the home tab's room list is filled from the stand-in server
        androidx.fragment.app.Fragment party = ((androidx.fragment.app.FragmentActivity) main)
                .getSupportFragmentManager().findFragmentByTag("tag0");
        boolean rooms = false;
        for (int i = 0; i < 200 && !rooms; i++) {
            idle(5);
            for (androidx.fragment.app.Fragment page : party.getChildFragmentManager().getFragments()) {
                if (page instanceof app.home2.HomePopularFragment && page.getView() != null) rooms |= filledList(page.getView());
            }
        }
        assertTrue("the home tab shows no rooms", rooms);
        // the main screen loaded the app's settings (share links, red-packet and treasure tiers) at its start
        assertNotNull("the main screen loaded no app settings", app.state.AppStore.getInstance().getCommonConfig());
        idle(50);
        save(main, new File("target/start-screen.png"));

        // the user looks at the home tab's "New" page; the next start from the launcher opens on a page again
        tap(com.velrelin.lite.Screens.shownText(party.requireView().findViewById(R.id.fragment_main_tab), main.getString(R.string.new_)));
        idle(20);
        Activity guide = show(Robolectric.buildActivity(GuideActivity.class, launch).setup().get());
        assertTrue("the second start opened no screen", await(() -> shadowOf(guide).peekNextStartedActivity() != null));
        Activity again = show(next(guide));
        idle(20);
        androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentActivity) again).getSupportFragmentManager().findFragmentByTag("tag0");
        assertTrue("the second start shows no page", page != null && page.isVisible()); // the home tab, which holds the pages
    }

    /** Another user, on another phone, signs in and opens a room: signed form posts to the stand-in api, as the app sends them. */
    private static String hostARoom(String phone) throws Exception {
        JsonObject host = otherPhone(phone);
        return post("/user/userservice", host.get("user_id").getAsString(), host.get("token").getAsString(), "op", "room", "operate", "create_room")
                .getAsJsonObject("data").get("room_id").getAsString();
    }

    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); Thread.sleep(20); }
    }

    /** The page's room list holds rooms. */
    private static boolean filledList(View page) {
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.recycler_view);
        return list != null && list.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                && !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty();
    }

    /** Brings up the activity that the given one started last, as the host would. */
    private static Activity next(Activity from) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started no screen", intent);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static View findInDialogs(androidx.fragment.app.FragmentActivity a, int id) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            View v = f.getView() != null ? f.getView().findViewById(id) : null;
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    private static Activity show(Activity a) {
        System.out.println("screen: " + a.getClass().getName());
        return a;
    }

    private static void save(Activity a, File file) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
