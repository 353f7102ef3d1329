package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.view.main.activity.TotalRankingActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.fragment.RankingListFragment;

/** Job 14: a user who was given gifts tops the charm leaderboard that the user opens from the home tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LeaderboardTest extends HomeTestSupport {

    @Test
    public void theCharmBoardShowsTheMostGiftedUser() throws Exception {
        JsonObject star = otherPhone("7014201");
        JsonObject fan = otherPhone("7014202");
        String starId = star.get("user_id").getAsString();
        call(fan, "op", "send_backpack", "gift_id", "1", "gift_number", "3", "other_ids", "[" + starId + "]");
        signIn("7014203");

        // the home tab's discovery page shows the rank cards; the charm card opens the daily charm board
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(0).performClick();
        TabLayout[] pages = new TabLayout[1];
        assertTrue(await(() -> (pages[0] = main.findViewById(R.id.fragment_main_tab)) != null && pages[0].getTabCount() > 2));
        pages[0].getTabAt(2).view.performClick();
        View[] card = new View[1];
        assertTrue(await(() -> (card[0] = withText(main.getWindow().getDecorView(), main.getString(R.string.ranking_list))) != null));
        while (!card[0].hasOnClickListeners()) card[0] = (View) card[0].getParent();
        card[0].performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(TotalRankingActivity.class.getName(), started.getComponent().getClassName());
        TotalRankingActivity board = Robolectric.buildActivity(TotalRankingActivity.class, started).setup().get();
        assertTrue(await(() -> ("User" + starId).contentEquals(topName(board))));
    }

    /** The name on the first place of the shown (charm, daily) board. */
    private static CharSequence topName(FragmentActivity board) {
        for (Fragment sort : board.getSupportFragmentManager().getFragments()) {
            for (Fragment page : sort.getChildFragmentManager().getFragments()) {
                if (page instanceof RankingListFragment && page.isResumed() && page.getView() != null) {
                    View top = page.getView().findViewById(R.id.view_top1);
                    if (top.getVisibility() == View.VISIBLE) return ((TextView) top.findViewById(R.id.name)).getText();
                }
            }
        }
        return "";
    }
}
