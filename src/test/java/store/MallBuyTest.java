package store;

import money.MoneyTestSupport;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.home.mine.MallPropFragment;
import app.home.mine.PropOfMyFragment;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.activity.MallActivity;
import com.velrelin.lite.view.home.mine.activity.PropOfMyActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 56: the user buys a headwear in the store with coins; the coins go down and the headwear shows in my props. */
@RunWith(RobolectricTestRunner.class)
public class MallBuyTest extends MoneyTestSupport {

    @Test
    public void buysAHeadwearWithCoins() throws Exception {
        int me = Integer.parseInt(signInByPhone("7056001").getId());
        sendCoins("7056000", me, 1000);
        MallActivity mall = Robolectric.buildActivity(MallActivity.class).setup().get();

        RecyclerView[] items = new RecyclerView[1];
        assertTrue(await(() -> (items[0] = list(mall.getSupportFragmentManager().getFragments(), MallPropFragment.class, 3)) != null
                && items[0].getChildCount() > 0));
        items[0].getChildAt(0).findViewById(R.id.item_view).performClick(); // prop3_1, 500 coins
        mall.findViewById(R.id.buy).performClick();
        confirm(mall);
        assertTrue(await(() -> {
            try {
                return coins() == 500;
            } catch (Exception e) {
                return false;
            }
        }));

        mall.findViewById(R.id.prop_of_mine).performClick();
        Intent started = shadowOf(mall).getNextStartedActivity();
        assertNotNull(started);
        PropOfMyActivity mine = Robolectric.buildActivity(PropOfMyActivity.class, started).setup().get();
        RecyclerView[] props = new RecyclerView[1];
        assertTrue(await(() -> (props[0] = list(mine.getSupportFragmentManager().getFragments(), PropOfMyFragment.class, 3)) != null
                && props[0].getChildCount() == 1));
    }

    /** The list of the tab of this mall type. */
    private static RecyclerView list(java.util.List<Fragment> fragments, Class<?> kind, int type) {
        for (Fragment f : fragments) {
            if (kind.isInstance(f) && f.getArguments() != null && f.getArguments().getInt("mall_type") == type && f.getView() != null) {
                return f.requireView().findViewById(R.id.recycler);
            }
        }
        return null;
    }
}
