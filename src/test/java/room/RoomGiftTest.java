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

/** Job 20: from the bag's first tab a held gift goes to a member and shows in the room; a paid gift without gold does not go, and with gold goes once the gift tab brings the paid gifts back; a gift received opens the panel for its giver; the count takes a finger, and so do its choices; the panel shows the balance, and after a gift the balance left. */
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
        touch(Screens.onScreen(panel.findViewById(R.id.gift_num))); // the count takes a finger: its choices open
        assertTrue(await(() -> panel.findViewById(R.id.gift_num_select).getVisibility() == View.VISIBLE));
        // Its last choice, the list scrolled to it, is on the screen and takes a finger; then 1 again from the list's top.
        TextView count = panel.findViewById(R.id.gift_num);
        RecyclerView counts = panel.findViewById(R.id.gift_num_select);
        counts.scrollToPosition(counts.getAdapter().getItemCount() - 1);
        touch(Screens.onScreen(Screens.shownText(counts, "1314")));
        assertTrue(await(() -> "1314".contentEquals(count.getText()) && counts.getVisibility() == View.GONE));
        touch(Screens.onScreen(count));
        counts.scrollToPosition(0);
        touch(Screens.onScreen(Screens.shownText(counts, "1")));
        assertTrue(await(() -> "1".contentEquals(count.getText())));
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

        // With gold, the panel opens again on the bag, showing the balance; its gift tab brings back the paid gifts, and a Rose is paid for.
        sendCoins("7002002", me.id, 100);
        tap(giftButton);
        TextView balance = panel.findViewById(R.id.my_balance);
        assertTrue(await(() -> balance.isShown() && "100".contentEquals(balance.getText())));
        tap(Screens.shownText(panel.findViewById(R.id.tab_layout), room.getString(R.string.chat_room_gift)));
        assertTrue(await(() -> paidGifts.get() != null && paidGifts.get().getChildCount() > 0));
        tap(Screens.onScreen(paidGifts.get().getChildAt(0)));
        tap(panel.findViewById(R.id.gift_give));
        assertTrue(await(() -> coins() == 90 && owner.frames.stream().filter(f -> f.contains("\\\"message_type\\\":7")).count() == 2));

        // The owner gives one back: the button of its line opens the gift panel for the owner, with the balance after the Rose.
        call(owner, "/gift/giftservice", "op", "send_backpack", "gift_id", "1", "gift_number", "1", "other_ids", "[" + me.id + "]", "type", "1", "room_id", roomId);
        assertTrue(await(() -> chatView(room, R.id.rebate_gift) != null));
        chatView(room, R.id.rebate_gift).performClick();
        String ownerName = call(owner, "/user/userservice", "op", "user_center").getAsJsonObject("data").get("nickname").getAsString();
        assertEquals(ownerName, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.member_select)).getText().toString());
        assertTrue(await(() -> "90".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.my_balance)).getText())));
    }
}
