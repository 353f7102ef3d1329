/*
 * Drives mail binding and unbinding through real activities under Robolectric. Each screen is
 * built from the intent the previous screen started. The bound address reaches the binding list
 * only through a receiveResult call, which the test feeds by hand from the mail screen's result.
 * The mailed code is read from AccountOps, so the test can show that a different code leaves the
 * screen open and the real code closes it.
 */
package account;

import static com.velrelin.lite.Screens.next;
import static com.velrelin.lite.Screens.shownText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.util2.AppUtils;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.activity.AccountBindActivity;
import com.velrelin.lite.view.home.mine.activity.AccountBindMailActivity;
import com.velrelin.lite.view.home.mine.activity.AccountUnBindActivity;
import com.velrelin.lite.view.home.mine.activity.AccountUnBindVerifyActivity;
import com.velrelin.lite.view.home.mine.activity.SettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import standin.AccountOps;

/**
 * From Settings a phone account binds a mail address with the mailed code; a wrong code is refused. Unbinding it
 * asks for a code to the phone by SMS or WhatsApp, each shown by its word; the one picked sends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class AccountBindTest extends AccountTestSupport {

    @Test
    public void bindsAMailAddress() throws Exception {
        signIn("7005001", "pass-hash");
        String mail = "user7005001@example.com";
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.account_bind));
        AccountBindActivity binds = Robolectric.buildActivity(AccountBindActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> !((TextLay) binds.findViewById(R.id.mobile)).getContent().isEmpty())); // the phone it signed in with
        TextLay mailRow = binds.findViewById(R.id.mail);
        tap(mailRow);
        Intent started = shadowOf(binds).getNextStartedActivity();
        AccountBindMailActivity screen = Robolectric.buildActivity(AccountBindMailActivity.class, started).setup().get();

        type(screen.findViewById(R.id.email), mail);
        tap(screen.findViewById(R.id.get_code));
        assertTrue(await(() -> AccountOps.lastCode(mail) != null));
        String code = AccountOps.lastCode(mail);

        // Types a six-digit code that always differs from the real one. If the real code is
        // "111111", it types "222222"; otherwise it types "111111".
        type(screen.findViewById(R.id.code_edit), code.equals("111111") ? "222222" : "111111");
        // Clearing earlier toasts means the next check can only be satisfied by a toast raised by
        // this submit.
        ShadowToast.reset();
        tap(screen.findViewById(R.id.bind_submit));
        assertTrue(await(() -> ShadowToast.getLatestToast() != null));
        // A refused code must leave the mail screen open.
        assertFalse(screen.isFinishing());

        type(screen.findViewById(R.id.code_edit), code);
        tap(screen.findViewById(R.id.bind_submit));
        assertTrue(await(screen::isFinishing));
        // The two activities were built separately, so the result is handed to binds by hand;
        // without this the mail row would keep its old content.
        shadowOf(binds).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The row shows the masked form that AppUtils.maskEmail makes, not the plain address.
        assertTrue(await(() -> AppUtils.maskEmail(mail).equals(mailRow.getContent())));

        tap(mailRow);
        AccountUnBindActivity unbind = next(binds, AccountUnBindActivity.class);
        tap(unbind.findViewById(R.id.unBind));
        // Confirms the unbind dialog by finding its button through the text of the sure string.
        tap(shownText(unbind, unbind.getString(R.string.sure)));
        AccountUnBindVerifyActivity verify = next(unbind, AccountUnBindVerifyActivity.class);
        // The WhatsApp choice is found by its shown word, and button_allow then sends the code.
        touch(shownText(verify, verify.getString(R.string.sms_select_whatsapp)));
        touch(verify.findViewById(R.id.button_allow));
        // AccountOps records the way used for the phone number; it must be WhatsApp, which proves
        // the picked option sent the code.
        assertTrue(await(() -> "WhatsApp".equals(AccountOps.lastWay("7005001"))));
    }
}
