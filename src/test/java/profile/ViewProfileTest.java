package profile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.user.activity.UserDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import social.MessagingSupport;

/** The user opens a friend's profile page and sees her name, and the remark the user gives her from the page's menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class ViewProfileTest extends AppTestBase {

    @Test
    public void showsAnotherUsersProfile() throws Exception {
        String other = signInByPhone("7048001").getId();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.changeUserInfo("2", "Nora", 0), cont));
        String[] nora = MessagingSupport.me();
        signInByPhone("7048002");
        MessagingSupport.befriend(MessagingSupport.me(), nora);

        Application app = RuntimeEnvironment.getApplication();
        UserDetailActivity.start(app, other);
        Intent started = shadowOf(app).getNextStartedActivity();
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class, started).setup().get();
        TextView title = page.findViewById(R.id.toolbar).findViewById(R.id.toolbar_title);
        assertTrue(await(() -> "Nora".contentEquals(title.getText())));
        // the menu's Remark on a friend's profile: the editor opens with her name; the user clears it, types on the keyboard, touches Sure
        touch(page.findViewById(R.id.toolbar_menu_right));
        touch(Screens.shownText(page, page.getString(R.string.remark)));
        MessagingSupport.editRemark(page, "Nora", "Nori");
        String remark = page.getString(R.string.remark) + ": Nori"; // the remark shows on her profile
        View[] line = new View[1];
        assertTrue(await(() -> (line[0] = withText(page.getWindow().getDecorView(), remark)) != null && line[0].isShown() && line[0].getHeight() > 0));
    }
}
