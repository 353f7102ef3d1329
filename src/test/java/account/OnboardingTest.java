package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.accountbind.PerfectUserDetailViewModel;
import app.users.UserCache;
import com.lorvofen.liaoba.bean.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** Job 4: a new user completes the profile; an empty nickname is refused. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest extends AccountTestSupport {

    @Test
    public void newUserCompletesTheProfile() throws Exception {
        signIn("7004001", "pass-hash");
        PerfectUserDetailViewModel vm = new PerfectUserDetailViewModel();

        vm.setUserInfo(UserCache.INSTANCE.getAvatar(), " ", 2, null, null);
        assertTrue(await(() -> vm.getOnErrorAction().getValue() != null));

        vm.setUserInfo(UserCache.INSTANCE.getAvatar(), "Mia", 2, null, null);
        assertTrue(await(() -> Boolean.TRUE.equals(vm.getLoadingState().getValue())));
        User me = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.getUserCenter(), cont));
        assertEquals("Mia", me.getNickname());
    }
}
