/*
 * Drives the app as a signed-in room owner through two dependent steps: the settings screen sets
 * the room's dice count, which is checked in the app's room state and in the server's room_info,
 * and then a roll made from a seat must produce that many results. The roll is found by polling
 * rolled with await until the room manager holds it.
 */
package roomgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom.action.OperationType;
import app.chatroom3.ChatRoomManager;
import app.fragment2.DynamicEmojiFragment;
import app.util2.AppUtils;
import chatstate.ChatRoomUserState;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import com.velrelin.lite.view.room.activity.ChatRoomSettingActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The owner sets the room's dice to three in the room settings, takes a seat and rolls: three dice show in the room. */
@RunWith(RobolectricTestRunner.class)
public class DiceTest extends RoomGamesSupport {

    @Test
    public void ownerSetsThreeDiceAndRolls() throws Exception {
        signIn("7003000");
        ChatRoomActivity room = openOwnRoom();
        String me = AppUtils.getUserIdText();

        // Room settings: the dice count row opens the dice dialog; three dice, submit.
        ChatRoomSettingActivity.start(room);
        ChatRoomSettingActivity settings = Robolectric.buildActivity(ChatRoomSettingActivity.class,
                shadowOf(room).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.chat_room_dice_count).performClick();
        Dialog dice = ShadowDialog.getLatestDialog();
        dice.findViewById(R.id.count3).performClick();
        dice.findViewById(R.id.submit).performClick();
        assertTrue(await(() -> ChatRoomManager.getInstance().getChatRoom().getDiceCount() == 3));
        // The server's room_info reports the dice count as auth.craps, so this confirms the choice
        // was saved and not only changed in the app.
        assertEquals(3, call(me(), "/user/userservice", "op", "room", "operate", "room_info", "room_id", ChatRoomManager.getInstance().getRoomId())
                .getAsJsonObject("data").getAsJsonObject("auth").get("craps").getAsInt());
        settings.finish();

        // On a seat, the emoji panel's dice rolls them for the room.
        room.chatRoomSeatOperations(new ChatRoomUserState(OperationType.UP_SEAT, null, 0));
        // The operation's 0 is the first seat, as the next line's check shows, and a roll needs a
        // seat.
        assertTrue(await(() -> ChatRoomManager.getInstance().indexOfSeatUser(me) == 0));
        ChatRoomActivity.bindingOf(room).viewBottom.chatRoomBottomEm.performClick();
        RecyclerView[] emojis = new RecyclerView[1];
        assertTrue(await(() -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                if (f instanceof DynamicEmojiFragment && f.getView() != null) emojis[0] = f.getView().findViewById(R.id.recycler);
            }
            // Waits until the emoji fragment is attached and has a view, and until its recycler's
            // adapter holds exactly five tiles.
            return emojis[0] != null && emojis[0].getAdapter() != null && emojis[0].getAdapter().getItemCount() == 5;
        }));
        // The recycler only creates its tile views when laid out, so without this getChildAt(0)
        // would be null.
        layOut(emojis[0]);
        // The first tile is taken as the dice.
        emojis[0].getChildAt(0).performClick();
        assertTrue(await(() -> rolled() != null));
        // The roll carries one result per die, so three results match the count set above.
        assertEquals(3, rolled().getChatRoomSeatOperationMessage().getNum_result().size());
    }

    /** The room's latest dice roll among its messages. */
    private static ChatRoomMessage rolled() {
        // Returns the first message in list order whose seat-operation body has emoji type 1, or
        // null if none does yet.
        List<ChatRoomMessage> messages = ChatRoomManager.getInstance().getMessagesByType((byte) 0);
        for (ChatRoomMessage m : messages) {
            if (m.getChatRoomSeatOperationMessage() != null && m.getChatRoomSeatOperationMessage().getEmoji_type() == 1) return m;
        }
        return null;
    }
}
