package family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean;
import com.velrelin.lite.view.user.activity.UserListCommonActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** Job 51: a user proposes to a friend: picks the friend, confirms, and the ring is bought with the user's coins. */
@RunWith(RobolectricTestRunner.class)
public class CoupleProposeTest extends AppTestBase {

    @Test
    public void proposesToAFriendWithTheRing() throws Exception {
        String friend = signInByPhone("7051002").getId();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.changeUserInfo("2", "Mira", 0), cont));
        String me = signInByPhone("7051001").getId();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.applyBuddy(Integer.parseInt(friend), ""), cont));
        signInByPhone("7051002");
        List<FriendNoticeBean> asks = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.getBuddyApplyList(1), cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.checkBuddy(asks.get(0).getId(), 2, 0), cont));
        sendCoins("7051003", Integer.parseInt(me), 520);
        signInByPhone("7051001");
        assertEquals(520, coins(), 0);

        CoupleProposeActivity propose = Robolectric.buildActivity(CoupleProposeActivity.class).setup().get();
        View button = propose.findViewById(R.id.btn_propose);
        assertTrue(await(() -> ((android.widget.TextView) button).getText().toString().contains("520")));
        button.performClick();
        Intent pick = shadowOf(propose).getNextStartedActivityForResult().intent;
        UserListCommonActivity friends = Robolectric.buildActivity(UserListCommonActivity.class, pick).setup().get();
        View[] row = new View[1];
        assertTrue(await(() -> (row[0] = withText(friends.getWindow().getDecorView(), "Mira")) != null));
        while (!(row[0].getParent() instanceof RecyclerView)) row[0] = (View) row[0].getParent();
        row[0].performClick();
        assertTrue(friends.isFinishing());
        shadowOf(propose).receiveResult(pick, shadowOf(friends).getResultCode(), shadowOf(friends).getResultIntent());

        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        withText((dialog != null ? dialog.getWindow() : propose.getWindow()).getDecorView(), propose.getString(R.string.sure)).performClick();
        assertTrue(await(() -> coins() == 0));
    }
}
