package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.login.LoginViewModel;
import app.users.UserCache;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: a phone sign-in; a wrong password is refused with the server's message. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AccountTestSupport {

    @Test
    public void signsInWithPhoneAndPassword() throws Exception {
        String id = signIn("7000201", "right-hash").getId();
        LoginViewModel login = new LoginViewModel();

        login.checkMobile("7000201", "wrong-hash", "86");
        assertTrue(await(() -> login.getMsgEvent().getValue() != null));
        assertNull(login.getUserEvent().getValue());

        login.checkMobile("7000201", "right-hash", "86");
        assertTrue(await(() -> login.getUserEvent().getValue() != null));
        assertEquals(id, login.getUserEvent().getValue().getFirst().getId());
        assertEquals(id, String.valueOf(UserCache.INSTANCE.getId()));
    }
}
