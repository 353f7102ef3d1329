/*
 * Each test signs a fresh phone number in and seeds the server through posts: coins sent, a gift,
 * agent roles, a transfer. It then walks the screens Robolectric builds from the Me tab, checking
 * what they show and the coins left afterwards. A screen opened by a tap is rebuilt from the
 * intent the previous screen started, through opened. Views are polled with await because
 * fragments and lists fill in after a screen is set up. The tab helper finds a wallet tab by its
 * fragment class among those shown.
 */
package money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;
import static social.MessagingSupport.startedChat;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.balance.InsufficientBalanceDialog;
import app.gartevia.GarteViaDialog;
import app.state.AppStore;
import app.home.mine.MallPropFragment;
import app.mine.fragment.RechargeRecordsFragment;
import app.recharge.AccountRechargeFragment;
import app.recharge.WalletFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.bean.Record;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.home.mine.activity.MallActivity;
import com.velrelin.lite.view.user.activity.AccountDetailActivity;
import com.velrelin.lite.view.user.activity.BalanceChangeActivity;
import com.velrelin.lite.view.user.activity.RechargeOfficialActivity;
import com.velrelin.lite.view.user.activity.RechargeRecordsActivity;
import com.velrelin.lite.view.user.activity.WalletBillActivity;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import standin.ProfileOps;

/**
 * From the Me tab: the wallet shows the coins the server holds and the recharge packages; Play billing is
 * not there, so a package bought brings no coins, nor does the first-recharge offer's buy row, and the offer closes.
 * The wallet's bills show the agent's recharge among the recharge records. Income (diamonds) is exchanged to coins; a
 * purchase the coins don't cover offers the recharge; where a coin seller lives in the user's country, the agent
 * recharge lists the sellers with the recharges each has made, and its Apply opens a chat with the agent recharge's contact.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class WalletRechargeTest extends MoneyTestSupport {

    @Test
    public void showsTheBalanceButAnUnpaidPackageBringsNoCoins() throws Exception {
        // The coins are sent before the wallet opens, so its first balance load reads 1200.
        int me = Integer.parseInt(signInByPhone("7053001").getId());
        sendCoins("7053000", me, 1200);
        AccountDetailActivity wallet = wallet(meTab());

        View page = tab(wallet, AccountRechargeFragment.class);
        assertTrue(await(() -> ((TextView) page.findViewById(R.id.accountRecharge_balance)).getText().toString().contains("1200")));
        assertEquals(View.GONE, page.findViewById(R.id.agency_recharge).getVisibility()); // no coin seller lives in the user's country
        RecyclerView packages = page.findViewById(R.id.account_recharge_list);
        assertTrue(await(() -> packages.getChildCount() > 0));

        // Tapping the first package starts a purchase; with no Play billing only the toast
        // follows, and the balance must stay 1200.
        tap(packages.getChildAt(0));
        assertEquals(wallet.getString(R.string.google_pay_no_support), ShadowToast.getTextOfLatestToast());
        // The zero delta makes the double comparison exact.
        assertEquals(1200, coins(), 0);

        touch(Screens.onScreen(page.findViewById(R.id.iv_first_recharge_entrance))); // the first-recharge offer
        GarteViaDialog[] offer = new GarteViaDialog[1];
        // The offer is a dialog fragment found by its tag, and it counts only once its view is
        // attached and shown.
        assertTrue(await(() -> (offer[0] = (GarteViaDialog) wallet.getSupportFragmentManager().findFragmentByTag("GarteViaDialog")) != null
                && offer[0].getView() != null && offer[0].getView().isShown()));
        View buyRow = offer[0].requireView().findViewById(R.id.ll_recharge);
        TextView price = buyRow.findViewById(R.id.tv_discount_money); // the buy row reads its price
        assertTrue(await(() -> price.getText().toString().equals("$0.99"))); // the first package's price
        Screens.onScreen(price);
        // The count is taken first because the latest toast already holds the no-support text from
        // the package tap. Only a count of toasts + 1 proves the buy row raised a new toast.
        int toasts = ShadowToast.shownToastCount();
        touch(Screens.onScreen(buyRow)); // its buy row: no Play billing here either
        assertTrue(await(() -> ShadowToast.shownToastCount() == toasts + 1));
        assertEquals(wallet.getString(R.string.google_pay_no_support), ShadowToast.getTextOfLatestToast());
        touch(Screens.onScreen(offer[0].requireView().findViewById(R.id.iv_close)));
        // The close button must remove the dialog fragment, after which the balance is checked
        // unchanged once more.
        assertTrue(await(() -> !offer[0].isAdded()));
        assertEquals(1200, coins(), 0);

        touch(Screens.onScreen(wallet.findViewById(R.id.toolbar_text_right))); // Bills, at the end of the toolbar's row
        WalletBillActivity bills = opened(wallet, WalletBillActivity.class);
        tap(bills.findViewById(R.id.recharge_record));
        RechargeRecordsActivity records = opened(bills, RechargeRecordsActivity.class);
        tap(((TabLayout) records.findViewById(R.id.tab_layout)).getTabAt(1).view); // the agents' recharges
        assertTrue(await(() -> {
            for (Fragment f : records.getSupportFragmentManager().getFragments()) {
                // The agents' fragment carries type 2 in its arguments. Until it has a view the
                // loop falls through and await polls again.
                if (f instanceof RechargeRecordsFragment && f.requireArguments().getInt("type") == 2 && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.record_list);
                    List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
                    // The 1200 coins sent at the start must be the newest agent record's
                    // result_gold; an empty list keeps the wait going.
                    return !rows.isEmpty() && ((Record) rows.get(0)).getResult_gold() == 1200;
                }
            }
            return false;
        }));
    }

    @Test
    public void exchangesDiamondsToCoins() throws Exception {
        int me = Integer.parseInt(signInByPhone("7053011").getId());
        JsonObject fan = otherPhone("7053010");
        // The fan gets 1000 coins first so they can pay for the gift below.
        sendCoins("7053012", fan.get("user_id").getAsInt(), 1000);
        post("/gift/giftservice", fan.get("user_id").getAsString(), fan.get("token").getAsString(),
                "op", "send_gift", "gift_id", "3", "gift_number", "1", "other_ids", "[" + me + "]"); // a crown: 1000 diamonds
        AccountDetailActivity wallet = wallet(meTab());
        tap(((TabLayout) wallet.findViewById(R.id.tab_layout)).getTabAt(1).view);
        View page = tab(wallet, WalletFragment.class);
        // Diamonds are shown as a decimal, so the expected text is 1000.0 and not 1000.
        assertTrue(await(() -> "1000.0".equals(((TextView) page.findViewById(R.id.my_diamonds)).getText().toString())));

        tap(page.findViewById(R.id.exchange));
        BalanceChangeActivity exchange = opened(wallet, BalanceChangeActivity.class);
        View amount = exchange.findViewById(R.id.exchange_num);
        assertTrue(await(() -> ((TextView) exchange.findViewById(R.id.tv_balance_gold)).length() > 0)); // once the rate and the balance are in
        type(amount, "300");
        // 300 diamonds typed show as 300 coins, so the test expects a one-to-one rate.
        assertEquals("300", ((TextView) exchange.findViewById(R.id.tv_exchange_num)).getText().toString()); // coins at the rate
        tap(exchange.findViewById(R.id.exchange));
        // The exchange screen finishes itself on success, which is the signal to check the toast
        // and the balance.
        assertTrue(await(exchange::isFinishing));
        assertEquals(exchange.getString(R.string.exchange_success), ShadowToast.getTextOfLatestToast());
        // The user held no coins before, so the 300 exchanged are the whole balance.
        assertEquals(300, coins(), 0);
    }

    @Test
    public void aPurchaseTheCoinsDontCoverOffersTheRecharge() throws Exception {
        // No coins are ever sent to this user, so the 500-coin headwear cannot be covered.
        signInByPhone("7053021");
        MainActivity main = meTab();
        tap(main.findViewById(R.id.image_shop));
        MallActivity mall = opened(main, MallActivity.class);
        RecyclerView[] items = new RecyclerView[1];
        // The one-slot array keeps the list the lambda found. The mall type 3 tab counts only once
        // it is shown and has rows.
        assertTrue(await(() -> (items[0] = list(mall, MallPropFragment.class, 3)) != null && items[0].getChildCount() > 0));
        tap(items[0].getChildAt(0).findViewById(R.id.item_view)); // a headwear of 500 coins
        tap(mall.findViewById(R.id.buy));
        // The buy first asks for confirmation, and the insufficient-balance dialog appears only
        // after its sure button.
        confirm(mall);

        InsufficientBalanceDialog[] shown = new InsufficientBalanceDialog[1];
        assertTrue(await(() -> (shown[0] = (InsufficientBalanceDialog) mall.getSupportFragmentManager().findFragmentByTag("insufficient_balance")) != null
                && shown[0].getDialog() != null && shown[0].getDialog().isShowing()));
        tap(shown[0].getDialog().findViewById(R.id.confirm));
        // The dialog's confirm starts the wallet screen, read from the mall's next started intent.
        assertEquals(AccountDetailActivity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAgentRechargeListsTheCoinSellersOfTheCountry() throws Exception {
        JsonObject seller = otherPhone("7053030");
        // The seller is made an agent before the transfer below, which the records then count as a
        // proxy recharge.
        ProfileOps.makeAgent(seller.get("user_id").getAsInt(), 75000);
        // The seller and, later, the user post the same change_user type 3 content. The test
        // relies on this to place them in one country.
        post("/user/userservice", seller.get("user_id").getAsString(), seller.get("token").getAsString(),
                "op", "change_user", "type", "3", "content", "43");
        User me = signInByPhone("7053031");
        post("/user/userservice", seller.get("user_id").getAsString(), seller.get("token").getAsString(),
                "op", "transfer_account", "target_id", me.getId(), "money", "6000"); // the seller's one recharge
        post("/user/userservice", me.getId(), me.getToken(), "op", "change_user", "type", "3", "content", "43");
        // runBlocking waits for the flow's first value, so the 6000 coins are spent and the wealth
        // level raised before the main screen loads the user.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.buyVipShopItem(5, 17, 0), cont)); // the second noble level, 6000 coins
        MainActivity main = meTab(); // no new sign-in: the main screen loads the user, at wealth level 6 now
        // The wallet opens only after the store's user reaches wealth level 6, so the agent
        // recharge entry sees the new level.
        assertTrue(await(() -> AppStore.getInstance().getUser() != null && AppStore.getInstance().getUser().getWealth_level() == 6));
        AccountDetailActivity wallet = wallet(main);

        View page = tab(wallet, AccountRechargeFragment.class);
        tap(page.findViewById(R.id.agency_recharge));
        RechargeOfficialActivity sellers = opened(wallet, RechargeOfficialActivity.class);
        RecyclerView list = sellers.findViewById(R.id.recycler_view);
        // One seller lives in the country, so the list must hold exactly one row.
        assertTrue(await(() -> list.getChildCount() == 1));
        // The row must report one proxy recharge, the 6000-coin transfer made earlier.
        Screens.onScreen(Screens.shownText(sellers, "Proxy recharge number: 1"));

        touch(Screens.onScreen(Screens.shownText(sellers, "Apply"))); // Apply writes to the agent recharge's contact, account 10001
        ChatActivity chat = startedChat(sellers);
        assertEquals("10001", chat.getIntent().getBundleExtra("tim_chat_info").getString("tim_chat_id"));
        assertEquals("Lite Recharge", ((TextView) chat.findViewById(R.id.toolbar_title)).getText().toString());
    }

    /** The view of the wallet's tab of this kind, once it is shown. */
    private static View tab(AccountDetailActivity wallet, Class<? extends Fragment> kind) throws InterruptedException {
        // A one-slot array carries the found view out of the lambda passed to await.
        View[] page = new View[1];
        assertTrue(await(() -> {
            for (Fragment f : wallet.getSupportFragmentManager().getFragments()) {
                // Every fragment is checked, and if several match, the last shown one is kept.
                if (kind.isInstance(f) && f.getView() != null && f.getView().isShown()) page[0] = f.getView();
            }
            return page[0] != null;
        }));
        // await has returned true here, so the slot is filled.
        return page[0];
    }
}
