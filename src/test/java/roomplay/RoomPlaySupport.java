package roomplay;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import room.RoomTestSupport;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import static org.junit.Assert.assertTrue;

/**
 * The in-room games' common steps beside the room steps of room.RoomTestSupport.
 */
abstract class RoomPlaySupport extends RoomTestSupport {
    /** The first value of one of the app's flows. */
    static <T> T first(Flow<T> flow) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(flow, cont));
    }

    /** Signs the app's user in as the login screen does, logs its socket in, and returns it as seen by the server. */
    static Other signedIn(String phone) throws Exception {
        signIn(phone);
        return me();
    }

    /** The user taps the room's bottom-bar tools button, then the menu's tile with this name. */
    static void openTool(ChatRoomActivity room, int name) throws InterruptedException {
        tap(ChatRoomActivity.bindingOf(room).viewBottom.chatRoomBottomTool);
        tapName(room, name);
    }

    /** The user taps the view shown with this name over the room (a menu's tile), once it is laid out. */
    static void tapName(ChatRoomActivity room, int name) throws InterruptedException {
        View[] found = new View[1];
        assertTrue(await(() -> (found[0] = shown(room.findViewById(android.R.id.content), room.getString(name))) != null));
        tap(found[0]);
    }

    /** The topmost view shown with a size with this text, or null. */
    private static View shown(View view, String text) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The user taps the room's bottom-bar game button, then the game grid's tile of this game. */
    static void openGame(ChatRoomActivity room, int gameId) throws InterruptedException {
        tap(ChatRoomActivity.bindingOf(room).viewBottom.chatRoomBottomGame);
        RecyclerView games = room.findViewById(R.id.recycler_game);
        assertTrue(await(() -> games.getAdapter().getItemCount() > 1 && games.getChildCount() == games.getAdapter().getItemCount()));
        List<?> data = ((BaseQuickAdapter<?, ?>) games.getAdapter()).getData();
        int position = 0;
        while (((H5GamesBean) data.get(position)).getGameId() != gameId) position++;
        tap(games.getLayoutManager().findViewByPosition(position));
    }
}
