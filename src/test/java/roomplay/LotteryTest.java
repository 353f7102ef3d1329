package roomplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom3.ChatRoomManager;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 36: the room's owner starts a gold lottery in its room; the user in the room sees it come
 * (the float entry and its pop-up), and reopening it from the room's chat line shows its reward.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest extends RoomPlaySupport {

    @Test
    public void seesAndOpensTheOwnersLottery() throws Exception {
        Other owner = other("7036000");
        String roomId = createRoom(owner);
        enter(owner, roomId);
        signedIn("7036001");
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));

        call(owner, "/user/userservice", "op", "lottery_create", "room_id", roomId, "type", "1", "time", "3",
                "total_num", "2", "gift_id", "1", "param", "20", "num", "1", "customize", "");
        assertTrue(await(() -> room.findViewById(R.id.tv_total_reward_gold) != null));
        room.findViewById(R.id.close).performClick();
        assertTrue(await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return room.findViewById(R.id.tv_total_reward_gold) == null;
        }));

        RecyclerView chat = (RecyclerView) ChatRoomActivity.bindingOf(room).viewActiveContent.messagesListContainer.getChildAt(0);
        layOut(chat);
        String line = room.getString(R.string.chat_room_lottery_sys_hint1, ChatRoomManager.getInstance().getChatRoom().getLotteryInfo().getUserName());
        TextView lotteryLine = null;
        for (int i = 0; i < chat.getChildCount(); i++) {
            TextView text = chat.getChildAt(i).findViewById(R.id.messageText);
            if (text != null && line.contentEquals(text.getText())) lotteryLine = text;
        }
        assertNotNull(lotteryLine);
        lotteryLine.performClick();

        TextView reward = room.findViewById(R.id.tv_total_reward_gold);
        assertEquals("20 x 2", reward.getText().toString().trim());
        assertEquals(View.VISIBLE, room.findViewById(R.id.btn_join).getVisibility());
    }
}
