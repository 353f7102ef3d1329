package money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recharge.WalletFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.user.activity.AccountDetailActivity;
import com.velrelin.lite.view.user.activity.TransferAccountsActivity;
import com.velrelin.lite.view.user.activity.TransferAnalyticActivity;
import com.velrelin.lite.view.user.activity.TransferRecordNewActivity;
import com.velrelin.lite.view.user.activity.TransferUserRecordActivity;
import com.velrelin.lite.view.user.activity.TransferUserSearchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.ProfileOps;

/**
 * From the Me tab's wallet: a coin seller picks an amount (its coins and price show), types a user's id
 * to find the user and transfers them that package of coins from its stock; its transfer analytic shows the sale's
 * and the user's dollars, the month's dollar total and the day's and week's sales; a touch on the user's row, second
 * under a later sale, lists its records. With sales made last month and this month, each tab of the analytic lists
 * its own month's buyers, and a buyer's id typed in its search box lists that buyer alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class AgentTransferTest extends MoneyTestSupport {

    @Test
    public void transfersAPackageToAUser() throws Exception {
        JsonObject buyer = otherPhone("7054000");
        String buyerId = buyer.get("user_id").getAsString();
        com.lorvofen.liaoba.bean.User agent = signInByPhone("7054001");
        ProfileOps.makeAgent(Integer.parseInt(agent.getId()), 10000);
        AccountDetailActivity wallet = wallet(meTab());
        tap(((TabLayout) wallet.findViewById(R.id.tab_layout)).getTabAt(1).view);
        View[] transferEntry = new View[1];
        assertTrue(await(() -> {
            for (androidx.fragment.app.Fragment f : wallet.getSupportFragmentManager().getFragments()) {
                if (f instanceof WalletFragment && f.getView() != null) transferEntry[0] = f.getView().findViewById(R.id.transfer);
            }
            return transferEntry[0] != null && transferEntry[0].isShown(); // only a coin seller has it
        }));
        tap(transferEntry[0]);
        TransferAccountsActivity transfer = opened(wallet, TransferAccountsActivity.class);

        RecyclerView amounts = transfer.findViewById(R.id.amount_recycler);
        assertTrue(await(() -> amounts.getChildCount() > 0));
        TextView amount = transfer.findViewById(R.id.m_transfer_gold_edit);
        View hint = transfer.findViewById(R.id.m_gold_limit_hint);
        keyIn(amount, "7550"); // not a multiple of 100: the hint says in words what the amount must be
        assertTrue(Screens.onScreen(hint) instanceof TextView && ((TextView) hint).getText().toString().contains("multiple of 100"));
        amount.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).deleteSurroundingText(2, 0); // the delete key, twice
        keyIn(amount, "00");
        assertFalse(hint.isShown());
        View tile = amounts.getChildAt(0); // the package of 7500 coins
        assertEquals("7500", ((TextView) tile.findViewById(R.id.tv_gold)).getText().toString());
        assertEquals("$0.99", ((TextView) tile.findViewById(R.id.tv_money)).getText().toString());
        tap(tile);

        tap(transfer.findViewById(R.id.chose_user));
        android.content.Intent started = shadowOf(transfer).getNextStartedActivity();
        TransferUserSearchActivity search = org.robolectric.Robolectric.buildActivity(TransferUserSearchActivity.class, started).setup().get();
        assertFalse(search.findViewById(R.id.view_user_search).isShown()); // no user panel before a user is found
        TextView field = ((InputLayoutView) search.findViewById(R.id.search)).getEditText();
        keyIn(field, buyerId + "\n"); // typed on the keyboard, then its action key
        assertEquals(buyerId, field.getText().toString());
        assertTrue(await(() -> ((TextView) search.findViewById(R.id.nickname)).getText().length() > 0));
        tap(search.findViewById(R.id.view_user_search));
        assertTrue(search.isFinishing());
        shadowOf(transfer).receiveResult(started, Activity.RESULT_OK, shadowOf(search).getResultIntent());

        tap(transfer.findViewById(R.id.transfer));
        confirm(transfer);
        assertTrue(await(() -> transfer.getString(R.string.transfer_success).equals(ShadowToast.getTextOfLatestToast())));
        JsonObject after = post("/user/userservice", buyerId, buyer.get("token").getAsString(), "op", "user_center").getAsJsonObject("data");
        assertEquals(7500, after.get("credit1").getAsInt());

        JsonObject later = otherPhone("7054002"); // a later sale, of 100 coins ($0.02), lists first: the buyer's row is second
        post("/user/userservice", agent.getId(), agent.getToken(), "op", "transfer_account", "target_id", later.get("user_id").getAsString(), "money", "100");

        tap(transfer.findViewById(R.id.btn_sale_info));
        TransferAnalyticActivity analytic = Screens.next(transfer, TransferAnalyticActivity.class);
        assertEquals("0.99$/0.99$", ((TextView) Screens.inRow(analytic, "ID:" + buyerId, R.id.tv_money)).getText().toString());
        assertEquals("$1.01", ((TextView) Screens.shown(analytic, R.id.tv_amount)).getText().toString());
        String day = ((TextView) Screens.shown(analytic, R.id.tv24hours)).getText().toString();
        assertTrue(day, day.endsWith("7,600(＄1)")); // the sales' $1.01 in whole dollars
        assertTrue(((TextView) analytic.findViewById(R.id.tv_this_week)).getText().toString().endsWith("7,600(＄1)"));

        touch(Screens.onScreen(Screens.shownText(analytic, "ID:" + buyerId))); // the second row, whole on the screen
        TransferUserRecordActivity records = Screens.next(analytic, TransferUserRecordActivity.class);
        assertEquals("- 7500", ((TextView) Screens.inRow(records, buyerId, R.id.tv_money)).getText().toString());
        String time = ((TextView) Screens.inRow(records, buyerId, R.id.tv_time)).getText().toString();
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        // the agent's own records (the analytic's toolbar icon): the stock it bought, then its sales, at readable times
        touch(analytic.findViewById(R.id.toolbar_menu_right));
        TransferRecordNewActivity own = Screens.next(analytic, TransferRecordNewActivity.class);
        String bought = ((TextView) Screens.shown(own, R.id.tv_time)).getText().toString();
        assertTrue(bought, bought.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        touch(((TabLayout) own.findViewById(R.id.tab_layout)).getTabAt(1).view);
        String sold = ((TextView) Screens.inRow(own, buyerId, R.id.tv_time)).getText().toString();
        assertTrue(sold, sold.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
    }

    @Test
    public void listsEachMonthsBuyersAndFindsOne() throws Exception {
        com.lorvofen.liaoba.bean.User agent = signInByPhone("7054010");
        ProfileOps.makeAgent(Integer.parseInt(agent.getId()), 10000);
        String[] buyers = new String[3]; // the first bought on April 30th, the others on May 15th, the stand-in's "now"
        for (int i = 0; i < 3; i++) {
            buyers[i] = otherPhone("705401" + (i + 1)).get("user_id").getAsString();
            ProfileOps.clockAt(java.time.Instant.parse(i == 0 ? "2026-04-30T12:00:00Z" : "2026-05-15T12:00:00Z").getEpochSecond());
            post("/user/userservice", agent.getId(), agent.getToken(), "op", "transfer_account", "target_id", buyers[i], "money", "100");
        }
        TransferAnalyticActivity analytic = org.robolectric.Robolectric.buildActivity(TransferAnalyticActivity.class).setup().get();
        TabLayout tabs = analytic.findViewById(R.id.tab_layout);
        assertTrue(await(() -> listed(analytic, 1).equals(java.util.Set.of("ID:" + buyers[1], "ID:" + buyers[2]))));
        touch(tabs.getTabAt(1).view); // Last month
        assertTrue(await(() -> listed(analytic, 2).equals(java.util.Set.of("ID:" + buyers[0]))));
        touch(tabs.getTabAt(0).view);
        keyIn(((InputLayoutView) analytic.findViewById(R.id.search)).getEditText(), buyers[2] + "\n");
        assertTrue(await(() -> listed(analytic, 1).equals(java.util.Set.of("ID:" + buyers[2]))));
        ProfileOps.clockAt(0);
    }

    /** The buyers' ids in the rows the analytic's tab of this type shows. */
    private static java.util.Set<String> listed(TransferAnalyticActivity analytic, int type) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (androidx.fragment.app.Fragment f : analytic.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() == null || f.getArguments().getInt("type") != type || f.getView() == null || !f.getView().isShown()) continue;
            RecyclerView rows = f.getView().findViewById(R.id.recycler);
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView id = rows.getChildAt(i).findViewById(R.id.tv_id);
                if (id != null && id.isShown()) ids.add(id.getText().toString());
            }
        }
        return ids;
    }
}
