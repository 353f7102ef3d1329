package store;

import money.MoneyTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.users.LevelHelper;
import com.velrelin.lite.R;
import com.velrelin.lite.view.user.activity.NobleDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 57: the user buys the first noble level with coins on the noble page and becomes that noble. */
@RunWith(RobolectricTestRunner.class)
public class NobleBuyTest extends MoneyTestSupport {

    @Test
    public void buysTheFirstNobleLevel() throws Exception {
        int me = Integer.parseInt(signInByPhone("7057001").getId());
        sendCoins("7057000", me, 3000);
        NobleDetailActivity noble = Robolectric.buildActivity(NobleDetailActivity.class).setup().get();

        View buy = noble.findViewById(R.id.buy);
        assertTrue(await(() -> noble.findViewById(R.id.bottom_layout).getVisibility() == View.VISIBLE && buy.hasOnClickListeners()));
        buy.performClick();
        confirm(noble);

        assertTrue(await(() -> LevelHelper.getNobleLevel() == 1));
        assertEquals(0, coins(), 0);
    }
}
