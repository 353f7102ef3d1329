package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.velrelin.lite.Screens.inRow;
import static com.velrelin.lite.Screens.onScreen;
import static com.velrelin.lite.Screens.shown;
import static com.velrelin.lite.Screens.shownText;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.activity.MyRoomFragment;
import app.chatroom3.ChatRoomManager;
import app.home2.HomePopularFragment;
import app.gartevia.GarteViaDialog;
import app.ui.dialog.DailyCheckInDialog;
import com.google.gson.JsonObject;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.bean.SignHistoryRsp;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.home.mine.task.TasksActivity;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * On the task screen the user sees the tasks under their group's title and time left, each row with its name,
 * and each task's Go opens the home's page where it is done; the user opens the sign-in calendar, checks in for today
 * and is shown the server's gold reward in place of the calendar, then the day's tasks with their counts and rewards
 * under the description; "more" opens the task screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DailyCheckInTest extends AppTestBase {

    @Test
    public void checksInFromTheTaskScreen() throws Exception {
        TasksSupport.signIn("7059001");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        TasksActivity tasks = Robolectric.buildActivity(TasksActivity.class).setup().get();
        View[] group = new View[1];
        assertTrue(await(() -> (group[0] = withText(tasks.getWindow().getDecorView(), tasks.getString(R.string.new_user_tasks))) != null
                && group[0].getWidth() > 0 && group[0].getHeight() > 0));
        TextView left = ((View) group[0].getParent()).findViewById(R.id.tv_task_count_down);
        assertTrue(left.getText().toString(), left.getText().toString().matches(tasks.getString(R.string.countdown) + " \\d\\d:\\d\\d:\\d\\d"));
        ViewGroup days = tasks.findViewById(R.id.ll_parent_sign_days);
        assertTrue(await(() -> days.getChildCount() == 7));
        assertFalse(tasks.findViewById(R.id.tv_more).isShown()); // the room owner's "More" is not on the default page
        // the room task's Go leads to the home's Related page (My room makes one), the check-in's to Popular, where it sits
        touch(onScreen(inRow(tasks, tasks.getString(R.string.task_type_1016), R.id.tv_task_action)));
        homePage(home, tasks, MyRoomFragment.class);
        touch(onScreen(inRow(tasks, tasks.getString(R.string.task_type_1009), R.id.tv_task_action)));
        onScreen(homePage(home, tasks, HomePopularFragment.class).requireView().findViewById(R.id.check_in));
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

    /** The home, handed the screen the task screen started, shows its home tab's page of this class; the page. */
    private static Fragment homePage(ActivityController<MainActivity> home, TasksActivity tasks, Class<?> page) throws InterruptedException {
        home.newIntent(startedScreen(tasks, MainActivity.class));
        Fragment[] shown = new Fragment[1];
        assertTrue(page.getSimpleName() + " not shown", await(() -> {
            Fragment party = home.get().getSupportFragmentManager().findFragmentByTag("tag0");
            for (Fragment f : party == null || !party.isVisible() ? List.<Fragment>of() : party.getChildFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.isResumed()) shown[0] = f;
            }
            return shown[0] != null;
        }));
        return shown[0];
    }

    /**
     * The sign-up reward takes a new user to a room, which the user minimises: back on the home, the room's floating
     * window sits near the screen's lower end, and a touch at the home's check-in opens the check-in.
     */
    @Test
    public void theHomesCheckInAnswersBesideAMinimisedRoom() throws Exception {
        JsonObject host = otherPhone("7059003"); // someone's room, where the reward takes the user
        post("/user/userservice", host.get("user_id").getAsString(), host.get("token").getAsString(), "op", "room", "operate", "create_room");
        TasksSupport.signIn("7059002");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        try {
            touch(onScreen(shown(main, R.id.active_reward)));
            Intent toRoom = startedScreen(main, ChatRoomActivity.class);
            home.pause().stop();
            ActivityController<ChatRoomActivity> room = Robolectric.buildActivity(ChatRoomActivity.class, toRoom).setup();
            assertTrue(await(() -> ChatRoomManager.getInstance().getChatRoom() != null));
            touch(room.get().findViewById(R.id.top_more));
            touch(shownText(room.get(), main.getString(R.string.chat_room_small)));
            assertTrue(room.get().isFinishing());
            room.pause().stop().destroy();
            home.restart().resume();
            shown(main, R.id.content_wrap); // the minimised room's window

            assertTrue(await(() -> {
                boolean open = false;
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    if (f instanceof DailyCheckInDialog || f instanceof GarteViaDialog) { // the user closes what the home showed
                        ((DialogFragment) f).dismiss();
                        open = true;
                    }
                }
                return !open;
            }));
            touch(shown(main, R.id.check_in));
            assertTrue(await(() -> main.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof DailyCheckInDialog && f.getView() != null && f.getView().isShown())));
        } finally {
            ChatRoomManager.getInstance().leaveRoom();
            home.pause().stop().destroy();
        }
    }
}
