package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.ui.dialog.DailyCheckInDialog;
import app.users.JumpUtils;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.view.home.main.MainActivity;
import invite.NewUserGiftDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 60: a new user opens an invite link with the inviter's code; the home screen shows the server's invite reward. */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeTest extends AppTestBase {

    @Test
    public void anInviteLinkGivesTheNewUserItsReward() throws Exception {
        String inviter = TasksSupport.signIn("7060001").getId();
        TasksSupport.signIn("7060002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        JumpUtils.INSTANCE.handleUri(Uri.parse("starlite://open.starlite?page=12&param=" + inviter));
        Dialog[] shown = new Dialog[1];
        assertTrue(await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof DailyCheckInDialog) ((DialogFragment) f).dismiss(); // the user closes today's check-in first
                if (f instanceof NewUserGiftDialog) shown[0] = ((DialogFragment) f).getDialog();
            }
            return shown[0] != null && shown[0].isShowing();
        }));
        assertEquals("+10", ((TextView) shown[0].findViewById(android.R.id.message)).getText().toString());
    }
}
