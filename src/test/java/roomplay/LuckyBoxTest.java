package roomplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import app.chatroom3.ChatRoomManager;
import com.lorvofen.liaoba.view.chatRoom.games.luckybox.TurnTableMainCommonView;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 38 (lucky box): a draw without the gold for it is refused; with it, the wheel turns to the
 * prize won and shows it, and the draw's gold is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyBoxTest extends RoomPlaySupport {

    @Test
    public void drawsAPrizeFromTheLuckyBox() throws Exception {
        Other owner = other("7038000");
        String roomId = createRoom(owner);
        Other me = signedIn("7038001");
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));

        room.showLuckyBox();
        TurnTableMainCommonView wheel = room.findViewById(R.id.turn);
        assertTrue(await(() -> wheel.getListData().size() == 3));
        room.findViewById(R.id.lb_btn1).performClick();
        assertTrue(await(() -> "not enough gold".equals(ShadowToast.getTextOfLatestToast())));

        call(me, "/user/userservice", "op", "sign");
        room.findViewById(R.id.lb_btn1).performClick();
        // The result covers the box's controls once the wheel stops on the prize.
        View close = room.findViewById(R.id.close);
        assertTrue(await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return close.getVisibility() == View.INVISIBLE;
        }));
        assertEquals(View.VISIBLE, room.findViewById(R.id.fl_gift_result).getVisibility());
        assertEquals(0, coins(), 0);
    }
}
