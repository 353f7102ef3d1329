package store;

import money.MoneyTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.svip.adapter.SVipCardAdapter;
import app.users.LevelHelper;
import app.util2.AppUtils;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.user.activity.SVIPDetailActivity;
import com.youth.banner.Banner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * After spending 216000 coins the user reaches the third SVIP level (the server tells the app at once);
 * the Me tab's SVIP entry shows that level with its points, and the user takes the week's SVIP coins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class SvipDetailTest extends MoneyTestSupport {

    @Test
    public void showsTheLevelReachedBySpending() throws Exception {
        int me = Integer.parseInt(signInByPhone("7058001").getId());
        AppUtils.putBoolean("isLogin", true); // as the login screen marks it: only then are broadcasts heard
        sendCoins("7058000", me, 216000);
        MainActivity main = meTab();
        for (int i = 0; i < 12; i++) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.buyVipShopItem(5, 21, 0), cont)); // the sixth noble level, 18000 coins
        assertTrue(await(() -> LevelHelper.getSvipLevel() == 3)); // without signing in again

        tap(main.findViewById(R.id.view_svip));
        SVIPDetailActivity page = opened(main, SVIPDetailActivity.class);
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
