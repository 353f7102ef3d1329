package roomplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import chat.bottomtools.BottomToolsDialog;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.WebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 40: the group game menu (as the group chat builds it) lists the group's games; a half-screen
 * H5 game plays in the games dialog, a full-screen one opens the web page, a game this build
 * doesn't open asks for an update.
 */
@RunWith(RobolectricTestRunner.class)
public class H5GameTest extends RoomPlaySupport {

    @Test
    public void opensHalfAndFullScreenH5Games() throws Exception {
        signIn("7040001");
        AppCompatActivity chat = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BottomToolsDialog menu = new BottomToolsDialog(chat, "1");
        menu.show();
        RecyclerView games = chat.findViewById(R.id.recycler_game);
        assertTrue(await(() -> games.getAdapter().getItemCount() == 3));
        layOut(games);
        games.getChildAt(2).performClick();
        assertEquals(chat.getString(R.string.update_version), ShadowToast.getTextOfLatestToast());

        games.getChildAt(0).performClick();
        WebView web = chat.findViewById(R.id.playing_web);
        assertEquals(SERVER + "/h5/games/wheel.html", shadowOf(web).getLastLoadedUrl());

        menu.show();
        layOut(games);
        games.getChildAt(1).performClick();
        Intent page = shadowOf(chat).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(String.valueOf(page.getExtras()).contains(SERVER + "/h5/games/greedy.html"));
    }
}
