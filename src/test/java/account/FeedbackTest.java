package account;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.accountbind.FeedBackViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.AccountOps;

/** Job 63: a user reports another user; a report without its text is refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends AccountTestSupport {

    @Test
    public void reportsAnotherUser() throws Exception {
        String reported = signIn("7063001", "pass-hash").getId();
        String reporter = signIn("7063002", "pass-hash").getId();
        FeedBackViewModel vm = new FeedBackViewModel();

        vm.toFeedBack("1", "", "", reported, "", "");
        assertTrue(await(() -> vm.getOnErrorAction().getValue() != null));
        assertNull(vm.getResultCode().getValue());

        vm.toFeedBack("1", "spam in every message", "", reported, "", "");
        assertTrue(await(() -> Integer.valueOf(200).equals(vm.getResultCode().getValue())));
        assertTrue(AccountOps.feedbacks().stream().anyMatch(o -> o.get("content").getAsString().equals("spam in every message")
                && o.get("from").getAsString().equals(reporter)));
    }
}
