package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.accountbind.AccountBindViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.AccountOps;

/** Job 5: a phone account binds a mail address with the mailed code; a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
public class AccountBindTest extends AccountTestSupport {

    @Test
    public void bindsAMailAddress() throws Exception {
        signIn("7005001", "pass-hash");
        AccountBindViewModel vm = new AccountBindViewModel();
        String mail = "user7005001@example.com";

        vm.sendEmailCode(mail);
        assertTrue(await(() -> AccountOps.lastCode(mail) != null));
        String code = AccountOps.lastCode(mail);

        vm.bindEmail(mail, code.equals("111111") ? "222222" : "111111", "");
        assertTrue(await(() -> vm.getOnErrorAction().getValue() != null));

        vm.bindEmail(mail, code, "");
        assertTrue(await(() -> vm.getCodeResult().getValue() != null));
        vm.loadBindInfo();
        assertTrue(await(() -> vm.getBindInfo().getValue() != null));
        assertNotNull(vm.getBindInfo().getValue());
        assertEquals(mail, vm.getBindInfo().getValue().getMailbox());
        assertEquals("7005001", vm.getBindInfo().getValue().getMobile());
    }
}
