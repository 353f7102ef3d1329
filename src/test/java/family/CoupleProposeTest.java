package family;

import static com.velrelin.lite.Screens.next;
import static com.velrelin.lite.Screens.onScreen;
import static com.velrelin.lite.Screens.shown;
import static com.velrelin.lite.Screens.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.user.activity.CoupleHouseActivity;
import com.velrelin.lite.view.user.activity.UserDetailActivity;
import com.velrelin.lite.view.user.activity.UserListCommonActivity;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import social.MessagingSupport;

/**
 * From the home tab's couple button a user proposes to a friend: picks the friend, confirms, and the ring is
 * bought with the user's coins; the friend finds the proposal in their chat and accepts it, and both reach their
 * couple's house from the same button. A proposal to someone already in a couple is refused with the reason, and
 * the ring isn't paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class CoupleProposeTest extends MessagingSupport {

    @Test
    public void aFriendAcceptsTheRingAndBothReachTheHouse() throws Exception {
        String[] friend = other("7051002");
        call(friend, "op", "change_user", "type", "2", "content", "Mira");
        signIn("7051001");
        String[] me = me();
        befriend(me, friend);
        sendCoins("7051003", Integer.parseInt(me[0]), 520);

        CoupleProposeActivity propose = propose("Mira");
        startedChat(propose); // the ring bought, the chat with her opens
        assertEquals(0, coins(), 0);

        // she opens the chat from the Messages tab (the row named as he is) and accepts the proposal there
        signIn("7051002");
        MainActivity hers = openMain();
        tap(((ViewGroup) hers.findViewById(R.id.activity_main_group)).getChildAt(3));
        String name = "User" + me[0];
        tap(shownText(hers, name));
        ChatActivity chat = startedChat(hers);
        assertTrue(await(() -> name.contentEquals(((TextView) chat.findViewById(R.id.toolbar_title)).getText())));
        tap(shownText(chat, chat.getString(R.string.mall_special_invite_hint2, chat.getString(R.string.ranking_cp))));
        tap(shownText(chat, chat.getString(R.string.sure)));
        assertTrue(await(() -> chat.getString(R.string.action_success_tips).equals(ShadowToast.getTextOfLatestToast())));

        // each of them, signed in again, reaches the couple's house from the couple button, sees the pair's pictures
        // and touches the partner's to open the partner's profile, then goes back
        String[] phones = {"7051002", "7051001"}, partners = {me[0], friend[0]};
        int[] pictures = {R.id.user_avatar, R.id.accept_avatar};
        for (int i = 0; i < 2; i++) {
            signIn(phones[i]);
            MainActivity again = openMain();
            tap(((ViewGroup) again.findViewById(R.id.activity_main_group)).getChildAt(0));
            tap(shown(again, R.id.fragment_main_cp_rank));
            CoupleHouseActivity house = next(again, CoupleHouseActivity.class);
            shown(house, R.id.cp_level_value); // the couple's own badge: the house knows them as its couple
            TextView visitors = house.findViewById(R.id.text_visitors);
            assertTrue(await(() -> visitors.getText().toString().matches("\\d+"))); // the couple's detail has come
            onScreen(house.findViewById(R.id.user_avatar));
            onScreen(house.findViewById(R.id.accept_avatar));
            touch(house.findViewById(pictures[i]));
            Intent profile = startedScreen(house, UserDetailActivity.class);
            assertEquals(Integer.parseInt(partners[i]), profile.getIntExtra("target_id", 0));
            touch(house.findViewById(R.id.toolbar_back)); // Back leaves the house
            assertTrue(house.isFinishing());
        }
    }

    @Test
    public void aProposalToSomeoneInACoupleIsRefusedAndCostsNothing() throws Exception {
        // two users are a couple: he buys her the ring on his phone, her phone reads the proposal and accepts it
        String[] him = other("7051011");
        String[] her = other("7051012");
        call(her, "op", "change_user", "type", "2", "content", "Lena");
        befriend(him, her);
        sendCoins("7051013", Integer.parseInt(him[0]), 520);
        String ring = call(him, "op", "cp", "operate", "special_info").getAsJsonObject("data").getAsJsonObject("propInfo").get("id").getAsString();
        call(him, "op", "shop_buy", "id", ring, "other_id", her[0]);
        String proposal = new String(latestConversation(her).getLastMessage().getCustomElem().getData(), StandardCharsets.UTF_8);
        String uid = JsonParser.parseString(proposal).getAsJsonObject().getAsJsonObject("content").get("uid").getAsString();
        call(her, "op", "cp", "operate", "invite_special", "type", "1", "id", uid);

        // the app's user, her friend too, proposes to her
        signIn("7051014");
        befriend(me(), her);
        sendCoins("7051015", Integer.parseInt(me()[0]), 520);
        CoupleProposeActivity propose = propose("Lena");
        assertTrue(await(() -> propose.getString(R.string.special_relation_error2).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(520, coins(), 0);
    }

    /** The home tab's couple button, with its word: the ring's price shows; the user picks a friend and confirms the proposal. */
    private static CoupleProposeActivity propose(String friend) throws Exception {
        MainActivity main = openMain();
        tap(((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(0)); // the home tab
        shownText(main, main.getString(R.string.couple)); // the button's word
        tap(shown(main, R.id.fragment_main_cp_rank));
        CoupleProposeActivity propose = next(main, CoupleProposeActivity.class);
        View button = propose.findViewById(R.id.btn_propose);
        assertTrue(await(() -> ((TextView) button).getText().toString().contains("520")));
        tap(button);
        Intent pick = shadowOf(propose).getNextStartedActivityForResult().intent;
        UserListCommonActivity friends = Robolectric.buildActivity(UserListCommonActivity.class, pick).setup().get();
        tap(shownText(friends, friend));
        assertTrue(friends.isFinishing());
        shadowOf(propose).receiveResult(pick, shadowOf(friends).getResultCode(), shadowOf(friends).getResultIntent());
        tap(shownText(propose, propose.getString(R.string.sure)));
        return propose;
    }
}
