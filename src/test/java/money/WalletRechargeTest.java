package money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.fragment.RechargeRecordsFragment;
import app.recharge.AccountRechargeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.bean.Record;
import com.velrelin.lite.R;
import com.velrelin.lite.view.user.activity.AccountDetailActivity;
import com.velrelin.lite.view.user.activity.RechargeRecordsActivity;
import com.velrelin.lite.view.user.activity.WalletBillActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Job 53: the wallet shows the coins the server holds and the recharge packages; Play billing is not there, so a
 * package bought brings no coins. The wallet's bills show the agent's recharge among the recharge records.
 */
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

        wallet.findViewById(R.id.toolbar_text_right).performClick();
        WalletBillActivity bills = Robolectric.buildActivity(WalletBillActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        bills.findViewById(R.id.recharge_record).performClick();
        RechargeRecordsActivity records = Robolectric.buildActivity(RechargeRecordsActivity.class, shadowOf(bills).getNextStartedActivity()).setup().get();
        ((TabLayout) records.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick(); // the agents' recharges
        assertTrue(await(() -> {
            for (Fragment f : records.getSupportFragmentManager().getFragments()) {
                if (f instanceof RechargeRecordsFragment && f.requireArguments().getInt("type") == 2 && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.record_list);
                    List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
                    return !rows.isEmpty() && ((Record) rows.get(0)).getResult_gold() == 1200;
                }
            }
            return false;
        }));
    }
}
