package roomplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import app.chatroom3.ChatRoomManager;
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomGiftListNewActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * From the room's tools menu, the room's owner starts a gold lottery (60 gold to each of the
 * winners, joined with the Heart); the room shows it (its pop-up and the float entry with the time
 * left), and tapping the float reopens the running lottery, which counts the two guests who sent the
 * Heart; at its end (the app's 3 minutes) the room shows its winners, the two guests. A guest joins a
 * running lottery from its dialog's Join, which sends the lottery's gift to its owner; its gift tiles show the gift's
 * picture and price. A gift lottery takes only a reward gift dearer than the gift to join with.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decode as they are
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class LotteryTest extends RoomPlaySupport {

    @Test
    public void ownerStartsALotteryThatDrawsItsWinners() throws Exception {
        Other me = signedIn("7036001");
        String roomId = createRoom(me);
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> inChannel(roomId)));

        openTool(room, R.string.chat_room_lottery);
        pickGift(room, R.id.item_gift_select, 1); // the Heart
        tap(room.findViewById(R.id.item_gold_reward_num));
        type(room.findViewById(R.id.input_edit), "60");
        View row = (View) room.findViewById(R.id.input_edit).getParent().getParent(); // the gold field takes the dialog's row
        assertTrue(await(() -> room.findViewById(R.id.input_edit).getWidth() == row.getWidth()));
        tap(room.findViewById(R.id.confirm));
        tap(room.findViewById(R.id.btn_create));
        assertTrue(await(() -> withText(room.findViewById(android.R.id.content), room.getString(R.string.loading)) == null)); // its loading goes with the answer

        View floatLottery = ChatRoomActivity.bindingOf(room).viewActiveContent.floatLottery;
        assertTrue(await(() -> room.findViewById(R.id.tv_count_down) != null && floatLottery.isShown()));
        LotteryInfoBean lottery = ChatRoomManager.getInstance().getChatRoom().getLotteryInfo();
        assertEquals(60, lottery.getGoldNum());
        assertEquals("2", lottery.getSendGiftId());
        tap(room.findViewById(R.id.close));
        assertTrue(await(() -> room.findViewById(R.id.tv_count_down) == null));

        // Two guests join, each with the Heart sent to the owner; the float reopens the lottery, which counts them.
        String[] names = new String[2];
        for (int i = 0; i < 2; i++) {
            Other guest = other("703600" + (2 + i));
            call(guest, "/user/userservice", "op", "room", "operate", "join_room", "room_id", roomId);
            sendCoins("7036004", guest.id, 100);
            call(guest, "/user/userservice", "op", "send_gift", "type", "1", "room_id", roomId, "gift_id", "2", "gift_number", "1",
                    "other_ids", "[" + me.id + "]");
            names[i] = answer(guest, "op", "user_center").getAsJsonObject("data").get("nickname").getAsString();
        }
        tap(floatLottery);
        String joined = room.getString(R.string.participants_num, "2");
        assertTrue(await(() -> joined.contentEquals(((TextView) room.findViewById(R.id.tv_join_mem_title)).getText())));

        // At its end the float goes, and the room's line and the lottery's result name the winners.
        for (long end = System.currentTimeMillis() + lottery.getRemainTime() * 1000L; System.currentTimeMillis() < end; ) await(() -> false);
        Screens.shownText(room, room.getString(R.string.chat_room_lottery_sys_hint2, names[0] + ", " + names[1]));
        assertTrue(await(() -> !floatLottery.isShown()));
        RecyclerView winners = room.findViewById(R.id.join_mem_recycler);
        assertTrue(await(() -> winners.getChildCount() == 2));
        assertEquals(names[0], ((TextView) winners.getChildAt(0).findViewById(R.id.user_name)).getText().toString());
    }

    @Test
    public void aGuestJoinsFromTheLotteryDialog() throws Exception {
        Other owner = other("7036005");
        String roomId = createRoom(owner);
        Other me = signedIn("7036006");
        sendCoins("7036007", me.id, 100);
        String id = call(owner, "/user/userservice", "op", "lottery_create", "room_id", roomId, "type", "1", "time", "3", "total_num", "1",
                "gift_id", "2", "param", "60", "num", "1").get("data").getAsString();
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));

        // The running lottery shows as the guest enters; closed, its float reopens it, and its Join sends the Heart to the owner.
        View floatLottery = ChatRoomActivity.bindingOf(room).viewActiveContent.floatLottery;
        assertTrue(await(() -> room.findViewById(R.id.tv_count_down) != null && floatLottery.isShown()));
        tap(room.findViewById(R.id.close));
        assertTrue(await(() -> room.findViewById(R.id.tv_count_down) == null));
        tap(floatLottery);
        RecyclerView tiles = room.findViewById(R.id.send_gift_recycler); // the Heart's tiles: its picture (the placeholder's corners are clear) and price
        assertTrue(await(() -> tiles.getChildCount() > 0));
        ImageView picture = tiles.getChildAt(0).findViewById(R.id.gift_img);
        assertTrue(await(() -> picture.getDrawable() instanceof BitmapDrawable && Color.alpha(((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0)) == 255));
        assertEquals("100", ((TextView) tiles.getChildAt(0).findViewById(R.id.tv_total_price)).getText().toString());
        tap(Screens.onScreen(Screens.shownText(room, room.getString(R.string.join))));
        assertTrue(await(() -> answer(me, "op", "lottery_list", "id", id).getAsJsonObject("data").get("joinMemNum").getAsInt() == 1));
        assertEquals(0, coins(), 0);
    }

    @Test
    public void aGiftLotteryTakesOnlyADearerRewardGift() throws Exception {
        Other me = signedIn("7036008");
        String roomId = createRoom(me);
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> inChannel(roomId)));

        // On the Gift tab, a reward no dearer than the Heart (the gift to join with) is refused; the Crown starts it.
        openTool(room, R.string.chat_room_lottery);
        TabLayout types = room.findViewById(R.id.tab_lottery_type);
        tap(types.getTabAt(1).view);
        pickGift(room, R.id.item_gift_select, 1); // the Heart, 100
        pickGift(room, R.id.item_gift_reward, 1);
        tap(room.findViewById(R.id.btn_create));
        assertEquals(room.getString(R.string.chat_room_lottery_gift_price_hint), ShadowToast.getTextOfLatestToast());
        pickGift(room, R.id.item_gift_reward, 2); // the Crown, 1000
        tap(room.findViewById(R.id.btn_create));
        assertTrue(await(() -> ChatRoomManager.getInstance().getChatRoom().getLotteryInfo() != null));
        LotteryInfoBean lottery = ChatRoomManager.getInstance().getChatRoom().getLotteryInfo();
        assertEquals(2, lottery.getType());
        assertEquals("2", lottery.getSendGiftId());
    }

    private void pickGift(ChatRoomActivity room, int row, int index) throws Exception {
        tap(room.findViewById(row));
        ChatRoomGiftListNewActivity gifts = Screens.next(room, ChatRoomGiftListNewActivity.class);
        RecyclerView giftList = gifts.findViewById(R.id.recycler_view);
        assertTrue(await(() -> giftList.getChildCount() > index));
        tap(giftList.getChildAt(index));
    }
}
