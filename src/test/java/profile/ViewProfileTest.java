package profile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.user.activity.UserDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** Job 48: the user opens another user's profile page and sees that user's name, and the remark the user gave that user. */
@RunWith(RobolectricTestRunner.class)
public class ViewProfileTest extends AppTestBase {

    @Test
    public void showsAnotherUsersProfile() throws Exception {
        String other = signInByPhone("7048001").getId();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.changeUserInfo("2", "Nora", 0), cont));
        signInByPhone("7048002");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> // the remark given in the chat (job 42)
                FlowKt.first(LiaobaApi.INSTANCE.setBuddyRemark(Integer.parseInt(other), "Nori"), cont));

        Application app = RuntimeEnvironment.getApplication();
        UserDetailActivity.start(app, other);
        Intent started = shadowOf(app).getNextStartedActivity();
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class, started).setup().get();
        TextView title = page.findViewById(R.id.toolbar).findViewById(R.id.toolbar_title);
        assertTrue(await(() -> "Nora".contentEquals(title.getText())));
        String remark = page.getString(R.string.remark) + ": Nori"; // the user's remark for Nora comes back on her profile
        View[] line = new View[1];
        assertTrue(await(() -> (line[0] = withText(page.getWindow().getDecorView(), remark)) != null && line[0].isShown() && line[0].getHeight() > 0));
    }
}
