package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.velrelin.lite.Screens.shownText;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.ui.dialog.DailyCheckInDialog;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.bean.SignHistoryRsp;
import com.velrelin.lite.view.home.mine.task.TasksActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Job 59: on the task screen the user sees the tasks under their group's title and time left, opens the sign-in
 * calendar, checks in for today and is shown the server's gold reward in place of the calendar, then the day's tasks
 * with their counts and rewards under the description; "more" opens the task screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DailyCheckInTest extends AppTestBase {

    @Test
    public void checksInFromTheTaskScreen() throws Exception {
        TasksSupport.signIn("7059001");
        TasksActivity tasks = Robolectric.buildActivity(TasksActivity.class).setup().get();
        View[] group = new View[1];
        assertTrue(await(() -> (group[0] = withText(tasks.getWindow().getDecorView(), tasks.getString(R.string.new_user_tasks))) != null
                && group[0].getWidth() > 0 && group[0].getHeight() > 0));
        TextView left = ((View) group[0].getParent()).findViewById(R.id.tv_task_count_down);
        assertTrue(left.getText().toString(), left.getText().toString().matches(tasks.getString(R.string.countdown) + " \\d\\d:\\d\\d:\\d\\d"));
        ViewGroup days = tasks.findViewById(R.id.ll_parent_sign_days);
        assertTrue(await(() -> days.getChildCount() == 7));
        assertFalse(tasks.findViewById(R.id.tv_more).isShown()); // the room owner's "More" is not on the default page
        touch(days);

        DialogFragment[] dialog = new DialogFragment[1];
        assertTrue(await(() -> {
            for (Fragment f : tasks.getSupportFragmentManager().getFragments()) {
                if (f instanceof DailyCheckInDialog && f.getView() != null) dialog[0] = (DialogFragment) f;
            }
            return dialog[0] != null;
        }));
        View check = dialog[0].requireView().findViewById(R.id.btn_check);
        TextView gold = dialog[0].requireView().findViewById(R.id.text_reward_gold);
        View calendar = dialog[0].requireView().findViewById(R.id.recycler_reward);
        assertTrue(await(calendar::isShown));
        assertFalse(gold.isShown());
        tap(check);
        assertTrue(await(() -> gold.getText().toString().endsWith(": 10") && gold.isShown()));
        assertFalse(calendar.isShown() || check.isShown() || check.isEnabled());
        TextView title = dialog[0].requireView().findViewById(R.id.title);
        View more = dialog[0].requireView().findViewById(R.id.text_more_task);
        assertTrue(await(() -> more.isShown() && more.getHeight() > 0 && !gold.isShown()));
        assertEquals(tasks.getString(R.string.task_daily), title.getText().toString());
        View root = dialog[0].requireView();
        shownText(root, tasks.getString(R.string.desc_daily_check_in_task));
        for (String[] task : new String[][] {{tasks.getString(R.string.task_type29) + "(1/1)", "+10"}, {tasks.getString(R.string.task_type2) + "(0/1)", "+20"}}) {
            shownText(root, task[0]);
            TextView reward = ((View) withText(root, task[0]).getParent()).findViewById(R.id.task_reward);
            assertTrue(reward.isShown() && task[1].contentEquals(reward.getText()));
        }
        tap(more);
        assertTrue(await(() -> !dialog[0].isAdded()));
        SignHistoryRsp history = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.getSignHistory(), cont));
        assertEquals(1, history.is_sign());
    }
}
