package store;

import money.MoneyTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.svip.adapter.SVipCardAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.view.user.activity.SVIPDetailActivity;
import com.youth.banner.Banner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** Job 58: after spending 12000 coins the user's SVIP page shows the first SVIP level with its points. */
@RunWith(RobolectricTestRunner.class)
public class SvipDetailTest extends MoneyTestSupport {

    @Test
    public void showsTheLevelReachedBySpending() throws Exception {
        int me = Integer.parseInt(signInByPhone("7058001").getId());
        sendCoins("7058000", me, 12000);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.buyVipShopItem(5, 19, 0), cont)); // the fourth noble level, 12000 coins

        SVIPDetailActivity page = Robolectric.buildActivity(SVIPDetailActivity.class).setup().get();
        Banner<?, ?> cards = page.findViewById(R.id.svip_card);
        assertTrue(await(() -> cards.getAdapter() instanceof SVipCardAdapter));
        SVipCardAdapter adapter = (SVipCardAdapter) cards.getAdapter();
        assertEquals(1, adapter.getCurrentLevel());
        assertEquals(120, adapter.getCurrentPoint());
        assertTrue(((TextView) page.findViewById(R.id.tv_num)).getText().toString().startsWith("("));
    }
}
