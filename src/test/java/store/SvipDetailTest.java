package store;

import money.MoneyTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.svip.adapter.SVipCardAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.view.user.activity.SVIPDetailActivity;
import com.youth.banner.Banner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** Job 58: after spending 216000 coins the user's SVIP page shows the third SVIP level with its points; the user takes the week's SVIP coins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class SvipDetailTest extends MoneyTestSupport {

    @Test
    public void showsTheLevelReachedBySpending() throws Exception {
        int me = Integer.parseInt(signInByPhone("7058001").getId());
        sendCoins("7058000", me, 216000);
        for (int i = 0; i < 12; i++) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.buyVipShopItem(5, 21, 0), cont)); // the sixth noble level, 18000 coins
        signInByPhone("7058001"); // the sign-in brings the SVIP level

        SVIPDetailActivity page = Robolectric.buildActivity(SVIPDetailActivity.class).setup().get();
        Banner<?, ?> cards = page.findViewById(R.id.svip_card);
        assertTrue(await(() -> cards.getAdapter() instanceof SVipCardAdapter));
        SVipCardAdapter adapter = (SVipCardAdapter) cards.getAdapter();
        assertEquals(3, adapter.getCurrentLevel());
        assertEquals(2160, adapter.getCurrentPoint());
        assertTrue(((TextView) page.findViewById(R.id.tv_num)).getText().toString().startsWith("("));
        TextView weekly = page.findViewById(R.id.tv_weekly_gold_receive);
        assertTrue(await(() -> weekly.getVisibility() == View.VISIBLE && weekly.isEnabled()));
        tap(weekly);
        assertTrue(await(() -> page.getString(R.string.received).contentEquals(weekly.getText())));
    }
}
