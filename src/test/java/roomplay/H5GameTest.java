package roomplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import chat.bottomtools.BottomToolsDialog;
import app.chatroom3.ChatRoomManager;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import com.velrelin.lite.view.room.activity.WebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The room's game grid lists H5 games (game id 0): a full-screen one's tile opens its page, a half-screen
 * one's plays it in the games dialog's web view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class H5GameTest extends RoomPlaySupport {

    @Test
    public void anH5GameOpensFromTheRoomsGameGrid() throws Exception {
        Other me = signedIn("7040001");
        String roomId = createRoom(me);
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));

        // Greedy (full screen) opens its page with the room's id, and the menu closes
        View greedyTile = gameTile(room, game -> "Greedy".equals(game.getTitle()));
        View grid = (View) greedyTile.getParent();
        touch(greedyTile);
        Intent greedy = shadowOf(room).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), greedy.getComponent().getClassName());
        assertEquals(SERVER + "/h5/games/greedy.html?room_id=" + roomId, greedy.getStringExtra("url"));
        assertTrue(await(() -> !grid.isShown()));

        openGame(room, 0);
        assertTrue(await(() -> room.findViewById(R.id.playing_web) != null));
        WebView web = room.findViewById(R.id.playing_web);
        assertEquals(SERVER + "/h5/games/wheel.html", shadowOf(web).getLastLoadedUrl());
        // Robolectric's WebView has no engine to take its frame: its measured size is it.
        assertTrue(await(() -> web.isShown() && web.getMeasuredWidth() > 0 && web.getMeasuredHeight() > 0));
    }

    /** The group game menu (as the group chat builds it): a full-screen H5 game opens the web page, a game this build doesn't open asks for an update. */
    @Test
    public void theGroupMenuOpensAFullScreenGameAndAsksForAnUpdateForAnUnknownOne() throws Exception {
        signedIn("7040002");
        AppCompatActivity chat = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BottomToolsDialog menu = new BottomToolsDialog(chat, "1");
        menu.show();
        RecyclerView games = chat.findViewById(R.id.recycler_game);
        assertTrue(await(() -> games.getAdapter().getItemCount() == 3 && games.getChildCount() == 3));
        tap(games.getChildAt(2));
        assertEquals(chat.getString(R.string.update_version), ShadowToast.getTextOfLatestToast());
        tap(games.getChildAt(1));
        Intent page = shadowOf(chat).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(String.valueOf(page.getExtras()).contains(SERVER + "/h5/games/greedy.html"));
    }
}
