package money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.recharge.AccountRechargeFragment;
import com.velrelin.lite.R;
import com.velrelin.lite.view.user.activity.AccountDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 53: the wallet shows the coins the server holds and the recharge packages; Play billing is not there, so a package bought brings no coins. */
@RunWith(RobolectricTestRunner.class)
public class WalletRechargeTest extends MoneyTestSupport {

    @Test
    public void showsTheBalanceButAnUnpaidPackageBringsNoCoins() throws Exception {
        int me = Integer.parseInt(signInByPhone("7053001").getId());
        sendCoins("7053000", me, 1200);
        AccountDetailActivity wallet = Robolectric.buildActivity(AccountDetailActivity.class).setup().get();

        View[] page = new View[1];
        assertTrue(await(() -> {
            for (Fragment f : wallet.getSupportFragmentManager().getFragments()) {
                if (f instanceof AccountRechargeFragment && f.getView() != null) page[0] = f.getView();
            }
            return page[0] != null && ((TextView) page[0].findViewById(R.id.accountRecharge_balance)).getText().toString().contains("1200");
        }));
        RecyclerView packages = page[0].findViewById(R.id.account_recharge_list);
        assertTrue(await(() -> packages.getChildCount() > 0));

        packages.getChildAt(0).performClick();
        assertEquals(wallet.getString(R.string.google_pay_no_support), ShadowToast.getTextOfLatestToast());
        assertEquals(1200, coins(), 0);
    }
}
