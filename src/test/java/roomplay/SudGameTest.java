package roomplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import api.ApiChatRoomImpl;
import app.chatroom.action.OperationType;
import app.chatroom3.ChatRoomManager;
import app.state.AppStore;
import app.util2.AppUtils;
import chatstate.ChatRoomUserState;
import com.lorvofen.game.bean.GameInfoBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 39: the owner opens a Ludo game in the room (only from a seat); the room then holds the game
 * waiting for players, with the owner in its first seat, and shows its seats; once a guest takes a
 * seat the owner starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class SudGameTest extends RoomPlaySupport {

    @Test
    public void ownerOpensALudoGame() throws Exception {
        Other me = signedIn("7039001");
        String roomId = createRoom(me);
        Other guest = other("7039002");
        enter(guest, roomId);
        AppStore.getInstance().setGames(first(ApiChatRoomImpl.INSTANCE.getHotGameList()));
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));

        room.showGame(8);
        assertTrue(await(() -> room.findViewById(R.id.create) != null));
        room.findViewById(R.id.create).performClick();
        EventBus.getDefault().post(new ChatRoomUserState(OperationType.UP_SEAT, null, 0));
        assertTrue(await(() -> ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())));
        room.findViewById(R.id.create).performClick();

        assertTrue(await(() -> ChatRoomManager.getInstance().getChatRoom().getGameInfo(8) != null));
        GameInfoBase game = ChatRoomManager.getInstance().getChatRoom().getGameInfo(8);
        assertEquals(0, game.getStatus());
        assertEquals(me.id, game.getMembers().get(0).getUserId());
        assertTrue(await(() -> ChatRoomActivity.bindingOf(room).gameContentView.getChildCount() > 0));
        assertEquals(1, guest.frames.stream().filter(f -> f.contains("SendToGame")).count());

        // The guest takes the second seat; the owner starts the game for both.
        call(guest, "/game/gameservice", "op", "third_game", "game_op", "join_game", "room_id", roomId, "seat_index", "1", "game_id", game.getGameId());
        View start = room.findViewById(R.id.start);
        assertTrue(await(start::isEnabled));
        start.performClick();
        assertTrue(await(() -> ChatRoomManager.getInstance().getChatRoom().getGameInfo(8).getStatus() == 1));
        assertEquals(guest.id, ChatRoomManager.getInstance().getChatRoom().getGameInfo(8).getMembers().get(1).getUserId());
    }
}
