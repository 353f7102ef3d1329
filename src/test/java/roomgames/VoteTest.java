package roomgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom3.ChatRoomManager;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomGiftListNewActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.VoteCreateActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 33: from the room's tools menu, the owner creates a vote between two members online, for a gift (fewer than two
 * candidates is refused); the room then shows the running vote.
 */
@RunWith(RobolectricTestRunner.class)
public class VoteTest extends RoomGamesSupport {

    @Test
    public void ownerStartsAVoteThatTheRoomShows() throws Exception {
        signIn("7003300");
        ChatRoomActivity room = openOwnRoom();
        String roomId = ChatRoomManager.getInstance().getRoomId();
        JsonObject guest = otherPhone("7003301");
        post("/user/userservice", guest.get("user_id").getAsString(), guest.get("token").getAsString(),
                "op", "room", "operate", "join_room", "room_id", roomId);

        tapTool(room, R.string.vote);
        VoteCreateActivity create = Robolectric.buildActivity(VoteCreateActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        create.findViewById(R.id.btn_vote_create).performClick();
        assertEquals(create.getString(R.string.vote_at_least_two_people), ShadowToast.getTextOfLatestToast());

        // Candidates: both members online, picked in the member list.
        RecyclerView candidates = create.findViewById(R.id.recycler_vote);
        layOut(candidates);
        View footer = candidates.getChildAt(candidates.getChildCount() - 1);
        (footer instanceof ViewGroup ? ((ViewGroup) footer).getChildAt(0) : footer).performClick();
        RecyclerView online = create.findViewById(R.id.online_list_recycler);
        assertTrue(await(() -> online.getAdapter().getItemCount() == 2));
        layOut(online);
        for (int i = 0; i < 2; i++) online.getChildAt(i).findViewById(R.id.btn).performClick();
        create.findViewById(R.id.btn_submit).performClick();
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) candidates.getAdapter()).getData().size());

        // The gift: the first of the gift list.
        create.findViewById(R.id.rl_vote_gift).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
        ChatRoomGiftListNewActivity gifts = Robolectric.buildActivity(ChatRoomGiftListNewActivity.class, pick.intent).setup().get();
        RecyclerView giftList = gifts.findViewById(R.id.recycler_view);
        assertTrue(await(() -> giftList.getAdapter() != null && giftList.getAdapter().getItemCount() > 0));
        layOut(giftList);
        giftList.getChildAt(0).performClick();
        Intent chosen = shadowOf(gifts).getResultIntent();
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, chosen);

        create.findViewById(R.id.btn_vote_create).performClick();
        assertTrue(await(create::isFinishing));
        View floatVote = ChatRoomActivity.bindingOf(room).viewActiveContent.floatVote;
        assertTrue(await(() -> floatVote.getVisibility() == View.VISIBLE));
        assertTrue(ChatRoomManager.getInstance().isVoteOpen());
        assertEquals(2, ChatRoomManager.getInstance().getVoteHistory().getList().size());
    }
}
