package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.mine.BlockedListFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.activity.BlockedListActivity;
import com.velrelin.lite.view.home.mine.activity.SettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** Job 62: the user opens the blocked list in settings, sees the blocked user and unblocks them with the row's remove control. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class BlockedListTest extends AppTestBase {

    @Test
    public void unblocksAUserFromSettings() throws Exception {
        String other = signInByPhone("7062101").getId();
        signInByPhone("7062102");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.setBlack(Integer.parseInt(other), true), cont));

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.set_black_list));
        Intent started = shadowOf(settings).getNextStartedActivity();
        BlockedListActivity list = Robolectric.buildActivity(BlockedListActivity.class, started).setup().get();

        RecyclerView[] rows = new RecyclerView[1];
        assertTrue(await(() -> {
            for (androidx.fragment.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
                if (f instanceof BlockedListFragment && f.requireArguments().getInt("type") == 1) {
                    rows[0] = f.requireView().findViewById(R.id.recycler);
                }
            }
            TextView name = rows[0] == null || rows[0].getChildCount() == 0 ? null : rows[0].getChildAt(0).findViewById(R.id.nickname);
            return name != null && name.getText().toString().endsWith("ID:" + other);
        }));
        tap(rows[0].getChildAt(0).findViewById(R.id.remove));
        assertTrue(await(() -> ((BaseQuickAdapter<?, ?>) rows[0].getAdapter()).getData().isEmpty()));
        assertEquals(0, ((java.util.List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.getBlackList(1, null), cont))).size());
    }
}
