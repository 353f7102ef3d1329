package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import app.login.LoginViewModel;

import com.lorvofen.liaoba.view.main.activity.LoginFeedbackActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.activity.SettingActivity;
import com.velrelin.lite.view.login.ChoseLoginActivity;
import com.velrelin.lite.view.login.MailLoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import standin.AccountOps;

/**
 * A user who can't sign in backs out of the mail sign-in, takes the help the sign-in choice offers and writes
 * a login feedback (20 characters at least; an empty or short one can't be sent) with a contact number and sends it,
 * after a fresh start and again after a logout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class FeedbackTest extends AccountTestSupport {

    @Test
    public void sendsALoginFeedback() throws Exception {
        sendsFromTheHelp(Robolectric.buildActivity(ChoseLoginActivity.class).setup().get(), "the sign-in code never arrives");

        // and again after a logout: settings, Log out, Sure bring the sign-in choice back
        signIn("7063002", "pass-hash");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        touch(settings.findViewById(R.id.set_exit));
        touch(withText(settings.getWindow().getDecorView(), settings.getString(R.string.sure)));
        Intent chooser = startedScreen(settings, ChoseLoginActivity.class);
        sendsFromTheHelp(Robolectric.buildActivity(ChoseLoginActivity.class, chooser).setup().get(), "the sign-in code never arrives again");
    }

    /**
     * On the sign-in choice the user backs out of the mail sign-in and takes the help: the feedback screen opens and
     * stays open once the choice's check of the api host (made signed out) has had its answer; the feedback is sent.
     */
    private static void sendsFromTheHelp(ChoseLoginActivity chooser, String problem) throws Exception {
        assertFalse(chooser.isFinishing());
        touch(withText(chooser.getWindow().getDecorView(), chooser.getString(R.string.chose_login_mail)));
        ShadowActivity.IntentForResult mail = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(MailLoginActivity.class.getName(), mail.intent.getComponent().getClassName());
        Robolectric.buildActivity(MailLoginActivity.class, mail.intent).setup().get().onBackPressed();
        shadowOf(chooser).receiveResult(mail.intent, Activity.RESULT_CANCELED, null);

        assertTrue(await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()));
        PopupWindow help = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(withText(help.getContentView(), chooser.getString(R.string.login_help)));
        touch(withText(help.getContentView(), chooser.getString(R.string.yes)));
        Job check = JobKt.getJob(ViewModelKt.getViewModelScope(new ViewModelProvider(chooser).get("", LoginViewModel.class)).getCoroutineContext());
        assertTrue(await(() -> !check.getChildren().iterator().hasNext())); // the check's answer came before the screen is up
        Intent started = shadowOf(chooser).getNextStartedActivity(); // the latest start: no sign-in-again one followed
        assertEquals(LoginFeedbackActivity.class.getName(), chooser.getPackageManager().resolveActivity(started, 0).activityInfo.name);

        LoginFeedbackActivity feedback = Robolectric.buildActivity(LoginFeedbackActivity.class, started).setup().get();
        assertFalse(feedback.isFinishing());
        View form = feedback.getWindow().getDecorView();
        View send = withText(form, feedback.getString(R.string.send));
        assertFalse(send.isEnabled());
        type(withHint(form, feedback.getString(R.string.feed_back_problem_hint)), "no code");
        assertFalse(send.isEnabled());
        type(withHint(form, feedback.getString(R.string.feed_back_problem_hint)), problem);
        type(withHint(form, feedback.getString(R.string.mobile_enter_hint)), "7063001");
        tap(send);

        assertTrue(await(feedback::isFinishing));
        assertTrue(AccountOps.feedbacks().stream().anyMatch(o -> o.get("op").getAsString().equals("login/help")
                && o.get("description").getAsString().equals(problem)
                && o.get("contact").getAsString().equals("7063001")));
    }
}
