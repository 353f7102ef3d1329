package home;

import static com.velrelin.lite.Screens.next;
import static com.velrelin.lite.Screens.shown;
import static com.velrelin.lite.Screens.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity;
import com.lorvofen.liaoba.view.friend.activity.FriendGreetUserActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.bean.party.HomeGeoUser;
import com.velrelin.lite.bean.party.PartyItem;
import com.velrelin.lite.databinding.ViewFriendGreetDialogBinding;
import com.velrelin.lite.view.common.activity.CommonFragmentActivity;
import com.velrelin.lite.view.home.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.home2.NearbyPartyFragment;

/**
 * With location allowed, the user opens nearby from the home header, finds a user who shared a place close
 * by, keeps the women nearby by the bar's filter and greets one; the other user opens its say-hi row and reads the greeting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class NearbyTest extends HomeTestSupport {

    @Test
    public void greetsAUserNearbyWhoSeesIt() throws Exception {
        JsonObject near = otherPhone("7011201");
        call(near, "op", "message", "operate", "geo_add", "lat", "24.72", "lon", "46.68");
        String[] album = {picture("nearby/one.png"), picture("nearby/two.png")};
        call(near, "op", "upload_album", "content", album[0] + "|" + album[1]);
        call(near, "op", "change_user", "type", "4", "content", "2"); // a woman; a man shares a place close by too
        JsonObject man = otherPhone("7011203");
        call(man, "op", "change_user", "type", "4", "content", "1");
        call(man, "op", "message", "operate", "geo_add", "lat", "24.72", "lon", "46.68");
        signIn("7011202");
        allowLocation();

        MainActivity main = homePage(1); // the popular page, under the home header
        View[] entry = new View[1];
        assertTrue(await(() -> (entry[0] = main.findViewById(R.id.ll_nearby)) != null));
        tap(entry[0]);
        CommonFragmentActivity nearby = Robolectric.buildActivity(CommonFragmentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        int nearId = near.get("user_id").getAsInt(), manId = man.get("user_id").getAsInt();
        View[] row = new View[1];
        assertTrue(await(() -> rowOf(nearby, nearId) != null && rowOf(nearby, manId) != null));
        RecyclerView list = nearby.getSupportFragmentManager().findFragmentByTag(NearbyPartyFragment.class.getSimpleName()).getView().findViewById(R.id.recycler_view);
        ViewGroup rooms = (ViewGroup) list.findViewHolderForAdapterPosition(0).itemView; // the rooms block leads the page: its host of a sideways list
        rooms.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 100, 0));
        rooms.onInterceptTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 500, 400, 0));
        assertFalse(shadowOf(list).getDisallowInterceptTouchEvent()); // a drag down the page there is the page's to scroll
        touch(shown(nearby, R.id.toolbar_menu_right)); // the bar's filter: a popup of the page's choices, each a word a finger can touch
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(filter != null && filter.isShowing());
        for (int word : new int[] {R.string.all, R.string.nearby_men, R.string.nearby_women}) {
            assertTrue(Screens.onScreen(shownText(filter.getContentView(), nearby.getString(word))).getHeight() >= 120);
        }
        touch(shownText(filter.getContentView(), nearby.getString(R.string.nearby_women))); // the list keeps the woman only
        assertTrue(await(() -> !filter.isShowing() && rowOf(nearby, manId) == null && (row[0] = rowOf(nearby, nearId)) != null));
        RecyclerView strip = row[0].findViewById(R.id.recycler_photo); // the row's photo strip: the user's album
        assertTrue(await(() -> strip.isShown() && strip.getChildCount() == 2));
        assertEquals(List.of(album), ((BaseQuickAdapter<?, ?>) strip.getAdapter()).getData());
        tap(row[0]);
        Intent greet = shadowOf(nearby).getNextStartedActivity();
        assertEquals(FriendGreetUserActivity.class.getName(), greet.getComponent().getClassName());
        FriendGreetUserActivity chat = Robolectric.buildActivity(FriendGreetUserActivity.class, greet).setup().get();
        Rect one = new Rect(), two = new Rect(); // the header's photos, each in its own place a finger can touch (40dp: 120 px)
        assertTrue(Screens.onScreen(shown(chat, R.id.head_img1)).getGlobalVisibleRect(one) && one.width() >= 120 && one.height() >= 120);
        View second = Screens.onScreen(shown(chat, R.id.head_img2));
        assertTrue(second.getGlobalVisibleRect(two) && two.width() >= 120 && two.height() >= 120 && !Rect.intersects(one, two));
        assertFalse(chat.findViewById(R.id.head_img3).isShown()); // the album has no third photo
        touch(second); // a touch on one opens it in the photo viewer
        assertEquals(album[1], startedScreen(chat, PhotoViewActivity.class).getStringExtra("image"));
        type(chat.findViewById(R.id.edit_content), "Hi neighbour");
        tap(chat.findViewById(R.id.send_btn));
        BaseQuickAdapter<?, ?> sent = (BaseQuickAdapter<?, ?>) ((RecyclerView) chat.findViewById(R.id.recycler)).getAdapter();
        assertTrue(await(() -> sent.getData().stream().anyMatch(g -> "Hi neighbour".equals(((FriendGreetBean) g).getContent()))));

        // the other user opens its messages: the say-hi row shows, and opened it shows the greeting
        signIn("7011201");
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(((ViewGroup) other.findViewById(R.id.activity_main_group)).getChildAt(3));
        tap(shown(other, R.id.view_say_hi));
        FriendGreetUserActivity received = next(other, FriendGreetUserActivity.class);
        shownText(received, "Hi neighbour");
        // the list of greetings received names no one to send to: no input, no Send, no avatar
        assertFalse(received.findViewById(R.id.edit_content).isShown() || received.findViewById(R.id.send_btn).isShown()
                || DataBindingUtil.<ViewFriendGreetDialogBinding>findBinding(received.findViewById(R.id.send_btn)).avatar.isShown()); // the header's, not a greeting's
        View greeting = withText(received.getWindow().getDecorView(), "Hi neighbour");
        int[] at = new int[2];
        greeting.getLocationOnScreen(at);
        assertTrue(greeting.getHeight() > 0 && at[1] + greeting.getHeight() <= greeting.getRootView().getHeight());
    }

    private static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(24.71);
        here.setLongitude(46.67);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
    }

    /** The nearby page's row of this user, once listed. */
    private static View rowOf(CommonFragmentActivity screen, int userId) {
        Fragment page = screen.getSupportFragmentManager().findFragmentByTag(NearbyPartyFragment.class.getSimpleName());
        if (page == null || page.getView() == null) return null;
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            int at = list.getChildAdapterPosition(list.getChildAt(i));
            Object item = at < 0 ? null : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItemOrNull(at); // null: the load-more footer
            if (item instanceof PartyItem && ((PartyItem<?>) item).getData() instanceof HomeGeoUser
                    && ((HomeGeoUser) ((PartyItem<?>) item).getData()).getUser_id() == userId) return list.getChildAt(i);
        }
        return null;
    }
}
