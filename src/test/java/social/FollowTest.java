package social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.recharge.UserListFragment;
import app.user.viewmodel.UserDetailViewModel;
import app.user.viewmodel.UserListViewModel;
import app.users.UserCache;
import api.ApiUserServiceImp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.main.activity.FollowActivity;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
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
 * On another user's profile the app's user taps follow; the user shows in the follow list that the
 * own profile's follow count opens, and after unfollowing no longer does; a search on the follow and fans lists
 * shows only the matching users.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FollowTest extends AppTestBase {

    @Test
    public void followingAndUnfollowingAUser() throws Exception {
        // two other users follow the app's user, who follows them back
        JsonObject[] others = {otherPhone("7004710"), otherPhone("7004712")};
        signIn("7004711");
        for (JsonObject o : others) {
            post("/user/userservice", o.get("user_id").getAsString(), o.get("token").getAsString(),
                    "op", "follow", "other_id", String.valueOf(UserCache.INSTANCE.getId()), "type", "1");
        }
        int other = others[0].get("user_id").getAsInt(), second = others[1].get("user_id").getAsInt();
        UserDetailViewModel following = new UserDetailViewModel();
        following.setUserId(second);
        following.followUser(true);
        UserDetailViewModel profile = new UserDetailViewModel();
        profile.setUserId(other);
        profile.followUser(true);
        assertTrue(await(() -> Boolean.TRUE.equals(profile.getUserFavoriteLiveData().getValue())
                && Boolean.TRUE.equals(following.getUserFavoriteLiveData().getValue())));

        // the own profile's fans and follow counts open the follow and fans lists, the follow list first
        Application app = RuntimeEnvironment.getApplication();
        UserDetailActivity.start(app, UserCache.INSTANCE.getId());
        UserDetailActivity mine = Robolectric.buildActivity(UserDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView count = mine.findViewById(R.id.tv_follow);
        assertTrue(await(() -> "2".contentEquals(count.getText())));
        touch(mine.findViewById(R.id.tv_fans));
        assertEquals(FollowActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        touch(count);
        Intent started = shadowOf(mine).getNextStartedActivity();
        FollowActivity lists = Robolectric.buildActivity(FollowActivity.class, started).setup().get();
        View page = page(lists, "follow_list", other);
        // its row shows no check box; a search finds a user in either list
        assertFalse(((RecyclerView) page.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.checkbox).isShown());
        searches(page, "User" + other, "User" + second);
        touch(Screens.shownText(lists, app.getString(R.string.fans)));
        ViewPager pager = lists.findViewById(R.id.view_pager); // slides to the fans page frame by frame (the host draws no frames)
        assertTrue(await(() -> { pager.computeScroll(); return pager.getScrollX() == pager.getWidth(); }));
        searches(page(lists, "fans_list", second), "User" + second, "User" + other);

        profile.followUser(false);
        assertTrue(await(() -> Boolean.FALSE.equals(profile.getUserFavoriteLiveData().getValue())));
        UserListViewModel follows = new UserListViewModel();
        follows.loadDataList(1, "", "follow_list");
        assertTrue(await(() -> follows.getPageResult().getValue() != null));
        for (User u : follows.getPageResult().getValue().getSecond()) assertNotEquals(String.valueOf(other), u.getUser_id());
    }

    /** The list page of this type, once it shows at the phone's size with this user's row. */
    private static View page(FollowActivity lists, String type, int user) throws InterruptedException {
        View[] page = new View[1];
        assertTrue(await(() -> {
            for (Fragment f : lists.getSupportFragmentManager().getFragments()) {
                if (f instanceof UserListFragment && type.equals(f.requireArguments().getString("user_list_type")) && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.recycler);
                    if (!list.isShown() || list.getHeight() == 0) return false;
                    for (Object u : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                        if (String.valueOf(user).equals(((User) u).getUser_id())) return list.getChildCount() > 0 && (page[0] = f.getView()) != null;
                    }
                }
            }
            return false;
        }));
        return page[0];
    }

    /**
     * The user touches the list's search box, types a name on the keyboard and sends it: only that user's row shows,
     * the full list hidden; the clear X, shown only over typed words, empties the box and brings the full list back.
     */
    private static void searches(View page, String name, String otherName) throws InterruptedException {
        InputLayoutView search = page.findViewById(R.id.search);
        View clear = search.findViewById(R.id.clear), list = page.findViewById(R.id.recycler), results = page.findViewById(R.id.recycler_search);
        assertFalse(clear.isShown());
        keyIn(search.getEditText(), name + "\n");
        assertTrue("no search results for " + name, await(() -> shown(results, name) && withText(results, otherName) == null && !list.isShown()));
        touch(clear);
        assertEquals("", search.getText());
        assertFalse(clear.isShown());
        assertTrue(await(() -> shown(list, name) && shown(list, otherName) && !results.isShown()));
    }

    private static boolean shown(View in, String text) {
        View row = withText(in, text);
        return row != null && row.isShown() && row.getWidth() > 0 && row.getHeight() > 0;
    }

    private static void signIn(String phone) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(ApiUserServiceImp.INSTANCE.userLogin("mobile", "secret", "", phone, 1), cont));
    }
}
