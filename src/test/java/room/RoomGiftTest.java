package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom3.ChatRoomManager;
import app.users.UserCache;
import com.google.gson.JsonArray;
import java.util.function.Supplier;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** From the bag's first tab a held gift goes to a member and shows in the room; a paid gift without gold does not go, and with gold goes once the gift tab brings the paid gifts back; a gift received opens the panel for its giver; the count takes a finger, and its choices, dragged up, do too; the panel shows the balance, and after a gift the balance left. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class RoomGiftTest extends RoomTestSupport {

    @Test
    public void sendsABackpackGiftButNotAnUnpaidOne() throws Exception {
        Other owner = other("7002000");
        String roomId = createRoom(owner);
        enter(owner, roomId);
        call(owner, "/user/userservice", "op", "room", "operate", "mic", "room_id", roomId, "seat_number", "1", "type", "1");
        signIn("7002001");
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isOnSeat(String.valueOf(owner.id))));

        // The bottom bar's Gift opens the panel for the seated owner; a paid gift does not go without gold.
        View giftButton = ChatRoomActivity.bindingOf(room).viewBottom.chatRoomBottomGift;
        tap(giftButton);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView pages = (RecyclerView) ((ViewGroup) panel.findViewById(R.id.view_pager)).getChildAt(0);
        Supplier<RecyclerView> paidGifts = () -> pages.findViewHolderForAdapterPosition(0) == null ? null
                : pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gift_recycler);
        assertTrue(await(() -> paidGifts.get() != null && paidGifts.get().getChildCount() > 0));
        tap(paidGifts.get().getChildAt(0));
        tap(panel.findViewById(R.id.gift_give));
        await(() -> false);

        // The Bag's first tab lists the held Roses by name; one goes from it.
        tap(panel.findViewById(R.id.radio_bag));
        assertTrue(await(() -> panel.findViewById(R.id.bag_view_pager) != null));
        RecyclerView bagPages = (RecyclerView) ((ViewGroup) panel.findViewById(R.id.bag_view_pager)).getChildAt(0);
        assertTrue(await(() -> bagPages.findViewHolderForAdapterPosition(0) != null));
        tap(Screens.shownText(bagPages.findViewHolderForAdapterPosition(0).itemView, "Rose"));
        tap(panel.findViewById(R.id.gift_give));
        assertTrue(await(() -> owner.frames.stream().anyMatch(f -> f.contains("\\\"message_type\\\":7"))));

        assertEquals(1, owner.frames.stream().filter(f -> f.contains("\\\"message_type\\\":7")).count());
        Other me = new Other(UserCache.INSTANCE.getId(), UserCache.INSTANCE.getToken());
        JsonArray bag = call(me, "/gift/giftservice", "op", "backpack_list", "type", "0", "page_index", "1").getAsJsonArray("data");
        assertEquals(4, bag.get(0).getAsJsonObject().get("num").getAsInt());

        // With gold, the panel opens again on the bag, showing the balance; its gift tab brings back the paid gifts, and 520 Roses
        // are paid for: the count takes a finger, its choices open, and a finger drags them up to 520 and picks it.
        sendCoins("7002002", me.id, 5300);
        tap(giftButton);
        TextView balance = panel.findViewById(R.id.my_balance);
        assertTrue(await(() -> balance.isShown() && "5300".contentEquals(balance.getText())));
        tap(Screens.shownText(panel.findViewById(R.id.tab_layout), room.getString(R.string.chat_room_gift)));
        assertTrue(await(() -> paidGifts.get() != null && paidGifts.get().getChildCount() > 0));
        tap(Screens.onScreen(paidGifts.get().getChildAt(0)));
        touch(Screens.onScreen(panel.findViewById(R.id.gift_num)));
        View counts = Screens.onScreen(panel.findViewById(R.id.gift_num_select));
        int[] at = new int[2];
        counts.getLocationInWindow(at);
        swipeUp(panel, at[1] + counts.getHeight() - 20, at[1] + counts.getHeight() - 720);
        touch(Screens.onScreen(Screens.shownText(counts, "520")));
        assertTrue(await(() -> "520".contentEquals(((TextView) panel.findViewById(R.id.gift_num)).getText()) && counts.getVisibility() == View.GONE));
        tap(panel.findViewById(R.id.gift_give));
        assertTrue(await(() -> coins() == 100 && owner.frames.stream().filter(f -> f.contains("\\\"message_type\\\":7")).count() == 2
                && owner.frames.stream().anyMatch(f -> f.contains("\\\"gift_number\\\":520"))));

        // The owner gives one back: the button of its line opens the gift panel for the owner, with the balance after the 520 Roses.
        call(owner, "/gift/giftservice", "op", "send_backpack", "gift_id", "1", "gift_number", "1", "other_ids", "[" + me.id + "]", "type", "1", "room_id", roomId);
        assertTrue(await(() -> chatView(room, R.id.rebate_gift) != null));
        chatView(room, R.id.rebate_gift).performClick();
        String ownerName = call(owner, "/user/userservice", "op", "user_center").getAsJsonObject("data").get("nickname").getAsString();
        assertEquals(ownerName, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.member_select)).getText().toString());
        assertTrue(await(() -> "100".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.my_balance)).getText())));
    }
}
