package roomgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.chatroom.action.OperationType;
import app.chatroom3.ChatRoomManager;
import app.util2.AppUtils;
import chatstate.ChatRoomUserState;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.view.chatRoom.activity.BroadcastSquareActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The room's tools menu (its games have their own tests): the gather tile's members entry opens the
 * members' gather square, which shows no More (neither icon nor word); on a seat, the dice tile rolls the room's dice; the picture tile asks for level 7 first; the share tile opens the share panel, the music tile
 * the music player.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomToolsTest extends RoomGamesSupport {

    @Test
    public void theToolsOpenTheRoomsEntries() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO");
        signIn("7003500");
        ChatRoomActivity room = openOwnRoom();
        View content = room.findViewById(android.R.id.content);

        tapTool(room, R.string.gather);
        room.findViewById(R.id.gather_member).performClick();
        Intent gather = shadowOf(room).getNextStartedActivity();
        assertEquals(BroadcastSquareActivity.class.getName(), gather.getComponent().getClassName());
        BroadcastSquareActivity square = Robolectric.buildActivity(BroadcastSquareActivity.class, gather).setup().get();
        assertTrue(square.findViewById(R.id.close).isShown() && !square.findViewById(R.id.icon_more).isShown() && !square.findViewById(R.id.more_label).isShown());

        room.chatRoomSeatOperations(new ChatRoomUserState(OperationType.UP_SEAT, null, 0));
        assertTrue(await(() -> ChatRoomManager.getInstance().indexOfSeatUser(AppUtils.getUserIdText()) == 0));
        tapTool(room, R.string.chat_room_operation_dice);
        assertTrue(await(() -> rolled() != null));
        assertEquals(1, rolled().getChatRoomSeatOperationMessage().getNum_result().size());

        tapTool(room, R.string.chat_room_tool_picture);
        assertNotNull(withText(content, room.getString(R.string.auth_level, "7")));

        tapTool(room, R.string.share);
        assertTrue(await(() -> room.findViewById(R.id.share_whatsapp) != null));

        tapTool(room, R.string.chat_room_tool_music);
        assertTrue(await(() -> room.getSupportFragmentManager().findFragmentByTag("MusicPlayerDialog") != null));
    }

    /** The room's dice roll among its messages. */
    private static ChatRoomMessage rolled() {
        for (ChatRoomMessage m : ChatRoomManager.getInstance().getMessagesByType((byte) 0)) {
            if (m.getChatRoomSeatOperationMessage() != null && m.getChatRoomSeatOperationMessage().getEmoji_type() == 1) return m;
        }
        return null;
    }
}
