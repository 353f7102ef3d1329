package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.home.mine.activity.MyInfoActivity;
import com.velrelin.lite.view.home.mine.activity.MyInfoTextEditActivity;
import com.velrelin.lite.view.user.activity.UserDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Jobs 48, 49: the Me tab's header shows the user's nickname and id and opens the own profile; its edit entry opens
 * the my-info screen, where the user edits the nickname; a blank nickname is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest extends AppTestBase {

    @Test
    public void editsTheNickname() throws Exception {
        User signedIn = signInByPhone("7049001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(4).performClick(); // the Me tab
        View header = main.findViewById(R.id.view_mine_top);
        assertTrue(await(() -> signedIn.getNickname().contentEquals(((TextView) header.findViewById(R.id.user_nickname)).getText())));
        assertTrue(((TextView) header.findViewById(R.id.user_no)).getText().toString().contains(signedIn.getUser_no()));

        header.performClick();
        Intent own = shadowOf(main).getNextStartedActivity();
        assertEquals(Integer.parseInt(signedIn.getUser_id()), own.getIntExtra("target_id", 0));
        ActivityController<UserDetailActivity> profile = Robolectric.buildActivity(UserDetailActivity.class, own).setup();
        TextView title = profile.get().findViewById(R.id.toolbar).findViewById(R.id.toolbar_title);
        assertTrue(await(() -> signedIn.getNickname().contentEquals(title.getText())));
        profile.pause().stop().destroy(); // back to the Me tab

        header.findViewById(R.id.tv_edit).performClick();
        MyInfoActivity screen = Robolectric.buildActivity(MyInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextLay nickname = screen.findViewById(R.id.user_nickname);

        nickname.performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        MyInfoTextEditActivity edit = Robolectric.buildActivity(MyInfoTextEditActivity.class, started).setup().get();
        ((EditText) edit.findViewById(R.id.info_edit)).setText("  ");
        edit.findViewById(R.id.toolbar_text_right).performClick();
        assertEquals(edit.getString(R.string.user_edit_nickname_hint), ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.info_edit)).setText("Luna");
        edit.findViewById(R.id.toolbar_text_right).performClick();
        assertTrue(edit.isFinishing());
        shadowOf(screen).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        assertTrue(await(() -> "Luna".equals(nickname.getContent())));
        User me = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.getUserCenter(), cont));
        assertEquals("Luna", me.getNickname());
    }
}
