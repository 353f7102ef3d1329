package account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvofen.liaoba.view.main.activity.LoginFeedbackActivity;
import com.velrelin.lite.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.AccountOps;

/** Job 63: a user who can't sign in writes a login feedback (20 characters at least) with a contact number and sends it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class FeedbackTest extends AccountTestSupport {

    @Test
    public void sendsALoginFeedback() throws Exception {
        LoginFeedbackActivity help = Robolectric.buildActivity(LoginFeedbackActivity.class).setup().get(); // the sign-in screen's help
        type(help.findViewById(R.id.feed_back_content), "no code");
        assertFalse(help.findViewById(R.id.confirm).isEnabled());
        type(help.findViewById(R.id.feed_back_content), "the sign-in code never arrives");
        type(help.findViewById(R.id.number), "7063001");
        tap(help.findViewById(R.id.confirm));

        assertTrue(await(help::isFinishing));
        assertTrue(AccountOps.feedbacks().stream().anyMatch(o -> o.get("op").getAsString().equals("login/help")
                && o.get("description").getAsString().equals("the sign-in code never arrives")
                && o.get("contact").getAsString().equals("7063001")));
    }
}
