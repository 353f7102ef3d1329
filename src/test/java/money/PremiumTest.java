/*
 * Drives the premium details screen through Robolectric. A first screen waits for its view model's
 * detail, taps subscribe and gets the no-billing toast. A second phone, made an agent, then posts
 * an agent_subscription naming the user, and a newly built screen must show the expiry line.
 */
package money;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.user.viewmodel.SubsPremiumViewModel;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.view.mine.activity.SubsPremiumDetailsActivity;
import com.velrelin.lite.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ProfileOps;

/** The premium page shows no subscription and Play billing leaves it unpaid; after an agent subscribes the user, it shows the expiry. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest extends MoneyTestSupport {

    @Test
    public void showsTheSubscriptionAnAgentBought() throws Exception {
        String me = signInByPhone("7055001").getId();
        SubsPremiumDetailsActivity page = Robolectric.buildActivity(SubsPremiumDetailsActivity.class).setup().get();
        SubsPremiumViewModel state = new ViewModelProvider(page).get("", SubsPremiumViewModel.class);
        assertTrue(await(() -> state.getPremiumDetail().getValue() != null)); // the server's answer: not subscribed
        // With no Play billing under Robolectric, the subscribe button ends in the no-support
        // toast.
        page.findViewById(R.id.mBtnToSub).performClick();
        assertTrue(await(() -> page.getString(R.string.google_pay_no_support).equals(ShadowToast.getTextOfLatestToast())));

        JsonObject agent = otherPhone("7055000");
        ProfileOps.makeAgent(agent.get("user_id").getAsInt(), 7500);
        post("/user/userservice", agent.get("user_id").getAsString(), agent.get("token").getAsString(),
                "op", "recharge", "operate", "agent_subscription", "other_id", me, "id", "1");

        // A new screen is built rather than reusing the first, so the detail is fetched again
        // after the subscription.
        SubsPremiumDetailsActivity again = Robolectric.buildActivity(SubsPremiumDetailsActivity.class).setup().get();
        TextView shown = again.findViewById(R.id.mTvExpiredTime);
        assertTrue(await(() -> shown.getVisibility() == View.VISIBLE));
        // Only the fixed prefix is checked, because the expiry date follows from when the test
        // runs.
        assertTrue(shown.getText().toString().startsWith("Expired on: 20"));
    }
}
