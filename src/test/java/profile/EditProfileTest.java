package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.activity.MyInfoActivity;
import com.velrelin.lite.view.home.mine.activity.MyInfoTextEditActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** Job 49: the user edits the nickname on the my-info screen; a blank nickname is refused. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest extends AppTestBase {

    @Test
    public void editsTheNickname() throws Exception {
        signInByPhone("7049001");
        MyInfoActivity screen = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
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
