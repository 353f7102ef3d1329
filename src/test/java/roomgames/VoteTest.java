package roomgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom3.ChatRoomManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomGiftListNewActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.VoteCreateActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 33: from the room's tools menu, the owner creates a vote between two members online, for a gift (fewer than two
 * candidates is refused); the room then shows the running vote's float, which opens the vote panel with my number of votes.
 * The vote's gift sent to a candidate counts in the candidate's number and in mine, and a guest's open panel shows the
 * count with no float over it; ending the vote closes the panel, the owner's and a guest's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class VoteTest extends RoomGamesSupport {

    @Test
    public void ownerStartsAVoteWhoseFloatOpensThePanel() throws Exception {
        signIn("7003300");
        ChatRoomActivity room = openOwnRoom();
        Other guest = other("7003301");
        call(guest, "/user/userservice", "op", "room", "operate", "join_room", "room_id", ChatRoomManager.getInstance().getRoomId());

        openTool(room, R.string.vote);
        VoteCreateActivity create = Robolectric.buildActivity(VoteCreateActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        tap(create.findViewById(R.id.btn_vote_create));
        assertEquals(create.getString(R.string.vote_at_least_two_people), ShadowToast.getTextOfLatestToast());

        // Candidates: both members online, picked in the member list that the list's add footer opens.
        RecyclerView candidates = create.findViewById(R.id.recycler_vote);
        View footer = candidates.getChildAt(candidates.getChildCount() - 1);
        tap(footer instanceof ViewGroup ? ((ViewGroup) footer).getChildAt(0) : footer);
        RecyclerView online = create.findViewById(R.id.online_list_recycler);
        assertTrue(await(() -> online.getAdapter().getItemCount() == 2 && online.getChildCount() == 2));
        assertTrue(online.getChildAt(0).findViewById(R.id.checkbox).isShown()); // each row's box shows the pick
        for (int i = 0; i < 2; i++) tap(online.getChildAt(i).findViewById(R.id.btn));
        tap(create.findViewById(R.id.btn_submit));

        // The gift: the first of the gift list.
        tap(create.findViewById(R.id.rl_vote_gift));
        ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
        ChatRoomGiftListNewActivity gifts = Robolectric.buildActivity(ChatRoomGiftListNewActivity.class, pick.intent).setup().get();
        RecyclerView giftList = gifts.findViewById(R.id.recycler_view);
        assertTrue(await(() -> giftList.getChildCount() > 0 && giftList.getChildAt(0).findViewById(R.id.gift_photo) != null)); // a gift, not the empty view
        tap(giftList.getChildAt(0));
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(gifts).getResultIntent());

        tap(create.findViewById(R.id.btn_vote_create));
        assertTrue(await(create::isFinishing));
        View floatVote = ChatRoomActivity.bindingOf(room).viewActiveContent.floatVote;
        assertTrue(await(() -> floatVote.isShown()));
        tap(floatVote);
        assertTrue(await(() -> room.findViewById(R.id.my_vote) != null && room.findViewById(R.id.my_vote).isShown()));
        String mine = ((TextView) room.findViewById(R.id.my_vote)).getText().toString();
        assertTrue(mine, mine.contains(": 0")); // no vote of mine yet
        assertEquals(2, ChatRoomManager.getInstance().getVoteHistory().getList().size());

        // The owner votes: from the guest's card, the vote's gift (the first of the panel) to the guest.
        tap(room.findViewById(R.id.mini));
        sendCoins("7003302", me().id, 100);
        tap(card(room, guest).findViewById(R.id.chat_room_give_gift));
        Dialog giftPanel = ShadowDialog.getLatestDialog();
        assertTrue(await(() -> giftPanel.findViewById(R.id.gift_recycler) != null
                && ((RecyclerView) giftPanel.findViewById(R.id.gift_recycler)).getChildCount() > 0));
        tap(((RecyclerView) giftPanel.findViewById(R.id.gift_recycler)).getChildAt(0));
        tap(giftPanel.findViewById(R.id.gift_give));
        assertTrue(await(() -> "1".equals(ChatRoomManager.getInstance().getVoteHistory().getMy_number())
                && ChatRoomManager.getInstance().getVoteHistory().getList().get(0).getNumber() == 1)); // the answer and the room's frame
        TextView floatCount = floatVote.findViewById(R.id.value); // the float shows the first candidate's count
        assertTrue(await(() -> "1".contentEquals(floatCount.getText())));
        Screens.onScreen(floatCount);
        touch(floatVote);
        assertTrue(await(() -> ((TextView) room.findViewById(R.id.my_vote)).getText().toString().contains(": 1")));
        RecyclerView counts = room.findViewById(R.id.recycler);
        assertTrue(await(() -> counts.getChildCount() == 2));
        String guestName = answer(guest, "op", "user_center").getAsJsonObject("data").get("nickname").getAsString();
        assertEquals(guestName, ((TextView) counts.getChildAt(0).findViewById(R.id.nickname)).getText().toString());
        assertEquals("1", ((TextView) counts.getChildAt(0).findViewById(R.id.value)).getText().toString());

        // The owner ends the vote: the panel closes, and the room hears the end.
        tap(room.findViewById(R.id.action));
        tapName(room, R.string.sure);
        assertTrue(await(() -> !ChatRoomManager.getInstance().isVoteOpen() && room.findViewById(R.id.my_vote) == null && !floatVote.isShown()));
    }

    @Test
    public void theOwnerEndingTheVoteClosesTheGuestsPanel() throws Exception {
        Other owner = other("7003310");
        String roomId = createRoom(owner);
        enter(owner, roomId);
        signIn("7003311");
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> owner.frames.stream().anyMatch(f -> f.contains("\\\"command\\\":1,\\\"user_id\\\":" + me().id)))); // in the channel

        // The owner starts a vote between itself and the guest, on the Rose; the guest opens its panel from the float.
        JsonObject start = JsonParser.parseString("{op:start_vote, room_id:'" + roomId + "', gift_id:'1', limit:'0', type:'0', vote_user:['"
                + owner.id + "', '" + me().id + "']}").getAsJsonObject();
        String voteId = post("/user/userservice", String.valueOf(owner.id), owner.token, start).get("data").getAsString();
        View floatVote = ChatRoomActivity.bindingOf(room).viewActiveContent.floatVote;
        assertTrue(await(floatVote::isShown));
        tap(floatVote);
        assertTrue(await(() -> room.findViewById(R.id.my_vote) != null && room.findViewById(R.id.my_vote).isShown()));

        // The owner votes for the guest with a Rose: the guest's open panel shows the count, with no float over it.
        sendCoins("7003312", owner.id, 100);
        call(owner, "/gift/giftservice", "op", "send_gift", "type", "1", "room_id", roomId, "gift_id", "1", "gift_number", "1", "other_ids", "[" + me().id + "]");
        RecyclerView counts = room.findViewById(R.id.recycler);
        assertTrue(await(() -> counts.getChildCount() == 2 && "1".equals(((TextView) counts.getChildAt(0).findViewById(R.id.value)).getText().toString())));
        assertFalse(floatVote.isShown());

        call(owner, "/user/userservice", "op", "end_vote", "id", voteId, "room_id", roomId);
        assertTrue(await(() -> !ChatRoomManager.getInstance().isVoteOpen() && room.findViewById(R.id.my_vote) == null && !floatVote.isShown()));
    }
}
