package account;

import static com.velrelin.lite.Screens.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import app.users.UserCache;
import app.util2.AppUtils;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.activity.MobileLoginPwdResetActivity;
import com.velrelin.lite.view.login.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import standin.AccountOps;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

/**
 * From the phone login screen's forgot link the user picks Egypt and gets a code by SMS (picked by its word over WhatsApp)
 * through the slide check, a wrong code is refused, the right one sets the new password, and the user signs in with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class PasswordResetTest extends AccountTestSupport {

    @Test
    public void resetsThePasswordWithTheSmsCode() throws Exception {
        String phone = "7003001";
        String id = signIn(phone, AppUtils.md5("old123")).getId();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.loginForget));
        MobileLoginPwdResetActivity reset = Robolectric.buildActivity(MobileLoginPwdResetActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();

        picksEgypt(reset);
        type(reset.findViewById(R.id.account), phone);
        tap(reset.findViewById(R.id.register_get_code));
        touch(shownText(reset, reset.getString(R.string.sms_select_sms))); // SMS or WhatsApp, each by its word
        touch(reset.findViewById(R.id.button_allow));
        WebView page = reset.findViewById(R.id.webView);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("file:android_asset/sms_verify/verify.html"));
        String html;
        try (InputStream in = reset.getAssets().open("sms_verify/verify.html")) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(html.contains("getSlideData"));
        // the page shows with a height (Robolectric's WebView has no engine to take its frame: its measured size is it)
        assertTrue(await(() -> page.isShown() && page.getMeasuredWidth() > 0 && page.getMeasuredHeight() > 0));
        assertNull(AccountOps.lastCode(phone)); // no code before the check
        // the page's slider, slid to its end: WebViewJavascriptBridgeNative.postMessage({handlerName: 'getSlideData', ...})
        Object bridge = shadowOf(page).getJavascriptInterface("WebViewJavascriptBridgeNative");
        Method postMessage = bridge.getClass().getMethod("postMessage", String.class);
        postMessage.setAccessible(true);
        postMessage.invoke(bridge, "{\"handlerName\":\"getSlideData\",\"data\":\"slide-1\",\"callbackId\":\"\"}");
        assertTrue(await(() -> AccountOps.lastCode(phone) != null));
        String code = AccountOps.lastCode(phone);
        assertEquals("SMS", AccountOps.lastWay(phone));
        assertEquals("20", AccountOps.lastRegion(phone)); // to the number under Egypt's code

        type(reset.findViewById(R.id.register_code), code.equals("111111") ? "222222" : "111111");
        type(reset.findViewById(R.id.register_password), "new456");
        ShadowToast.reset();
        tap(reset.findViewById(R.id.register_next));
        assertTrue(await(() -> ShadowToast.getLatestToast() != null));
        assertFalse(reset.isFinishing());

        type(reset.findViewById(R.id.register_code), code);
        tap(reset.findViewById(R.id.register_next));
        assertTrue(await(reset::isFinishing));

        signInOnScreen(login, phone, "new456");
        landsOnHome(login);
        assertEquals(id, String.valueOf(UserCache.INSTANCE.getId()));
    }
}
