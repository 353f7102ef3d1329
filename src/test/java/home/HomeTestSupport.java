package home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.bean.User;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;

import org.robolectric.Robolectric;

import api.ApiUserServiceImp;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The home tests' common steps: the app's user signs in through the app's api; another user acts straight
 * on the stand-in server (a signed form post), as a second phone would.
 */
abstract class HomeTestSupport extends AppTestBase {

    static User signIn(String phone) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(ApiUserServiceImp.INSTANCE.userLogin("mobile", "secret", "", phone, 1), cont));
    }

    /** A signed form post to the stand-in api, as the app sends it, by the given user (or none). */
    static JsonObject call(JsonObject who, String... keyValues) throws Exception {
        return who == null ? post("/user/userservice", "", "", keyValues)
                : post("/user/userservice", who.get("user_id").getAsString(), who.get("token").getAsString(), keyValues);
    }

    /** The user opens the main screen's home tab, then its page at this position (1 popular, 2 discovery, 3 new). */
    static MainActivity homePage(int page) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(0));
        Fragment[] party = new Fragment[1];
        assertTrue(await(() -> (party[0] = main.getSupportFragmentManager().findFragmentByTag("tag0")) != null && party[0].getView() != null));
        TabLayout tabs = party[0].requireView().findViewById(R.id.fragment_main_tab);
        assertTrue(await(() -> tabs.getTabCount() > page));
        tap(tabs.getTabAt(page).view);
        return main;
    }

    /** A shown line with this text has a size and lies within the screen. */
    static boolean onScreen(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        View shown = withText(root, text);
        if (shown == null || !shown.isShown() || shown.getHeight() == 0) return false;
        int[] at = new int[2];
        shown.getLocationOnScreen(at);
        return at[0] >= 0 && at[0] < root.getWidth() && at[1] + shown.getHeight() <= root.getHeight();
    }
}
