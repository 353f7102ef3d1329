/*
 * Robolectric test in which the signed-in owner opens its own room, picks the lucky wheel with a
 * paid gift and joins it, then checks that a one-player wheel only answers Start with a hint
 * toast. A second user then joins through the game service, using the turntable game id that the
 * room state holds. The owner's next Start sets the room rotating, with a result naming both
 * users. Each step waits on the room state or view that the previous step produced.
 */
package roomgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom3.ChatRoomManager;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.view.chatRoom.view.turntable.TurnTableMainView;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * From the tools menu's wheel tools, the owner opens a gift turntable for a gift of its list and joins it; once
 * the gift's picture shows, it can't start with one player, another user joins, and the owner's start spins the wheel
 * over both.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class TurntableTest extends RoomGamesSupport {

    @Test
    public void ownerStartsATurntableAnotherUserJoins() throws Exception {
        signIn("7003200");
        ChatRoomActivity room = openOwnRoom();
        String me = String.valueOf(me().id);

        openTool(room, R.string.turntable);
        tapName(room, R.string.chat_room_wheel_lucky);
        RecyclerView gifts = room.findViewById(R.id.gift_list);
        // Waiting for the laid-out child count as well as the adapter count makes sure
        // getChildAt(1) returns a real row.
        assertTrue(await(() -> gifts.getAdapter().getItemCount() == 4 && gifts.getChildCount() == 4));
        tap(gifts.getChildAt(1)); // the first gift after the free one
        tap(room.findViewById(R.id.start));
        assertTrue(await(() -> room.findViewById(R.id.turn) != null));
        assertTrue(await(() -> ((ImageView) room.findViewById(R.id.gift_thumb)).getDrawable() != null));
        TurnTableMainView wheel = room.findViewById(R.id.turn);
        // The owner's own join shows as the wheel's single player.
        assertTrue(await(() -> wheel.getListUser().size() == 1));
        TextView action = room.findViewById(R.id.turn_action);
        assertEquals(room.getString(R.string.start), action.getText().toString());
        touch(action);
        assertEquals(room.getString(R.string.turntable_start_hint), ShadowToast.getTextOfLatestToast());

        JsonObject other = otherPhone("7003201");
        String otherId = other.get("user_id").getAsString();
        // The game id comes from the room state set when the owner's wheel started; the other user
        // posts with its own id and token.
        post("/game/gameservice", otherId, other.get("token").getAsString(), "op", "turntable", "game_op", "join_game",
                "room_id", ChatRoomManager.getInstance().getRoomId(), "game_id", ChatRoomManager.getInstance().getChatRoom().getTurntableGameId());
        assertTrue(await(() -> wheel.getListUser().size() == 2));

        touch(action);
        assertTrue(await(() -> ChatRoomManager.getInstance().getChatRoom().isTurntableRotating()));
        // The result is compared as a set, so [me, other] and [other, me] both pass.
        assertEquals(new HashSet<>(Arrays.asList(me, otherId)), new HashSet<>(ChatRoomManager.getInstance().getChatRoom().getTurntableResult()));
    }
}
