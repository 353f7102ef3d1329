package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.accountbind.AccountBindViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.AccountOps;

/** Job 3: a forgotten password is reset with the SMS code; a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest extends AccountTestSupport {

    @Test
    public void resetsThePasswordWithTheSmsCode() throws Exception {
        String phone = "7003001";
        String id = signIn(phone, "old-hash").getId();
        AccountBindViewModel vm = new AccountBindViewModel();

        vm.verifyThirdCode(1, phone, "86");
        assertTrue(await(() -> Integer.valueOf(200).equals(vm.getVerifyCodeStatus().getValue())));
        String code = AccountOps.lastCode(phone);
        assertNotNull(code);

        // The screen passes (account, password, code).
        vm.resetPwdMobile(phone, "new-hash", code.equals("111111") ? "222222" : "111111");
        assertTrue(await(() -> vm.getOnErrorAction().getValue() != null));
        assertNull(vm.getResetResult().getValue());

        vm.resetPwdMobile(phone, "new-hash", code);
        assertTrue(await(() -> vm.getResetResult().getValue() != null));
        assertEquals(id, signIn(phone, "new-hash").getId());
    }
}
