package money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.user.activity.AccountDetailActivity;
import org.robolectric.Robolectric;

/** The money and store tests' common steps: the Me tab, the screens its taps open, confirming a shown dialog. */
public abstract class MoneyTestSupport extends AppTestBase {

    /** Confirms the shown dialog (a view over the screen) with its "sure" button. */
    protected static void confirm(android.app.Activity screen) throws InterruptedException {
        View[] sure = new View[1];
        await(() -> (sure[0] = withText(screen.getWindow().getDecorView(), screen.getString(com.velrelin.lite.R.string.sure))) != null);
        sure[0].performClick();
    }

    /** The app starts on its home screen and the user opens the Me tab. */
    protected static MainActivity meTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(4));
        return main;
    }

    /** The screen a tap on this screen started, shown as the system shows it. */
    protected static <T extends Activity> T opened(Activity from, Class<T> kind) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(kind.getSimpleName() + " did not open", started);
        assertEquals(kind.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(kind, started).setup().get();
    }

    /** The Me tab's wallet entry opens the wallet, which shows its tabs (recharge, wallet). */
    protected static AccountDetailActivity wallet(MainActivity main) throws InterruptedException {
        tap(main.findViewById(R.id.group_wallet));
        AccountDetailActivity wallet = opened(main, AccountDetailActivity.class);
        TabLayout tabs = wallet.findViewById(R.id.tab_layout);
        assertTrue(await(() -> tabs.getTabCount() == 2));
        tap(tabs.getTabAt(0).view);
        return wallet;
    }

    /** The list of the screen's tab of this kind and mall type (the store's and my props' tabs), once it is shown. */
    protected static RecyclerView list(FragmentActivity screen, Class<?> kind, int type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.getArguments() != null && f.getArguments().getInt("mall_type") == type
                    && f.getView() != null && f.getView().isShown()) {
                return f.requireView().findViewById(R.id.recycler);
            }
        }
        return null;
    }

    /** Taps the row with this word in the menu shown over the screen. */
    protected static void tapRow(Activity screen, int word) throws InterruptedException {
        View[] row = new View[1];
        assertTrue(await(() -> (row[0] = withText(screen.getWindow().getDecorView(), screen.getString(word))) != null));
        tap((View) row[0].getParent());
    }
}
