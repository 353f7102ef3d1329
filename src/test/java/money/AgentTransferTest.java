package money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.velrelin.lite.R;
import com.velrelin.lite.view.user.activity.TransferAccountsActivity;
import com.velrelin.lite.view.user.activity.TransferUserSearchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.ProfileOps;

/** Job 54: a coin seller finds a user by id, types an amount (its price shows) and transfers them that package of coins from its stock. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class AgentTransferTest extends MoneyTestSupport {

    @Test
    public void transfersAPackageToAUser() throws Exception {
        JsonObject buyer = otherPhone("7054000");
        String buyerId = buyer.get("user_id").getAsString();
        ProfileOps.makeAgent(Integer.parseInt(signInByPhone("7054001").getId()), 10000);
        TransferAccountsActivity transfer = Robolectric.buildActivity(TransferAccountsActivity.class).setup().get();

        tap(transfer.findViewById(R.id.chose_user));
        Intent started = shadowOf(transfer).getNextStartedActivity();
        assertNotNull(started);
        TransferUserSearchActivity search = Robolectric.buildActivity(TransferUserSearchActivity.class, started).setup().get();
        ((InputLayoutView) search.findViewById(R.id.search)).getOnCompleteListener().invoke(buyerId);
        assertTrue(await(() -> ((android.widget.TextView) search.findViewById(R.id.nickname)).getText().length() > 0));
        search.findViewById(R.id.view_user_search).performClick();
        assertTrue(search.isFinishing());
        shadowOf(transfer).receiveResult(started, Activity.RESULT_OK, shadowOf(search).getResultIntent());

        type(transfer.findViewById(R.id.m_transfer_gold_edit), "7500");
        assertEquals("$1.0", ((TextView) transfer.findViewById(R.id.m_transfer_money)).getText().toString()); // its price
        RecyclerView amounts = transfer.findViewById(R.id.amount_recycler);
        assertTrue(await(() -> amounts.getChildCount() > 0));
        tap(amounts.getChildAt(0)); // the package of 7500 coins
        tap(transfer.findViewById(R.id.transfer));
        confirm(transfer);
        assertTrue(await(() -> transfer.getString(R.string.transfer_success).equals(ShadowToast.getTextOfLatestToast())));
        JsonObject after = post("/user/userservice", buyerId, buyer.get("token").getAsString(), "op", "user_center").getAsJsonObject("data");
        assertEquals(7500, after.get("credit1").getAsInt());
    }
}
