package social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.user.viewmodel.UserDetailViewModel;
import app.user.viewmodel.UserListViewModel;
import app.users.UserCache;
import api.ApiUserServiceImp;
import com.velrelin.lite.AppTestBase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 47: on another user's profile the app's user taps follow; the user shows in the app's user's
 * follow list, and after unfollowing no longer does.
 */
@RunWith(RobolectricTestRunner.class)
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
        UserListViewModel follows = new UserListViewModel();
        follows.loadDataList(1, "", "follow_list");
        assertTrue(await(() -> follows.getPageResult().getValue() != null));
        assertEquals(String.valueOf(other), follows.getPageResult().getValue().getSecond().get(0).getUser_id());

        profile.followUser(false);
        assertTrue(await(() -> Boolean.FALSE.equals(profile.getUserFavoriteLiveData().getValue())));
        follows.getPageResult().setValue(null);
        follows.loadDataList(1, "", "follow_list");
        assertTrue(await(() -> follows.getPageResult().getValue() != null));
        assertTrue(follows.getPageResult().getValue().getSecond().isEmpty());
    }

    private static void signIn(String phone) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(ApiUserServiceImp.INSTANCE.userLogin("mobile", "secret", "", phone, 1), cont));
    }
}
