package home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.lorvofen.liaoba.view.main.activity.TotalRankingActivity;
import com.velrelin.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.AppNavigator;
import app.fragment.RankingListFragment;

/** Job 14: a user who was given gifts tops the charm leaderboard that the user opens. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest extends HomeTestSupport {

    @Test
    public void theCharmBoardShowsTheMostGiftedUser() throws Exception {
        JsonObject star = otherPhone("7014201");
        JsonObject fan = otherPhone("7014202");
        String starId = star.get("user_id").getAsString();
        call(fan, "op", "send_backpack", "gift_id", "1", "gift_number", "3", "other_ids", "[" + starId + "]");
        signIn("7014203");

        // the home's rank entry opens the daily charm board from the screen it sits on
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AppNavigator.INSTANCE.openTotalRanking(home, 0, 1);
        Intent started = shadowOf(home).getNextStartedActivity();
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
