package store;

import money.MoneyTestSupport;
import static com.velrelin.lite.Screens.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.home.mine.MallPropFragment;
import app.home.mine.PropOfMyFragment;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.home.mine.activity.MallActivity;
import com.velrelin.lite.view.home.mine.activity.PropOfMyActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the Me tab: each of the store's tabs is on the screen and opens its props; the user buys a mount and
 * a headwear in the store with coins; the coins go down and the headwear shows in my props, where the user uses it
 * and then deletes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class MallBuyTest extends MoneyTestSupport {

    @Test
    public void buysAHeadwearThenUsesAndDeletesIt() throws Exception {
        int me = Integer.parseInt(signInByPhone("7056001").getId());
        sendCoins("7056000", me, 1000);
        MainActivity main = meTab();
        tap(main.findViewById(R.id.image_shop));
        MallActivity mall = opened(main, MallActivity.class);

        TabLayout tabs = mall.findViewById(R.id.tab_layout);
        int[] types = {3, 1, 10, 9, 7}; // headwears, mounts, bubbles, floating screens, special relations
        for (int i = 0; i < types.length; i++) { // each tab is on the screen and opens its props
            int type = types[i];
            touchTab(tabs, i);
            assertTrue(await(() -> list(mall, MallPropFragment.class, type) != null && list(mall, MallPropFragment.class, type).getChildCount() > 0));
        }
        touchTab(tabs, 2); // a bubble's preview shows the bubble's picture around a word
        assertTrue(await(() -> list(mall, MallPropFragment.class, 10) != null));
        touch(list(mall, MallPropFragment.class, 10).getChildAt(0).findViewById(R.id.bubble_preview));
        TextView bubble = (TextView) onScreen(Screens.shown(mall, R.id.bubble1));
        assertTrue(await(() -> bubble.getText().length() > 0 && bubble.getBackground() != null));
        touch(((View) bubble.getParent()).findViewById(R.id.confirm));
        assertTrue(await(() -> !bubble.isShown()));
        touchTab(tabs, 1); // the mounts
        assertTrue(await(() -> ((ViewPager2) mall.findViewById(R.id.viewpager)).getCurrentItem() == 1));
        buyFirst(mall, 1); // prop1_1, 500 coins
        touchTab(tabs, 0); // the headwears
        buyFirst(mall, 3); // prop3_1, 500 coins
        assertTrue(await(() -> coins() == 0));

        tap(mall.findViewById(R.id.prop_of_mine));
        PropOfMyActivity mine = opened(mall, PropOfMyActivity.class);
        RecyclerView[] props = new RecyclerView[1];
        assertTrue(await(() -> (props[0] = list(mine, PropOfMyFragment.class, 3)) != null && props[0].getChildCount() == 1
                && ((BaseQuickAdapter<?, ?>) props[0].getAdapter()).getData().size() == 1)); // the row, not the empty view
        BackPacket headwear = (BackPacket) ((BaseQuickAdapter<?, ?>) props[0].getAdapter()).getData().get(0);
        tap(props[0].getChildAt(0));
        tapRow(mine, R.string.backpack_prop_use);
        confirm(mine);
        assertTrue(await(headwear::isUsed));
        assertTrue(await(() -> props[0].getChildAt(0).findViewById(R.id.tv_in_use).isShown()
                && withText(props[0].getChildAt(0), mine.getString(R.string.in_use)) != null));

        tap(props[0].getChildAt(0));
        tapRow(mine, R.string.delete);
        confirm(mine);
        assertTrue(await(() -> ((BaseQuickAdapter<?, ?>) props[0].getAdapter()).getData().isEmpty()));
        SmartRefreshLayout refresh = (SmartRefreshLayout) props[0].getParent(); // a pull to refresh: the deleted headwear stays gone
        pullDown(props[0]);
        assertEquals(RefreshState.Refreshing, refresh.getState());
        assertTrue(await(() -> refresh.getState() == RefreshState.None));
        assertTrue("the deleted headwear shows again", ((BaseQuickAdapter<?, ?>) props[0].getAdapter()).getData().isEmpty());
    }

    /** The user's finger pulls the list down from near its top, 900 pixels, and lifts (a pull to refresh). */
    private static void pullDown(View list) throws InterruptedException {
        int[] at = new int[2];
        onScreen(list).getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + 50;
        View window = list.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 50, MotionEvent.ACTION_MOVE, x, y + 90 * step, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 550, MotionEvent.ACTION_UP, x, y + 900, 0));
    }

    /** The user swipes the tab strip until the tab shows whole on the screen, and touches it. */
    private static void touchTab(TabLayout tabs, int i) throws InterruptedException {
        View tab = tabs.getTabAt(i).view;
        tabs.scrollTo(tab.getLeft() + tab.getWidth() / 2 - tabs.getWidth() / 2, 0);
        touch(onScreen(tab));
    }

    /** Buys the first prop of the mall's shown tab of this type. */
    private static void buyFirst(MallActivity mall, int type) throws Exception {
        RecyclerView[] items = new RecyclerView[1];
        assertTrue(await(() -> (items[0] = list(mall, MallPropFragment.class, type)) != null && items[0].getChildCount() > 0));
        double before = coins();
        tap(items[0].getChildAt(0).findViewById(R.id.item_view));
        tap(mall.findViewById(R.id.buy));
        confirm(mall);
        assertTrue(await(() -> coins() == before - 500));
        assertTrue(await(() -> mall.getString(R.string.mall_purchase_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }
}
