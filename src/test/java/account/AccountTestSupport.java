package account;

import static com.velrelin.lite.Screens.inRow;
import static com.velrelin.lite.Screens.next;
import static com.velrelin.lite.Screens.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvofen.liaoba.bean.User;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.login.LoginActivity;
import com.velrelin.lite.view.user.activity.CountrySelectActivity;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** The account tests' common steps: a phone sign-in through the app's api, and on the phone login screen. */
abstract class AccountTestSupport extends AppTestBase {

    /** Signs in (or up) with a phone number and password hash, as the mobile login screen does. */
    static User signIn(String phone, String password) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.userLogin("mobile", phone, password, null, 4), cont));
    }

    /** On the phone login screen the user types the phone and the password into the fields their hints name and taps Log in. */
    static void signInOnScreen(LoginActivity login, String phone, String password) throws InterruptedException {
        View form = login.getWindow().getDecorView();
        type(withHint(form, login.getString(R.string.mobile_enter_hint)), phone);
        type(withHint(form, login.getString(R.string.login_pwd)), password);
        tap(withText(form, login.getString(R.string.login_login)));
    }

    /** On a phone screen the user opens the area list, where each country shows its code, and picks Egypt: +20 shows. */
    static void picksEgypt(Activity screen) throws Exception {
        touch(screen.findViewById(R.id.ll_chose_country));
        CountrySelectActivity area = next(screen, CountrySelectActivity.class);
        assertEquals("+20", ((TextView) inRow(area, "Egypt", R.id.area)).getText().toString());
        touch(shownText(area, "Egypt"));
        shadowOf(screen).receiveResult(area.getIntent(), shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        assertEquals("+20", ((TextView) screen.findViewById(R.id.area_code)).getText().toString());
    }

    /** The signed-in user agrees to the community guideline that a first install shows once, and lands on the home screen. */
    static void landsOnHome(LoginActivity login) throws InterruptedException {
        assertTrue(await(() -> guideline(login) != null));
        guideline(login).getView().findViewById(R.id.btn_agree).performClick();
        assertTrue(await(() -> shadowOf(login).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    private static Fragment guideline(LoginActivity login) {
        Fragment dialog = login.getSupportFragmentManager().findFragmentByTag("CommunityGuideline");
        return dialog == null || dialog.getView() == null ? null : dialog;
    }
}
