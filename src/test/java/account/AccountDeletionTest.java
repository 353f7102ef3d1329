package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.accountbind.AccountDelViewModel;
import app.login.LoginViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: the user applies for deletion; the next sign-in is held until the user keeps the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeletionTest extends AccountTestSupport {

    @Test
    public void deletionIsAppliedAndCancelledOnNextSignIn() throws Exception {
        String phone = "7006001";
        String id = signIn(phone, "pass-hash").getId();
        AccountDelViewModel del = new AccountDelViewModel();

        del.fetchAccountInfo();
        assertTrue(await(() -> del.getAccountInfo().getValue() != null));
        assertEquals(0, del.getAccountInfo().getValue().isApply());
        del.deleteAccount();
        assertTrue(await(() -> del.getStatusCode().getValue() != null));

        LoginViewModel login = new LoginViewModel();
        login.checkMobile(phone, "pass-hash", "86");
        assertTrue(await(() -> login.getLoginFailEvent().getValue() != null));
        String held = login.getLoginFailEvent().getValue().getData();
        assertNotNull(held);

        login.cancelDeleteAccount(held, phone, "pass-hash", "86");
        assertTrue(await(() -> login.getUserEvent().getValue() != null));
        assertEquals(id, login.getUserEvent().getValue().getFirst().getId());
    }
}
