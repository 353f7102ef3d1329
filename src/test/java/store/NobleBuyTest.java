/*
 * Funds a fresh account with 3000 coins from a second phone, opens the noble page from the Me tab,
 * buys through the buy button and its confirmation, then expects noble level 1 and an empty
 * balance.
 */
package store;

import money.MoneyTestSupport;
import static com.velrelin.lite.Screens.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.users.LevelHelper;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.user.activity.NobleDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Me tab's noble entry opens the noble page, where the user buys the first noble level with coins and becomes that noble. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class NobleBuyTest extends MoneyTestSupport {

    @Test
    public void buysTheFirstNobleLevel() throws Exception {
        int me = Integer.parseInt(signInByPhone("7057001").getId());
        sendCoins("7057000", me, 3000);
        MainActivity main = meTab();
        tap(main.findViewById(R.id.view_noble));
        NobleDetailActivity noble = opened(main, NobleDetailActivity.class);

        View buy = noble.findViewById(R.id.buy);
        // The touch waits until the bottom bar shows and the button has a listener, since touching
        // it earlier would do nothing.
        assertTrue(await(() -> noble.findViewById(R.id.bottom_layout).getVisibility() == View.VISIBLE && buy.hasOnClickListeners()));
        touch(buy);
        touch(shownText(noble, noble.getString(R.string.sure)));

        assertTrue(await(() -> LevelHelper.getNobleLevel() == 1));
        // The first level is expected to cost all 3000 coins sent, and a delta of 0 demands an
        // exact zero.
        assertEquals(0, coins(), 0);
    }
}
