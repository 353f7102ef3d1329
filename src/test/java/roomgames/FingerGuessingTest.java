package roomgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom3.ChatRoomManager;
import app.users.UserCache;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * From the room's tools menu, the user challenges the room to finger guessing with a gift (rock, paper or scissors
 * chosen, else a hint); the duel shows in the room, another user takes it up and the room shows
 * who won; the result opens from the message with the winner's hand. A guest takes a duel up by touch: its hand, then To vs.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerGuessingTest extends RoomGamesSupport {

    @Test
    public void challengeIsTakenUpAndTheResultShows() throws Exception {
        signIn("7003100");
        int me = UserCache.INSTANCE.getId();
        sendCoins("7003190", me, 100);
        ChatRoomActivity room = openOwnRoom();

        tapTool(room, R.string.finger_guessing_game);
        View play = room.findViewById(R.id.to_play);
        TextView close = (TextView) withText((View) play.getParent(), room.getString(R.string.close));
        assertTrue(readableOnOwnGround(close, R.id.messages_list_container)); // on its own ground, not the room's
        play.performClick();
        assertEquals(room.getString(R.string.chat_room_game_chose_finger_hint), ShadowToast.getTextOfLatestToast());
        room.findViewById(R.id.finger_b).performClick();
        RecyclerView gifts = room.findViewById(R.id.gift_recycler);
        assertTrue(await(() -> gifts.getAdapter().getItemCount() == 3));
        layOut(gifts);
        gifts.getChildAt(0).performClick();
        play.performClick();
        ChatRoomMessage.FingerGuessing[] duel = new ChatRoomMessage.FingerGuessing[1];
        assertTrue(await(() -> (duel[0] = duel(1)) != null));
        assertEquals(90, coins(), 0);

        // Another user takes the duel up with paper (2), which beats the user's hand (1).
        JsonObject other = otherPhone("7003101");
        int otherId = other.get("user_id").getAsInt();
        sendCoins("7003191", otherId, 100);
        post("/game/gameservice", String.valueOf(otherId), other.get("token").getAsString(), "op", "turntable", "game_op", "accept_fist",
                "room_id", ChatRoomManager.getInstance().getRoomId(), "game_id", duel[0].getId(), "content", "2");
        assertTrue(await(() -> duel(2) != null));
        assertEquals(String.valueOf(otherId), duel(2).getResult().getWinner());

        // The result message opens the result: the other user's side wins.
        RecyclerView messages = (RecyclerView) ChatRoomActivity.bindingOf(room).viewActiveContent.messagesListContainer.getChildAt(0);
        layOut(messages);
        View result = messages.getLayoutManager().findViewByPosition(messages.getAdapter().getItemCount() - 1);
        result.findViewById(R.id.messageText).performClick();
        assertTrue(await(() -> room.findViewById(R.id.name2) != null));
        TextView name2 = room.findViewById(R.id.name2);
        assertEquals("User" + otherId, name2.getText().toString());
        assertTrue(readableOnOwnGround(name2, R.id.messages_list_container));
        assertNotNull(((ImageView) room.findViewById(R.id.result2)).getDrawable());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
    public void aGuestTakesUpADuelByTouch() throws Exception {
        signIn("7003110");
        Other me = me();
        sendCoins("7003192", me.id, 6100);
        call(me, "/user/userservice", "op", "shop_buy", "id", "17"); // 6000 coins spent: wealth level 6, To vs asks 5
        signIn("7003110"); // the sign-in brings the level
        ChatRoomActivity room = openOwnRoom();
        String roomId = ChatRoomManager.getInstance().getRoomId();
        Other challenger = other("7003111");
        sendCoins("7003193", challenger.id, 100);
        enter(challenger, roomId);
        call(challenger, "/game/gameservice", "op", "turntable", "game_op", "start_fist", "room_id", roomId, "gift_id", "1", "content", "1");

        assertTrue(await(() -> chatView(room, R.id.chat_room_finger_guessing) != null));
        touch(chatView(room, R.id.chat_room_finger_guessing));
        TextView challengerName = room.findViewById(R.id.target_name);
        assertTrue(readableOnOwnGround(challengerName, R.id.messages_list_container));
        RadioButton paper = room.findViewById(R.id.finger_a); // 2, which beats the challenger's 1
        touch(paper);
        touch(room.findViewById(R.id.to_vs));
        assertTrue(await(() -> duel(2) != null));
        assertEquals(String.valueOf(me.id), duel(2).getResult().getWinner());
        assertTrue(await(() -> challenger.frames.stream().anyMatch(f -> f.contains("\\\"winner\\\":\\\"" + me.id + "\\\""))));
    }

    /** The room's finger guessing message of this step. */
    private static ChatRoomMessage.FingerGuessing duel(int step) {
        for (ChatRoomMessage m : ChatRoomManager.getInstance().getMessagesByType((byte) 0)) {
            if (m.getFinger_guessing() != null && m.getFinger_guessing().getStep() == step) return m.getFinger_guessing();
        }
        return null;
    }
}
