package roomplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom3.ChatRoomManager;
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomGiftListNewActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 36: the owner creates a gold lottery (a gift to join with is needed first); the room, a
 * guest included, then has the running lottery.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest extends RoomPlaySupport {

    @Test
    public void ownerCreatesAGoldLotteryThatTheRoomShows() throws Exception {
        Other me = signedIn("7036000");
        String roomId = createRoom(me);
        Other guest = other("7036001");
        enter(guest, roomId);
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));

        room.showCreateLottery();
        room.findViewById(R.id.btn_create).performClick();
        assertEquals(room.getString(R.string.chat_room_lottery_gift_hint2), ShadowToast.getTextOfLatestToast());

        room.findViewById(R.id.item_gift_select).performClick();
        ChatRoomGiftListNewActivity gifts = Robolectric.buildActivity(ChatRoomGiftListNewActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        RecyclerView giftList = gifts.findViewById(R.id.recycler_view);
        assertTrue(await(() -> giftList.getAdapter() != null && giftList.getAdapter().getItemCount() > 0));
        giftList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        giftList.layout(0, 0, 1080, 1920);
        giftList.getChildAt(0).performClick();

        room.findViewById(R.id.item_gold_reward_num).performClick();
        EditText gold = room.findViewById(R.id.input_edit);
        gold.setText("20");
        View dialog = gold;
        while (dialog.findViewById(R.id.confirm) == null) dialog = (View) dialog.getParent();
        dialog.findViewById(R.id.confirm).performClick();
        room.findViewById(R.id.btn_create).performClick();

        assertTrue(await(() -> ChatRoomManager.getInstance().getChatRoom().getLotteryInfo() != null));
        LotteryInfoBean lottery = ChatRoomManager.getInstance().getChatRoom().getLotteryInfo();
        assertEquals(1, lottery.getStatus());
        assertEquals(20, lottery.getGoldNum());
        assertTrue(lottery.isCreator());
        assertEquals(View.VISIBLE, ChatRoomActivity.bindingOf(room).viewActiveContent.floatLottery.getVisibility());
        assertTrue(await(() -> guest.frames.stream().anyMatch(f -> f.contains("RoomLottery"))));
    }
}
