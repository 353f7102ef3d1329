package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import app.chatroom.userdetail.GiftDialog;
import app.chatroom3.ChatRoomManager;
import app.users.UserCache;
import app.viewmodel4.GiftViewModel;
import com.google.gson.JsonArray;
import com.lorvofen.liaoba.bean.BackpackBean;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 20: a backpack gift goes to a member and shows in the room; a paid gift without gold does not go; a gift received opens the panel for its giver. */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftTest extends RoomTestSupport {

    @Test
    public void sendsABackpackGiftButNotAnUnpaidOne() throws Exception {
        Other owner = other("7002000");
        String roomId = createRoom(owner);
        enter(owner, roomId);
        signIn("7002001");
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));

        GiftDialog panel = new GiftDialog(room, 0, "", roomId);
        GiftViewModel gifts = new ViewModelProvider(room).get("gift_dialog", GiftViewModel.class);
        panel.updateSelection(new ChatRoomUser(String.valueOf(owner.id), "owner", ""));

        Gift rose = new Gift();
        rose.setId(1);
        gifts.getPropData().setValue(rose);
        panel.findViewById(R.id.gift_give).performClick();
        await(() -> false);

        BackpackBean bagRose = new BackpackBean();
        bagRose.setId(1);
        gifts.getSelectedBackpack().setValue(bagRose);
        panel.findViewById(R.id.radio_bag).performClick();
        panel.findViewById(R.id.gift_give).performClick();
        assertTrue(await(() -> owner.frames.stream().anyMatch(f -> f.contains("\\\"message_type\\\":7"))));

        assertEquals(1, owner.frames.stream().filter(f -> f.contains("\\\"message_type\\\":7")).count());
        Other me = new Other(UserCache.INSTANCE.getId(), UserCache.INSTANCE.getToken());
        JsonArray bag = call(me, "/gift/giftservice", "op", "backpack_list", "type", "0", "page_index", "1").getAsJsonArray("data");
        assertEquals(4, bag.get(0).getAsJsonObject().get("num").getAsInt());

        // The owner gives one back: the button of its line opens the gift panel for the owner.
        call(owner, "/gift/giftservice", "op", "send_backpack", "gift_id", "1", "gift_number", "1", "other_ids", "[" + me.id + "]", "type", "1", "room_id", roomId);
        assertTrue(await(() -> chatView(room, R.id.rebate_gift) != null));
        chatView(room, R.id.rebate_gift).performClick();
        String ownerName = call(owner, "/user/userservice", "op", "user_center").getAsJsonObject("data").get("nickname").getAsString();
        assertEquals(ownerName, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.member_select)).getText().toString());
    }
}
