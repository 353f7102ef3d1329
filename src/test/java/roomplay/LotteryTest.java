package roomplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom3.ChatRoomManager;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomGiftListNewActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 36: from the room's tools menu, the room's owner starts a gold lottery (20 gold to each of the
 * winners, joined with the first gift); the room shows it (its pop-up and the float entry with the
 * time left), and tapping the float reopens the running lottery.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest extends RoomPlaySupport {

    @Test
    public void ownerStartsALotteryFromTheToolsMenu() throws Exception {
        Other me = signedIn("7036001");
        ChatRoomActivity room = openRoom(createRoom(me), "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));

        tapTool(room, R.string.chat_room_lottery);
        room.findViewById(R.id.item_gift_select).performClick();
        ChatRoomGiftListNewActivity gifts = Robolectric.buildActivity(ChatRoomGiftListNewActivity.class,
                shadowOf(room).getNextStartedActivity()).setup().get();
        RecyclerView giftList = gifts.findViewById(R.id.recycler_view);
        assertTrue(await(() -> giftList.getAdapter() != null && giftList.getAdapter().getItemCount() > 0));
        layOut(giftList);
        giftList.getChildAt(0).performClick();
        room.findViewById(R.id.item_gold_reward_num).performClick();
        ((EditText) room.findViewById(R.id.input_edit)).setText("20");
        View row = (View) room.findViewById(R.id.input_edit).getParent().getParent(); // the gold field takes the dialog's row
        assertTrue(await(() -> room.findViewById(R.id.input_edit).getWidth() == row.getWidth()));
        room.findViewById(R.id.confirm).performClick();
        room.findViewById(R.id.btn_create).performClick();

        View floatLottery = ChatRoomActivity.bindingOf(room).viewActiveContent.floatLottery;
        assertTrue(await(() -> room.findViewById(R.id.tv_count_down) != null && floatLottery.getVisibility() == View.VISIBLE));
        JsonObject lottery = call(me, "/user/userservice", "op", "lottery_list",
                "id", ChatRoomManager.getInstance().getChatRoom().getLotteryInfo().getId()).getAsJsonObject("data");
        assertEquals(20, lottery.get("goldNum").getAsInt());
        room.findViewById(R.id.close).performClick();
        assertTrue(await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return room.findViewById(R.id.tv_count_down) == null;
        }));

        floatLottery.performClick();
        assertNotNull(room.findViewById(R.id.tv_count_down));
    }
}
