package roomgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom3.ChatRoomManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvofen.liaoba.common.widget.TextLay;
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
 * From the room's tools menu, the owner creates a vote between two members online (picked by Select; a row's box
 * only shows the pick), for a gift, with a limit of votes and a time chosen by their words (fewer than two candidates is
 * refused); the room then shows the running vote's float, which opens the vote panel with my number of votes.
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

        // Candidates: both members online, picked by Select in the member list that the list's add footer opens. A touch
        // on a row's box picks nothing (the box only shows the pick), so with one Select the vote is refused.
        RecyclerView online = members(create);
        CompoundButton box = online.getChildAt(0).findViewById(R.id.checkbox);
        touch(box);
        assertFalse(box.isChecked());
        tap(online.getChildAt(1).findViewById(R.id.btn));
        tap(create.findViewById(R.id.btn_submit));
        tap(create.findViewById(R.id.btn_vote_create));
        assertEquals(create.getString(R.string.vote_at_least_two_people), ShadowToast.getTextOfLatestToast());
        tap(members(create).getChildAt(0).findViewById(R.id.btn));
        tap(create.findViewById(R.id.btn_submit));

        // The gift: the first of the gift list.
        tap(create.findViewById(R.id.rl_vote_gift));
        ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
        ChatRoomGiftListNewActivity gifts = Robolectric.buildActivity(ChatRoomGiftListNewActivity.class, pick.intent).setup().get();
        RecyclerView giftList = gifts.findViewById(R.id.recycler_view);
        assertTrue(await(() -> giftList.getChildCount() > 0 && giftList.getChildAt(0).findViewById(R.id.gift_photo) != null)); // a gift, not the empty view
        tap(giftList.getChildAt(0));
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(gifts).getResultIntent());

        // The limit of my votes and the vote's time, each chosen in its picker by its word.
        choose(create, R.id.text_lay_vote_number, "10", "1", "100", create.getString(R.string.unlimited));
        choose(create, R.id.text_lay_vote_duration, "30min", "3min", "24h", create.getString(R.string.end_manually));

        tap(create.findViewById(R.id.btn_vote_create));
        assertTrue(await(create::isFinishing));
        View floatVote = ChatRoomActivity.bindingOf(room).viewActiveContent.floatVote;
        assertTrue(await(() -> floatVote.isShown()));
        assertEquals("10", ChatRoomManager.getInstance().getVoteHistory().getLimit_t()); // the vote started carries the choices
        assertEquals(30 * 60_000L, ChatRoomManager.getInstance().getVoteHistory().getRemain_time());
        tap(floatVote);
        assertTrue(await(() -> room.findViewById(R.id.my_vote) != null && room.findViewById(R.id.my_vote).isShown()));
        String mine = ((TextView) room.findViewById(R.id.my_vote)).getText().toString();
        assertTrue(mine, mine.contains(": 0")); // no vote of mine yet
        TextView left = room.findViewById(R.id.vote_time); // the time left counts down from the chosen 30 minutes
        assertTrue(await(() -> left.isShown() && left.getText().toString().matches(".*: (30:00|29:[0-5]\\d)")));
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

    /** The member list that the candidates' add footer opens, once it shows the two members online, each row's box shown. */
    private static RecyclerView members(VoteCreateActivity create) throws InterruptedException {
        assertTrue(await(() -> create.findViewById(R.id.online_list_recycler) == null)); // a list closed before is gone
        RecyclerView candidates = create.findViewById(R.id.recycler_vote);
        View footer = candidates.getChildAt(candidates.getChildCount() - 1);
        tap(footer instanceof ViewGroup ? ((ViewGroup) footer).getChildAt(0) : footer);
        RecyclerView online = create.findViewById(R.id.online_list_recycler);
        assertTrue(await(() -> online.isShown() && online.getAdapter().getItemCount() == 2 && online.getChildCount() == 2
                && online.getChildAt(0).findViewById(R.id.checkbox).isShown()));
        return online;
    }

    /** In the picker a field opens, each option shows its word; a touch at the word's option ticks it alone, and Submit puts it in the field. */
    private static void choose(VoteCreateActivity create, int field, String word, String... others) throws InterruptedException {
        tap(create.findViewById(field));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String other : others) Screens.shownText(picker, other);
        CompoundButton option = (CompoundButton) Screens.shownText(picker, word);
        touch(Screens.onScreen(option));
        ViewGroup options = (ViewGroup) option.getParent();
        int ticked = 0;
        for (int i = 0; i < options.getChildCount(); i++) {
            if (options.getChildAt(i) instanceof CompoundButton && ((CompoundButton) options.getChildAt(i)).isChecked()) ticked++;
        }
        assertTrue(word, option.isChecked());
        assertEquals(1, ticked);
        tap(picker.findViewById(R.id.submit));
        assertEquals(word, ((TextLay) create.findViewById(field)).getContent());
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
