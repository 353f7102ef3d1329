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

import com.lorvofen.liaoba.view.main.activity.LoginFeedbackActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.view.login.ChoseLoginActivity;
import com.velrelin.lite.view.login.MailLoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import standin.AccountOps;

/**
 * Job 63: a user who can't sign in backs out of the mail sign-in, takes the help the sign-in choice offers and writes
 * a login feedback (20 characters at least; an empty or short one can't be sent) with a contact number and sends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class FeedbackTest extends AccountTestSupport {

    @Test
    public void sendsALoginFeedback() throws Exception {
        ChoseLoginActivity chooser = Robolectric.buildActivity(ChoseLoginActivity.class).setup().get();
        assertFalse(chooser.isFinishing());
        touch(withText(chooser.getWindow().getDecorView(), chooser.getString(R.string.chose_login_mail)));
        ShadowActivity.IntentForResult mail = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(MailLoginActivity.class.getName(), mail.intent.getComponent().getClassName());
        Robolectric.buildActivity(MailLoginActivity.class, mail.intent).setup().get().onBackPressed();
        shadowOf(chooser).receiveResult(mail.intent, Activity.RESULT_CANCELED, null);

        assertTrue(await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        PopupWindow help = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(withText(help.getContentView(), chooser.getString(R.string.login_help)));
        tap(withText(help.getContentView(), chooser.getString(R.string.yes)));
        Intent started = shadowOf(chooser).getNextStartedActivity();
        assertEquals(LoginFeedbackActivity.class.getName(), started.getComponent().getClassName());

        LoginFeedbackActivity feedback = Robolectric.buildActivity(LoginFeedbackActivity.class, started).setup().get();
        View form = feedback.getWindow().getDecorView();
        View send = withText(form, feedback.getString(R.string.send));
        assertFalse(send.isEnabled());
        type(withHint(form, feedback.getString(R.string.feed_back_problem_hint)), "no code");
        assertFalse(send.isEnabled());
        type(withHint(form, feedback.getString(R.string.feed_back_problem_hint)), "the sign-in code never arrives");
        type(withHint(form, feedback.getString(R.string.mobile_enter_hint)), "7063001");
        tap(send);

        assertTrue(await(feedback::isFinishing));
        assertTrue(AccountOps.feedbacks().stream().anyMatch(o -> o.get("op").getAsString().equals("login/help")
                && o.get("description").getAsString().equals("the sign-in code never arrives")
                && o.get("contact").getAsString().equals("7063001")));
    }
}
