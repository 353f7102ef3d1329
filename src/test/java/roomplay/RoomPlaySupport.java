package roomplay;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import room.RoomTestSupport;

import java.util.List;
import java.util.function.Predicate;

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

    /** The user taps the room's bottom-bar game button, then the game grid's tile of this game. */
    static void openGame(ChatRoomActivity room, int gameId) throws InterruptedException {
        tap(gameTile(room, game -> game.getGameId() == gameId));
    }

    /** The user taps the room's bottom-bar game button; the game grid's first tile of a game that matches. */
    static View gameTile(ChatRoomActivity room, Predicate<H5GamesBean> which) throws InterruptedException {
        tap(ChatRoomActivity.bindingOf(room).viewBottom.chatRoomBottomGame);
        RecyclerView games = room.findViewById(R.id.recycler_game);
        // A menu opened before still shows its list: this opening's answer replaces it, and a tap before that lands on a stale row.
        boolean[] answered = {games.getAdapter().getItemCount() == 0};
        games.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answered[0] = true;
            }
        });
        assertTrue(await(() -> answered[0] && !games.hasPendingAdapterUpdates() && games.getAdapter().getItemCount() > 1
                && games.getChildCount() == games.getAdapter().getItemCount()));
        List<?> data = ((BaseQuickAdapter<?, ?>) games.getAdapter()).getData();
        int position = 0;
        while (!which.test((H5GamesBean) data.get(position))) position++;
        return games.getLayoutManager().findViewByPosition(position);
    }
}
