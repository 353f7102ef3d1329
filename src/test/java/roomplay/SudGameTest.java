package roomplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import api.ApiChatRoomImpl;
import app.chatroom3.ChatRoomManager;
import app.state.AppStore;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 39: the room's owner opens a two-player Ludo game in the room; the app's user, in the room,
 * sees the game's seats in the room's game area (only its creator may start it) and takes the free
 * seat, which the server and the room's game then hold.
 */
@RunWith(RobolectricTestRunner.class)
public class SudGameTest extends RoomPlaySupport {

    @Test
    public void guestJoinsTheOwnersLudoGame() throws Exception {
        Other me = signedIn("7039001");
        Other owner = other("7039002");
        String roomId = createRoom(owner);
        enter(owner, roomId);
        AppStore.getInstance().setGames(first(ApiChatRoomImpl.INSTANCE.getHotGameList()));
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));

        call(owner, "/game/gameservice", "op", "third_game", "game_op", "create_game", "room_id", roomId, "game_type", "8", "join_number", "2");
        assertTrue(await(() -> ChatRoomManager.getInstance().getChatRoom().getGameInfo(8) != null));
        assertEquals(owner.id, ChatRoomManager.getInstance().getChatRoom().getGameInfo(8).getMembers().get(0).getUserId());
        assertTrue(await(() -> seat(room, 1) != null));
        assertFalse(room.findViewById(R.id.start).isEnabled());

        // The app's user taps the free seat.
        seat(room, 1).findViewById(R.id.player_avatar).performClick();
        assertTrue(await(() -> ChatRoomManager.getInstance().getChatRoom().getGameInfo(8).getMembers().get(1).getUserId() == me.id));
        assertTrue(owner.frames.stream().anyMatch(f -> f.contains("SendToGame") && f.contains("\\\"type\\\":2")));
    }

    /** The seat's view in the game's seat list, once shown. */
    private static View seat(ChatRoomActivity room, int index) {
        RecyclerView seats = room.findViewById(R.id.recycler_player);
        RecyclerView.ViewHolder holder = seats == null ? null : seats.findViewHolderForAdapterPosition(index);
        return holder == null ? null : holder.itemView;
    }
}
