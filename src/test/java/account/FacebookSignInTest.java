package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.users.UserCache;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.login.ChoseLoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Facebook sign-in on the sign-in choice screen. The tap starts the Facebook SDK's login screen; playing the
 * user and Facebook there, the test answers it with the result the SDK's own login screen hands back (the user's
 * access token for the asked permissions). The app signs that user in on the stand-in and opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookSignInTest extends AccountTestSupport {

    @Test
    public void signsInWithFacebook() throws Exception {
        ChoseLoginActivity.Companion.start(RuntimeEnvironment.getApplication());
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChoseLoginActivity screen = Robolectric.buildActivity(ChoseLoginActivity.class, start).setup().get();

        screen.findViewById(R.id.facebook_login).performClick();
        ShadowActivity.IntentForResult login = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), login.intent.getComponent().getClassName());

        LoginClient.Request request = login.intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        AccessToken token = new AccessToken("fb-token-7000211", FacebookSdk.getApplicationId(), "7000211",
                request.getPermissions(), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        shadowOf(screen).receiveResult(login.intent, Activity.RESULT_OK,
                new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)));

        // a first install shows the community guideline once; the user agrees
        assertTrue(await(() -> guideline(screen) != null));
        guideline(screen).findViewById(R.id.btn_agree).performClick();
        assertTrue(await(() -> shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        String id = post("/user/userservice", "", "", "op", "login", "operate", "facebook", "cli_user_id", "7000211",
                "cli_token", "fb-token-7000211").getAsJsonObject("data").get("user_id").getAsString();
        assertEquals(id, String.valueOf(UserCache.INSTANCE.getId()));
    }

    private static View guideline(ChoseLoginActivity screen) {
        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("CommunityGuideline");
        return dialog == null ? null : dialog.getView();
    }
}
