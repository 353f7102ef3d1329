package social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.recharge.UserListFragment;
import app.user.viewmodel.UserDetailViewModel;
import app.user.viewmodel.UserListViewModel;
import app.users.UserCache;
import api.ApiUserServiceImp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.main.activity.FollowActivity;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.user.activity.UserDetailActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 47: on another user's profile the app's user taps follow; the user shows in the follow list that the
 * own profile's follow count opens, and after unfollowing no longer does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FollowTest extends AppTestBase {

    @Test
    public void followingAndUnfollowingAUser() throws Exception {
        signIn("7004710");
        int other = UserCache.INSTANCE.getId();
        signIn("7004711");

        UserDetailViewModel profile = new UserDetailViewModel();
        profile.setUserId(other);
        profile.followUser(true);
        assertTrue(await(() -> Boolean.TRUE.equals(profile.getUserFavoriteLiveData().getValue())));

        // the own profile's fans and follow counts open the follow and fans lists, the follow list first
        Application app = RuntimeEnvironment.getApplication();
        UserDetailActivity.start(app, UserCache.INSTANCE.getId());
        UserDetailActivity mine = Robolectric.buildActivity(UserDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView count = mine.findViewById(R.id.tv_follow);
        assertTrue(await(() -> "1".contentEquals(count.getText())));
        touch(mine.findViewById(R.id.tv_fans));
        assertEquals(FollowActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        touch(count);
        Intent started = shadowOf(mine).getNextStartedActivity();
        FollowActivity lists = Robolectric.buildActivity(FollowActivity.class, started).setup().get();
        View[] page = new View[1];
        assertTrue(await(() -> {
            for (Fragment f : lists.getSupportFragmentManager().getFragments()) {
                if (f instanceof UserListFragment && "follow_list".equals(f.requireArguments().getString("user_list_type")) && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.recycler);
                    if (list.getHeight() == 0) return false; // shown at the phone's size
                    for (Object u : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                        if (String.valueOf(other).equals(((User) u).getUser_id())) return list.getChildCount() > 0 && (page[0] = f.getView()) != null;
                    }
                }
            }
            return false;
        }));
        // its row shows no check box; the search box shows its clear X only over typed words, and the X clears them
        assertFalse(((RecyclerView) page[0].findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.checkbox).isShown());
        InputLayoutView search = page[0].findViewById(R.id.search);
        View clear = search.findViewById(R.id.clear);
        assertFalse(clear.isShown());
        type(search.getEditText(), "User");
        touch(clear);
        assertEquals("", search.getText());
        assertFalse(clear.isShown());

        profile.followUser(false);
        assertTrue(await(() -> Boolean.FALSE.equals(profile.getUserFavoriteLiveData().getValue())));
        UserListViewModel follows = new UserListViewModel();
        follows.loadDataList(1, "", "follow_list");
        assertTrue(await(() -> follows.getPageResult().getValue() != null));
        assertTrue(follows.getPageResult().getValue().getSecond().isEmpty());
    }

    private static void signIn(String phone) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(ApiUserServiceImp.INSTANCE.userLogin("mobile", "secret", "", phone, 1), cont));
    }
}
