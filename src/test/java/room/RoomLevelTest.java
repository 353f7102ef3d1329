package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.chatroom3.ChatRoomManager;
import app.users.UserCache;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import com.velrelin.lite.view.room.activity.ChatRoomLevelDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A member in a room opens the room level page and sees the room's contribution and its three bars under their titles, which a gift raises (the toolbar's Back word leaves the page); a gift fills the room's crystal. */
@RunWith(RobolectricTestRunner.class)
public class RoomLevelTest extends RoomTestSupport {

    @Test
    @Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
    public void levelPageShowsTheRoomsContribution() throws Exception {
        Other owner = other("7002300");
        String roomId = createRoom(owner);
        enter(owner, roomId);
        signIn("7002301");
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));

        ChatRoomLevelDetailActivity page = Robolectric.buildActivity(ChatRoomLevelDetailActivity.class).setup().get();
        TextView gift = page.findViewById(R.id.text_gift_exp);
        TextView mine = page.findViewById(R.id.my_contribution);
        Other me = new Other(UserCache.INSTANCE.getId(), UserCache.INSTANCE.getToken());
        JsonObject level = call(me, "/user/userservice", "op", "room", "operate", "room_level", "room_id", roomId)
                .getAsJsonObject("data");
        String giftCon = level.get("room_gift_con").getAsString();
        assertTrue(await(() -> gift.getText().toString().startsWith(giftCon + "/")));
        assertTrue(mine.getText().toString().contains(level.get("total_con").getAsString()));
        // The three bars, each under the title that names it, fill to the share their lines read.
        int[][] bars = {{R.id.gift_exp, R.id.exp_room_title, R.string.chat_room_level_gift_exp},
                {R.id.mic_exp, R.id.member_exp_tips_2, R.string.chat_room_level_mic_exp}, {R.id.mine_exp, R.id.mic_exp_tips, R.string.chat_room_level_daily_exp}};
        for (int[] bar : bars) {
            TextView title = (TextView) Screens.onScreen(page.findViewById(bar[1]));
            assertEquals(page.getString(bar[2]), title.getText().toString());
            assertTrue(title.getBottom() <= Screens.onScreen(page.findViewById(bar[0])).getTop());
        }
        float giftBar = filled(page, R.id.gift_exp, R.id.text_gift_exp), dayBar = filled(page, R.id.mine_exp, R.id.text_mine_exp);
        // The room's card shows the same experience.
        View card = roomCard(room);
        String shown = ((TextView) card.findViewById(R.id.room_exp)).getText().toString();
        assertTrue(shown, shown.startsWith(room.getString(R.string.chat_room_exp_up_level, level.get("ontime").getAsString(), "")));

        // A rose (10) I send in the room raises its gift contribution, the day's and mine, as the page the card's level opens shows.
        call(me, "/gift/giftservice", "op", "send_backpack", "gift_id", "1", "gift_number", "1",
                "other_ids", "[" + owner.id + "]", "type", "1", "room_id", roomId);
        touch(card.findViewById(R.id.ll_room_level));
        ChatRoomLevelDetailActivity again = Screens.next(room, ChatRoomLevelDetailActivity.class);
        TextView risen = again.findViewById(R.id.text_gift_exp);
        assertTrue(await(() -> risen.getText().toString().startsWith((Long.parseLong(giftCon) + 10) + "/")));
        assertTrue(((TextView) again.findViewById(R.id.text_mine_exp)).getText().toString().startsWith((level.get("daily_con").getAsLong() + 10) + "/"));
        assertTrue(((TextView) again.findViewById(R.id.my_contribution)).getText().toString().contains(String.valueOf(level.get("total_con").getAsLong() + 10)));
        // The gift's bar and the day's grow with it.
        assertTrue(filled(again, R.id.gift_exp, R.id.text_gift_exp) > giftBar && filled(again, R.id.mine_exp, R.id.text_mine_exp) > dayBar);
        // The toolbar's Back word goes back.
        touch(again.findViewById(R.id.toolbar_back_text));
        assertTrue(again.isFinishing());
    }

    /** The room's crystal: a gift in the room fills its float, whose touch shows the crystal's popup: its top sender, its five levels, each with its choice, its rule and its progress. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aGiftFillsTheRoomsCrystal() throws Exception {
        Other owner = other("7002302");
        String roomId = createRoom(owner);
        enter(owner, roomId);
        signIn("7002303");
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));
        View crystal = ChatRoomActivity.bindingOf(room).viewActiveContent.floatCrystal;
        assertTrue(await(() -> shows(crystal, "0%")));

        // A rose (10) of the owner's backpack fills a tenth of the first level (100).
        call(owner, "/gift/giftservice", "op", "send_backpack", "gift_id", "1", "gift_number", "1",
                "other_ids", "[" + owner.id + "]", "type", "1", "room_id", roomId);
        assertTrue(await(() -> shows(crystal, "10%")));
        layOut(room.getWindow().getDecorView());
        Rect onScreen = new Rect();
        assertTrue(crystal.getGlobalVisibleRect(onScreen) && onScreen.width() > 0 && onScreen.right <= 1080 && onScreen.bottom <= 1920);

        touch(crystal);
        View popup = room.getWindow().getDecorView();
        assertTrue(await(() -> {
            TextView top = popup.findViewById(R.id.text_top1_nick);
            return top != null && top.isShown() && top.getText().toString().equals("User" + owner.id);
        }));
        // The popup's five levels, each with its choice, its rule and its progress, each on the screen; a touch chooses level 2.
        int[] levels = {R.id.crystal_level_1, R.id.crystal_level_2, R.id.crystal_level_3, R.id.crystal_level_4, R.id.crystal_level_5};
        int[] choices = {R.id.crystal_level_select1, R.id.crystal_level_select2, R.id.crystal_level_select3, R.id.crystal_level_select4, R.id.crystal_level_select5};
        for (int i = 0; i < 5; i++) {
            Screens.onScreen(popup.findViewById(levels[i]));
            Screens.onScreen(popup.findViewById(choices[i]));
        }
        Screens.onScreen(popup.findViewById(R.id.rule));
        Screens.onScreen(popup.findViewById(R.id.progress_bar));
        assertEquals("100%", ((TextView) Screens.onScreen(popup.findViewById(R.id.tv_battery))).getText().toString());
        Drawable.ConstantState chosen = room.getDrawable(R.drawable.ic_chat_room_crysta_level_bg_select).getConstantState();
        assertEquals(chosen, popup.findViewById(R.id.crystal_level_select1).getBackground().getConstantState());
        touch(popup.findViewById(R.id.crystal_level_2));
        assertEquals(chosen, popup.findViewById(R.id.crystal_level_select2).getBackground().getConstantState());
    }

    /** The share of its limit a bar's line reads (e.g. 30/120 gives 25), once the bar fills to it. */
    private static float filled(Activity page, int bar, int line) throws InterruptedException {
        CustomProgressView view = (CustomProgressView) Screens.onScreen(page.findViewById(bar));
        String[] read = ((TextView) page.findViewById(line)).getText().toString().split("/");
        float share = Math.min(100f, Float.parseFloat(read[0]) * 100f / Float.parseFloat(read[1]));
        assertTrue(await(() -> Math.abs(view.getCurrentProgress() - share) < 0.01f));
        return share;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return ((TextView) view).getText().toString().equals(text);
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }
}
