package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import android.widget.TextView;
import com.velrelin.lite.view.user.activity.UserSupportRankActivity;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.user.activity.GameLevelDetailActivity;
import com.velrelin.lite.view.user.activity.MedalSortActivity;
import com.velrelin.lite.view.user.activity.UserDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;

/**
 * On the own profile the user opens the medal order, drags the second medal before the first and saves;
 * the profile shows them in that order, which the stand-in keeps (the backpack lists them so). On another user's
 * profile the supporters' ranking lists who gave that user the most this month first. A top medal takes a touch, a medal of
 * the profile's grid shows its picture and the game level opens its page; with no mount and no gift, the gift wall says it is empty.
 * Another user's gift wall with no mount shows one tile, a mount to give, and the same when the screen is built again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class ProfileHonoursTest extends ProfileSupport {

    @Test
    public void userSortsTheMedalsShownOnTheProfile() throws Exception {
        User me = signInByPhone("7048101");
        sendCoins("7048102", Integer.parseInt(me.getId()), 1500);
        for (String medal : new String[] {"4", "5"}) { // the shop's first two medals
            post("/user/userservice", me.getId(), me.getToken(), "op", "shop_buy", "id", medal);
        }
        Application app = RuntimeEnvironment.getApplication();
        UserDetailActivity.start(app, me.getId());
        UserDetailActivity profile = Robolectric.buildActivity(UserDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView medals = profile.findViewById(R.id.recycler_medal);
        assertTrue(await(() -> medals.getAdapter() != null && medals.getAdapter().getItemCount() == 2));

        tap(profile.findViewById(R.id.medal_sort));
        ShadowActivity.IntentForResult sort = shadowOf(profile).getNextStartedActivityForResult();
        MedalSortActivity sorting = Robolectric.buildActivity(MedalSortActivity.class, sort.intent).setup().get();
        drag(sorting.findViewById(R.id.recycler_view), 1, 0);
        tap(withText(sorting.getWindow().getDecorView(), sorting.getString(R.string.save)));
        assertTrue(await(sorting::isFinishing));
        shadowOf(profile).receiveResult(sort.intent, Activity.RESULT_OK, shadowOf(sorting).getResultIntent());

        assertEquals("5", ((BackPacket) ((BaseQuickAdapter<?, ?>) medals.getAdapter()).getData().get(0)).getId());
        JsonArray kept = post("/user/userservice", me.getId(), me.getToken(), "op", "backpack_list", "other_id", me.getId())
                .getAsJsonArray("data");
        assertEquals("5", kept.get(0).getAsJsonObject().get("prop_id").getAsString());

        // The top medals take a touch (each opens its details); lower on the profile, which the user drags up, a medal of
        // the grid shows its picture and the game level opens its page.
        RecyclerView top = profile.findViewById(R.id.mRvMedal);
        assertTrue(await(() -> top.getChildCount() == 2));
        touch(Screens.onScreen(top.getChildAt(0)));
        Screens.shown(profile, R.id.include); // its details
        touch(profile.findViewById(R.id.thumb)); // a touch on the layer closes it
        assertTrue(await(() -> profile.findViewById(R.id.include) == null));
        swipeUp(profile.getWindow().getDecorView(), 1700, 900);
        touch(Screens.onScreen(medals.getChildAt(0)));
        ImageView picture = (ImageView) Screens.onScreen(profile.findViewById(R.id.thumb));
        assertTrue(await(() -> (picture.getDrawable() instanceof TransitionDrawable // faded in over the see-through layer
                ? ((TransitionDrawable) picture.getDrawable()).getDrawable(1) : picture.getDrawable()) instanceof BitmapDrawable));
        touch(picture);
        assertTrue(await(() -> profile.findViewById(R.id.thumb) == null));
        touch(Screens.onScreen(profile.findViewById(R.id.group_game_level)));
        Screens.next(profile, GameLevelDetailActivity.class).finish();
        // with no mount and no gift, the gift wall tab says it holds nothing
        tap(Screens.shownText(profile, profile.getString(R.string.fragment_home_tab_discovery_gift_wall)));
        Screens.shown(profile, R.id.mTvEmpty);
    }

    @Test
    public void supportersRankByTheirGiftsOfTheMonth() throws Exception {
        JsonObject star = otherPhone("7048111"), fan = otherPhone("7048112"), passer = otherPhone("7048113");
        giveRoses(passer, star, 1);
        giveRoses(fan, star, 3);
        signInByPhone("7048114");
        UserDetailActivity profile = profileFromSearch(star.get("user_id").getAsString());
        tap(profile.findViewById(R.id.rank_support));
        UserSupportRankActivity ranks = Robolectric.buildActivity(UserSupportRankActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        View screen = ranks.getWindow().getDecorView();
        assertTrue(await(() -> withText(screen, "User" + passer.get("user_id").getAsString()) != null));
        assertEquals("User" + fan.get("user_id").getAsString(), ((TextView) screen.findViewById(R.id.name_no1)).getText().toString());

        // the star has no mount: its gift wall's grid holds one tile (a mount to give), and the backpack's list none; when
        // the screen is built again (the phone turned) and the backpack loads again, the grid is as it was, spaced once
        Application app = RuntimeEnvironment.getApplication();
        UserDetailActivity.start(app, star.get("user_id").getAsString());
        ActivityController<UserDetailActivity> turned = Robolectric.buildActivity(UserDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        tap(Screens.shownText(turned.get(), turned.get().getString(R.string.fragment_home_tab_discovery_gift_wall)));
        assertTrue(await(() -> mountTiles(turned.get()) == 1));
        List<BackPacket> loaded = turned.get().getViewModelOf(turned.get()).getMountList().getValue();
        assertEquals(0, loaded.size());
        turned.recreate();
        assertTrue(await(() -> turned.get().getViewModelOf(turned.get()).getMountList().getValue() != loaded && mountTiles(turned.get()) > 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, mountTiles(turned.get()));
        assertEquals(1, ((RecyclerView) turned.get().findViewById(R.id.recycler_mount)).getItemDecorationCount());
    }

    /** The tiles of the gift wall's mount grid, 0 before it has any. */
    private static int mountTiles(Activity profile) {
        RecyclerView grid = profile.findViewById(R.id.recycler_mount);
        return grid == null || grid.getAdapter() == null ? 0 : grid.getAdapter().getItemCount();
    }

    /** From the welcome pack in its backpack, one user gives another this many roses. */
    private static void giveRoses(JsonObject from, JsonObject to, int roses) throws Exception {
        post("/gift/giftservice", from.get("user_id").getAsString(), from.get("token").getAsString(), "op", "send_backpack",
                "gift_id", "1", "gift_number", String.valueOf(roses), "other_ids", "[" + to.get("user_id").getAsString() + "]");
    }

    /** The user holds the grid's item at from until it lifts, moves it over the item at to and lets go. */
    private static void drag(RecyclerView grid, int from, int to) throws InterruptedException {
        assertTrue(await(() -> grid.getLayoutManager().findViewByPosition(to) != null && grid.getLayoutManager().findViewByPosition(to).getWidth() > 0));
        View a = grid.getLayoutManager().findViewByPosition(from);
        View b = grid.getLayoutManager().findViewByPosition(to);
        float x = a.getLeft() + a.getWidth() / 2f, y = a.getTop() + a.getHeight() / 2f;
        // the finger goes a quarter of the way past the other item's middle, as a drag that swaps them does
        float toX = b.getLeft() + b.getWidth() / 2f + (b.getLeft() - a.getLeft()) / 4f, toY = b.getTop() + b.getHeight() / 2f + (b.getTop() - a.getTop()) / 4f;
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100));
        for (int step = 1; step <= 10; step++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + (toX - x) * step / 10, y + (toY - y) * step / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
