package roomplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import api.ApiChatRoomImpl;
import app.chatroom.action.OperationType;
import app.chatroom3.ChatRoomManager;
import app.state.AppStore;
import chatstate.ChatRoomUserState;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.databinding.ActivityChatRoomBinding;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * On a seat, the room's owner opens a Ludo game from the room's game menu; the
 * game's seats show in the room's game area with the owner on the first, the room's floats and bar staying on the
 * screen (Game, Tools and Gift answer touches), and another user takes the free seat, which the server and the
 * room's game then hold; with the guest seated, the owner's Exit and Sure end the game on both phones and the tile
 * opens a new one.
 * A member joins a game from the join of its line in the room's chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class SudGameTest extends RoomPlaySupport {

    @Test
    public void ownerOpensALudoGameThatAnotherUserJoins() throws Exception {
        Other me = signedIn("7039001");
        // The games the main screen loads at start (MainViewModel.loadRecommendations).
        AppStore.getInstance().setGames(first(ApiChatRoomImpl.INSTANCE.getHotGameList()));
        String roomId = createRoom(me);
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));
        room.chatRoomSeatOperations(new ChatRoomUserState(OperationType.UP_SEAT, null, 0));
        assertTrue(await(() -> ChatRoomManager.getInstance().indexOfSeatUser(String.valueOf(me.id)) == 0));

        tapGame(room, 8);
        assertTrue(await(() -> room.findViewById(R.id.create) != null));
        room.findViewById(R.id.create).performClick();
        assertTrue(await(() -> ChatRoomManager.getInstance().getChatRoom().getGameInfo(8) != null));
        assertEquals(me.id, ChatRoomManager.getInstance().getChatRoom().getGameInfo(8).getMembers().get(0).getUserId());
        assertTrue(await(() -> seat(room, 1) != null));

        // With the game open, the room's floats and bar keep their place: Game and Tools open their menus (a touch
        // above a menu closes it), Gift its panel.
        ActivityChatRoomBinding screen = ChatRoomActivity.bindingOf(room);
        Screens.onScreen(screen.viewActiveContent.getRoot());
        touch(Screens.onScreen(screen.viewBottom.chatRoomBottomGame));
        assertTrue(await(() -> room.findViewById(R.id.recycler_game).isShown()));
        touch(screen.viewHead.getRoot());
        touch(Screens.onScreen(screen.viewBottom.chatRoomBottomTool));
        assertTrue(await(() -> ((View) room.findViewById(R.id.recycler_game).getParent()).findViewById(R.id.recycler).isShown()));
        touch(screen.viewHead.getRoot());
        touch(Screens.onScreen(screen.viewBottom.chatRoomBottomGift));
        assertTrue(await(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.gift_give) != null));

        // Another user takes the free seat.
        Other guest = other("7039002");
        enter(guest, roomId);
        call(guest, "/game/gameservice", "op", "third_game", "game_op", "join_game", "room_id", roomId,
                "game_id", ChatRoomManager.getInstance().getChatRoom().getGameInfo(8).getGameId(), "seat_index", "1");
        assertTrue(await(() -> ChatRoomManager.getInstance().getChatRoom().getGameInfo(8).getMembers().get(1).getUserId() == guest.id));

        // With the guest seated, the owner's Exit and Sure cancel the game, which ends on both phones (the guest hears
        // its end, type 4), and the tile opens a new one.
        touch(Screens.onScreen(room.findViewById(R.id.image_exit)));
        assertTrue(await(() -> withText(room.getWindow().getDecorView(), room.getString(R.string.sure)) != null));
        touch(withText(room.getWindow().getDecorView(), room.getString(R.string.sure)));
        assertTrue(await(() -> ChatRoomManager.getInstance().getChatRoom().getGameInfo(8) == null));
        assertTrue(await(() -> guest.frames.stream().anyMatch(f -> f.contains("SendToGame") && f.contains("\\\"type\\\":4"))));
        tapGame(room, 8);
        assertTrue(await(() -> room.findViewById(R.id.create) != null && room.findViewById(R.id.create).isShown()));
        room.findViewById(R.id.create).performClick();
        assertTrue(await(() -> ChatRoomManager.getInstance().getChatRoom().getGameInfo(8) != null));
    }

    @Test
    public void joinsAGameFromItsLineInTheChat() throws Exception {
        Other owner = other("7039003");
        String roomId = createRoom(owner);
        enter(owner, roomId);
        Other me = signedIn("7039004");
        AppStore.getInstance().setGames(first(ApiChatRoomImpl.INSTANCE.getHotGameList()));
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> inChannel(roomId)));

        // The owner opens a Ludo game; its line's join opens the game, where the user takes the free seat.
        call(owner, "/game/gameservice", "op", "third_game", "game_op", "create_game", "room_id", roomId, "game_type", "8", "join_number", "2");
        assertTrue(await(() -> chatView(room, R.id.chat_room_finger_guessing) != null));
        chatView(room, R.id.chat_room_finger_guessing).performClick();
        assertTrue(await(() -> seat(room, 1) != null));
        seat(room, 1).findViewById(R.id.player_avatar).performClick();
        assertTrue(await(() -> ChatRoomManager.getInstance().getChatRoom().getGameInfo(8).getMembers().get(1).getUserId() == me.id));
    }

    /** The seat's view in the game's seat list, once shown. */
    private static View seat(ChatRoomActivity room, int index) {
        RecyclerView seats = room.findViewById(R.id.recycler_player);
        RecyclerView.ViewHolder holder = seats == null ? null : seats.findViewHolderForAdapterPosition(index);
        return holder == null ? null : holder.itemView;
    }
}
