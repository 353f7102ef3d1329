/*
 * Makes androidx.credentials fall back to a provider named in a service entry of the app's own
 * package, and registers GoogleAccounts there. GoogleAccounts hands back a fixed Google ID token
 * credential. The test then taps Google sign-in on the choice screen and agrees to the guideline,
 * and the home screen must start. The id that the account service returns for a google login of
 * that account must equal the cached user id. The registration comes first so that it is in place
 * when the tap asks for a credential.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import app.users.UserCache;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.login.ChoseLoginActivity;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * Google sign-in on the sign-in choice screen. The device's Google account provider (what Play services plug
 * into androidx.credentials: a CredentialProvider named in a service's meta-data) hands the app the chosen account's
 * Google ID token; the app signs that user in on the stand-in and opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest extends AccountTestSupport {

    @Test
    public void signsInWithGoogle() throws Exception {
        // the host has no platform credential service; androidx.credentials then asks the provider the app ships
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
        Context app = RuntimeEnvironment.getApplication();
        // A service entry in the app's own package whose meta-data maps the provider key to a
        // class by name; androidx.credentials reads such entries to find the provider it builds.
        ServiceInfo holder = new ServiceInfo();
        holder.packageName = app.getPackageName();
        holder.name = "androidx.credentials.playservices.CredentialProviderMetadataHolder";
        holder.metaData = new Bundle();
        // The value must be the binary name of the nested GoogleAccounts below, which is why the
        // class and its Context constructor are public.
        holder.metaData.putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", GoogleAccounts.class.getName());
        // Registering through the shadow package manager makes the entry visible when the
        // package's services are queried.
        shadowOf(app.getPackageManager()).addOrUpdateService(holder);

        ChoseLoginActivity.Companion.start(app);
        // start() goes through the application context, so the started intent is read from the
        // application's shadow. It is replayed into the built activity, keeping whatever extras
        // start() put in it.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChoseLoginActivity screen = Robolectric.buildActivity(ChoseLoginActivity.class, start).setup().get();
        // The tap asks androidx.credentials for a credential, which ends in
        // GoogleAccounts.onGetCredential.
        screen.findViewById(R.id.google_login).performClick();

        // a first install shows the community guideline once; the user agrees
        assertTrue(await(() -> guideline(screen) != null));
        guideline(screen).findViewById(R.id.btn_agree).performClick();
        assertTrue(await(() -> shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Repeats a google login for the same account directly on the account service while signed
        // out, so the empty strings fill the user and token arguments. The user_id it returns must
        // be the one the app cached.
        String id = post("/user/userservice", "", "", "op", "login", "operate", "google", "cli_user_id", "u7000212@gmail.example",
                "cli_token", "google-id-token").getAsJsonObject("data").get("user_id").getAsString();
        assertEquals(id, String.valueOf(UserCache.INSTANCE.getId()));
    }

    private static View guideline(ChoseLoginActivity screen) {
        // Null until the fragment exists and has created its view, so the await above waits until
        // the agree button can be clicked.
        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("CommunityGuideline");
        return dialog == null ? null : dialog.getView();
    }

    /** The Google account provider on the device: the user picks the account u7000212@gmail.example. */
    public static class GoogleAccounts implements CredentialProvider {
        /**
         * The Context constructor matches how the provider is built from its class name; nothing
         * is kept.
         */
        public GoogleAccounts(Context context) {
        }

        @Override
        public boolean isAvailableOnDevice() {
            // Reporting true keeps androidx.credentials from passing over this provider.
            return true;
        }

        @Override
        public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancel, Executor executor,
                                    CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
            // Whatever the request asks for, the same account's ID token credential is returned.
            GoogleIdTokenCredential account = new GoogleIdTokenCredential.Builder()
                    .setId("u7000212@gmail.example").setIdToken("google-id-token-7000212").build();
            // The result goes through the caller's executor, as the callback contract expects,
            // rather than being delivered on the calling thread.
            executor.execute(() -> callback.onResult(new GetCredentialResponse(account)));
        }

        @Override
        public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancel, Executor executor,
                                       CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
            // Creating or clearing credentials is not part of this flow; either call throws if it
            // is ever made.
            throw new UnsupportedOperationException();
        }

        @Override
        public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancel, Executor executor,
                                      CredentialManagerCallback<Void, ClearCredentialException> callback) {
            throw new UnsupportedOperationException();
        }
    }
}
