package roomplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import app.chatroom3.ChatRoomManager;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 40: the room's game grid lists an H5 game (game id 0, half screen), whose tile plays it in the
 * games dialog's web view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class H5GameTest extends RoomPlaySupport {

    @Test
    public void anH5GameOpensFromTheRoomsGameGrid() throws Exception {
        Other me = signedIn("7040001");
        ChatRoomActivity room = openRoom(createRoom(me), "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));

        openGame(room, 0);
        assertTrue(await(() -> room.findViewById(R.id.playing_web) != null));
        WebView web = room.findViewById(R.id.playing_web);
        assertEquals(SERVER + "/h5/games/wheel.html", shadowOf(web).getLastLoadedUrl());
    }
}
