package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.stfalcon.chatkit.messages.MessageInput;
import com.velrelin.lite.Screens;
import app.chatroom3.ChatRoomManager;
import app.chatroom.action.OperationType;
import app.users.UserCache;
import app.util2.AppUtils;
import chatstate.ChatRoomUserState;
import com.velrelin.lite.R;
import standin.ProfileOps;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomInfoEditActivity;
import com.velrelin.lite.view.room.activity.ChatRoomSeatStylesActivity;
import com.velrelin.lite.view.room.activity.ChatRoomSettingActivity;
import com.velrelin.lite.view.room.activity.ChatRoomThemesActivity;
import androidx.fragment.app.Fragment;
import app.fragment2.MyThemesFragment;
import app.fragment2.ThemeShopFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the room's card the owner opens the settings, renames the room and changes its notice (the room's
 * title and card show both) and sets a password that a newcomer is then asked for; seated, the owner turns the gift
 * effects off in the operation panel that the word More of the bottom bar (which names its seven controls) opens; the
 * room's card, opened again, shows the experience the seat adds, and its Share opens the share sheet. The owner buys
 * themes in the settings' theme shop (each put in use, the room showing its picture) and goes back to one of the
 * room's own, then picks another seat count on the seat styles screen and confirms it. The owner closes the seats,
 * pictures and text to tourists, keeps the finger game to the seats and the entry to members, each shown so when the
 * settings open again; a tourist's seat, picture, line and finger game are then refused and a newcomer kept out.
 * A guest who has given gifts worth 5000 coins or more may write where the tourists' text asks for level 5.
 * A super admin in another user's room pins it first from its card with coins, locks it and closes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decode as they are: a page is no picture
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class RoomSettingsTest extends RoomTestSupport {

    @Test
    public void ownerRenamesTheRoomAndSetsAPassword() throws Exception {
        signIn("7002200");
        Other me = me();
        String roomId = createRoom(me);
        call(me, "/user/userservice", "op", "room", "operate", "update_room", "room_id", roomId, "type", "5", "content", "Be kind");
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));

        // The owner takes a seat; the bottom bar shows the words of its seven controls, and More opens the operation panel, where the gift effects go off.
        tap(seatAvatar(room, 0));
        tapMenu(room, R.string.chat_room_operation_up_seat);
        assertTrue(await(() -> ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())));
        View bar = ChatRoomActivity.bindingOf(room).viewBottom.getRoot();
        for (int word : new int[] {R.string.send, R.string.emoji, R.string.game, R.string.tools, R.string.mute, R.string.more, R.string.gift}) {
            assertTrue(room.getString(word), await(() -> withText(bar, room.getString(word)) != null && withText(bar, room.getString(word)).getWidth() > 0));
        }
        touch(withText(bar, room.getString(R.string.more)));
        room.findViewById(R.id.chat_room_gift_effect_on_off).performClick();
        assertTrue(UserCache.INSTANCE.isRoomHideGiftEffect());

        // The room's card shows its notice and level; its settings entry opens the settings.
        View card = roomCard(room);
        assertEquals("Be kind", ((TextView) card.findViewById(R.id.tv_notice)).getText().toString());
        assertFalse(((TextView) card.findViewById(R.id.chat_room_lv)).getText().toString().isEmpty());
        tap(card.findViewById(R.id.fl_setting));
        ChatRoomSettingActivity settings = Robolectric.buildActivity(ChatRoomSettingActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();

        // The name's page: the owner types the new name and confirms.
        edit(settings, R.id.chat_room_name, "Night talk");
        Other newcomer = other("7002201");
        assertTrue(await(() -> "Night talk".equals(answer(newcomer, "op", "room", "operate", "room_info", "room_id", roomId)
                .getAsJsonObject("data").get("room_name").getAsString())));

        // The notice's page; the room then shows its new name and notice, and its card, opened again, the new notice.
        edit(settings, R.id.chat_room_notice, "Songs at nine");
        assertTrue(await(() -> "Songs at nine".contentEquals(ChatRoomActivity.bindingOf(room).viewBillboard.chatRoomBillboardTv.getText())
                && "Night talk".contentEquals(ChatRoomActivity.bindingOf(room).viewHead.chatRoomTitle.getText())));
        assertEquals("Songs at nine", ((TextView) roomCard(room).findViewById(R.id.tv_notice)).getText().toString());

        // The password entry: a newcomer is then asked for it.
        tap(settings.findViewById(R.id.chat_room_pwd));
        type(settings.findViewById(R.id.input_edit), "2468");
        tap(withText(settings.getWindow().getDecorView(), settings.getString(R.string.chat_room_encrypt_confirm2)));
        assertTrue(await(() -> join(newcomer, roomId, "") == 1005));
        assertEquals(200, join(newcomer, roomId, "2468"));

        // The card, opened again, shows the room's experience now (the newcomer's rose: 10); its Share opens the share sheet.
        call(newcomer, "/gift/giftservice", "op", "send_backpack", "gift_id", "1", "gift_number", "1", "other_ids", "[" + me.id + "]", "type", "1", "room_id", roomId);
        TextView exp = roomCard(room).findViewById(R.id.room_exp);
        assertTrue(exp.getText().toString(), await(() -> exp.getText().toString().startsWith(room.getString(R.string.chat_room_exp_up_level, "10", ""))));
        View screen = room.getWindow().getDecorView();
        tap(screen.findViewById(R.id.chat_room_share));
        assertTrue(await(() -> screen.findViewById(R.id.share_whatsapp) != null && screen.findViewById(R.id.share_whatsapp).isShown()));
    }

    @Test
    public void ownerBuysAThemeAndUsesAnother() throws Exception {
        signIn("7002220");
        Other me = me();
        sendCoins("7002221", me.id, 800);
        String roomId = createRoom(me);
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> inChannel(roomId)));
        tap(roomCard(room).findViewById(R.id.fl_setting));
        ChatRoomSettingActivity settings = Robolectric.buildActivity(ChatRoomSettingActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        assertTrue(readable(settings.findViewById(R.id.toolbar_title))); // on the bar's dark colour

        pickTheme(room, settings, ThemeShopFragment.class, "Starry night"); // free
        ImageView background = ChatRoomActivity.bindingOf(room).chatRoomBgImg;
        assertTrue(await(() -> background.getDrawable() instanceof BitmapDrawable)); // the theme's picture
        pickTheme(room, settings, ThemeShopFragment.class, "Sunset"); // 500 coins for 7 days
        Other newcomer = other("7002222");
        assertTrue(await(() -> answer(newcomer, "op", "room", "operate", "room_info", "room_id", roomId)
                .getAsJsonObject("data").get("background").getAsString().endsWith("/themes/2.png")));
        assertEquals(300, coins(), 0);
        assertTrue(await(() -> ChatRoomManager.getInstance().getChatRoom().getBackground().endsWith("/themes/2.png")));

        pickTheme(room, settings, MyThemesFragment.class, "Starry night"); // the room's own, back in use
        assertTrue(await(() -> ChatRoomManager.getInstance().getChatRoom().getBackground().endsWith("/themes/1.png")));
        assertTrue(answer(newcomer, "op", "room", "operate", "room_info", "room_id", roomId)
                .getAsJsonObject("data").get("background").getAsString().endsWith("/themes/1.png"));

        // The seat styles: the counts, the style's banner and Confirm show together; the owner picks 10 seats and confirms the change.
        tap(settings.findViewById(R.id.chat_room_seat_number));
        ChatRoomSeatStylesActivity styles = Screens.next(settings, ChatRoomSeatStylesActivity.class);
        RecyclerView counts = styles.findViewById(R.id.num_recycler);
        assertTrue(await(() -> counts.getChildCount() == 3));
        Screens.onScreen(styles.findViewById(R.id.banner));
        tap(Screens.onScreen(Screens.shownText(styles, "10")));
        tap(Screens.onScreen(styles.findViewById(R.id.confirm)));
        String tips = styles.getString(R.string.chat_room_seat_change_tips, "10"); // the change's confirmation
        assertTrue(await(() -> withText(styles.getWindow().getDecorView(), tips) != null));
        tap(((View) withText(styles.getWindow().getDecorView(), tips).getParent()).findViewById(R.id.confirm));
        assertTrue(await(() -> answer(newcomer, "op", "room", "operate", "room_info", "room_id", roomId)
                .getAsJsonObject("data").get("seat_number").getAsInt() == 10));
    }

    @Test
    public void superAdminPutsFirstLocksAndClosesARoom() throws Exception {
        Other owner = other("7002210");
        String roomId = createRoom(owner);
        String busier = createRoom(owner);
        Other guest = other("7002211");
        enter(guest, busier);
        enter(owner, busier);
        sendCoins("7002214", guest.id, 2000);
        call(guest, "/gift/giftservice", "op", "send_gift", "type", "1", "room_id", roomId, "gift_id", "3", "gift_number", "2", "other_ids", "[" + owner.id + "]"); // 2000 of gifts: room level 3
        int admin = Integer.parseInt(signIn("7002212").getUser_id());
        ProfileOps.makeSuperAdmin(admin);
        loadConfig();
        sendCoins("7002213", admin, 2000);
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isCurrentRoom(roomId)));

        // the room's card: stick it on top, confirmed with coins
        tap(roomCard(room).findViewById(R.id.fl_stick));
        View screen = room.getWindow().getDecorView();
        String confirm = room.getString(R.string.confirm_with_gold, "2000"); // the pin's two hours
        assertTrue(await(() -> withText(screen, confirm) != null));
        tap(withText(screen, confirm));
        assertTrue(await(() -> roomId.equals(answer(guest, "op", "get_country_room_list", "country_id", "0")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("room_id").getAsString())));
        ChatRoomUserState lock = new ChatRoomUserState(OperationType.SUPER_ROOM_LOCK);
        lock.setMessage("spam");
        room.chatRoomSeatOperations(lock);
        assertTrue(await(() -> answer(guest, "op", "room", "operate", "join_room", "room_id", roomId).get("status").getAsInt() == 4006));
        ChatRoomManager.getInstance().getRoleView().onRoomClosure(); // a super admin's entry of the room's card
        assertTrue(await(() -> answer(guest, "op", "room", "operate", "join_room", "room_id", roomId).get("status").getAsInt() == 4003));
    }

    @Test
    public void ownerSetsWhatTouristsMayDo() throws Exception {
        signIn("7002230");
        String roomId = createRoom(me());
        Other guest = other("7002231");
        enter(guest, roomId);
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isCurrentRoom(roomId)));

        // The owner turns the tourists' seats and pictures off, the finger game to the seats only and the entry to members
        // only (each switch waits for the room to take it), and chooses that tourists may not write.
        ChatRoomSettingActivity settings = settings(room);
        assertNotEquals(((TextView) settings.findViewById(R.id.chat_room_tourist_up_seat)).getText().toString(),
                ((TextView) settings.findViewById(R.id.chat_room_tourist_send_img)).getText().toString()); // each says what it sets
        for (int id : new int[] {R.id.chat_room_tourist_up_seat, R.id.chat_room_tourist_send_img, R.id.chat_room_finger_game_only_on_seat, R.id.chat_room_enter_member_set}) {
            View toggle = Screens.onScreen(scrolledTo(settings.findViewById(id)));
            touch(toggle);
            assertTrue(await(toggle::isEnabled));
        }
        touch(Screens.onScreen(scrolledTo(settings.findViewById(R.id.chat_room_tourist_send_text))));
        TextView notAllow = (TextView) Screens.shownText(settings, settings.getString(R.string.not_allow));
        assertTrue(readableOnOwnGround(notAllow, R.id.chat_room_enter_member_set)); // on the choice's own ground, not the settings'
        touch(notAllow);
        touch(Screens.shownText(settings, "Confirm"));
        assertTrue(await(() -> ChatRoomManager.getInstance().getChatRoom().getTextAuth() == 2));
        // The choice opened again shows "not allow" checked; confirmed unchanged, it stays so.
        touch(Screens.onScreen(scrolledTo(settings.findViewById(R.id.chat_room_tourist_send_text))));
        touch(Screens.shownText(settings, "Confirm"));
        assertTrue(withText(settings.findViewById(R.id.chat_room_tourist_send_text), settings.getString(R.string.not_allow)) != null);
        assertEquals(2, ChatRoomManager.getInstance().getChatRoom().getTextAuth());

        // Opened again, the settings show each as set.
        settings.finish();
        ChatRoomSettingActivity again = settings(room);
        assertFalse(((CompoundButton) again.findViewById(R.id.chat_room_tourist_up_seat)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.chat_room_tourist_send_img)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.chat_room_finger_game_only_on_seat)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.chat_room_enter_member_set)).isChecked());
        assertTrue(withText(again.findViewById(R.id.chat_room_tourist_send_text), again.getString(R.string.not_allow)) != null);

        // The tourist's seat, picture, line and finger game are refused; a newcomer, no member, is kept out.
        assertEquals(4004, call(guest, "/user/userservice", "op", "room", "operate", "mic", "room_id", roomId, "seat_number", "2", "type", "1").get("status").getAsInt());
        String line = "{\"type\":2,\"sender_id\":\"" + guest.id + "\",\"message_content\":{";
        guest.socket.send(frame("SendToChatRoom", "room_id", roomId, "content", line + "\"message_type\":3,\"image\":{\"url\":\"" + picture("tourist.png") + "\"}}}"));
        guest.socket.send(frame("SendToChatRoom", "room_id", roomId, "content", line + "\"message_type\":2,\"text\":\"hi\"}}"));
        assertTrue(await(() -> guest.frames.stream().filter(f -> f.contains("SendToChatRoomRet") && f.contains("\"error_code\":3")).count() == 2));
        assertEquals(4004, call(guest, "/game/gameservice", "op", "turntable", "game_op", "start_fist", "game_type", "18", "room_id", roomId,
                "gift_id", "1", "number", "1", "content", "2").get("status").getAsInt());
        assertEquals(4003, join(other("7002232"), roomId, ""));
    }

    @Test
    public void aGiverMayWriteWhereTouristsNeedLevel5() throws Exception {
        Other owner = other("7002240");
        String roomId = createRoom(owner);
        call(owner, "/user/userservice", "op", "room", "operate", "update_room", "room_id", roomId, "type", "7", "content", "3"); // tourists' text: level 5
        enter(owner, roomId);
        call(owner, "/user/userservice", "op", "room", "operate", "mic", "room_id", roomId, "seat_number", "1", "type", "1");
        sendCoins("7002241", Integer.parseInt(signIn("7002242").getUser_id()), 6600);
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> inChannel(roomId) && ChatRoomManager.getInstance().isOnSeat(String.valueOf(owner.id))));

        // The guest gives the seated owner 66 Hearts (6600 coins) from the gift panel, then writes a line: it reaches the owner.
        touch(ChatRoomActivity.bindingOf(room).viewBottom.chatRoomBottomGift);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView pages = (RecyclerView) ((ViewGroup) panel.findViewById(R.id.view_pager)).getChildAt(0);
        assertTrue(await(() -> pages.findViewHolderForAdapterPosition(0) != null));
        touch(Screens.onScreen(Screens.shownText(pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gift_recycler), "Heart")));
        touch(Screens.onScreen(panel.findViewById(R.id.gift_num)));
        RecyclerView counts = panel.findViewById(R.id.gift_num_select);
        counts.scrollToPosition(2); // the list scrolled to 66
        touch(Screens.onScreen(Screens.shownText(counts, "66")));
        touch(Screens.onScreen(panel.findViewById(R.id.gift_give)));
        assertTrue(await(() -> coins() == 0));
        touch(ChatRoomActivity.bindingOf(room).viewBottom.chatRoomBottomSendMsg); // opens the input
        MessageInput input = room.findViewById(R.id.message_input);
        keyIn(input.getInputEditText(), "hello from a giver");
        touch(((LinearLayout) input).getChildAt(1));
        assertTrue(await(() -> owner.frames.stream().anyMatch(f -> f.contains("hello from a giver"))));
    }

    /** The room's card, its settings entry touched: the settings screen. */
    private static ChatRoomSettingActivity settings(ChatRoomActivity room) throws Exception {
        touch(roomCard(room).findViewById(R.id.fl_setting));
        return Screens.next(room, ChatRoomSettingActivity.class);
    }

    /** The user scrolls the settings until this row shows in the middle of the screen. */
    private static View scrolledTo(View row) {
        View scroll = (View) row.getParent().getParent();
        scroll.scrollTo(0, Math.max(0, row.getTop() - scroll.getHeight() / 2));
        return row;
    }

    /** The owner taps this entry of the settings, types the text into its page and confirms it. */
    private static void edit(ChatRoomSettingActivity settings, int entry, String text) throws InterruptedException {
        tap(settings.findViewById(entry));
        ShadowActivity.IntentForResult page = shadowOf(settings).getNextStartedActivityForResult();
        ChatRoomInfoEditActivity edit = Robolectric.buildActivity(ChatRoomInfoEditActivity.class, page.intent).setup().get();
        type(edit.findViewById(R.id.info_edit), text);
        tap(withText(edit.getWindow().getDecorView(), edit.getString(R.string.sure)));
        shadowOf(settings).receiveResult(page.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
    }

    /** From the settings, the owner opens the themes, picks the theme with this name on the tab of this page and confirms. */
    private static void pickTheme(ChatRoomActivity room, ChatRoomSettingActivity settings, Class<? extends Fragment> page, String name) throws Exception {
        tap(settings.findViewById(R.id.chat_room_theme));
        ChatRoomThemesActivity themes = Robolectric.buildActivity(ChatRoomThemesActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        View screen = themes.getWindow().getDecorView();
        if (page == MyThemesFragment.class) tap((View) withText(screen, themes.getString(R.string.mine)).getParent()); // the tab
        View[] row = new View[1];
        assertTrue(await(() -> {
            for (Fragment f : themes.getSupportFragmentManager().getFragments()) {
                if (f.getClass() == page && f.getView() != null) row[0] = withText(f.getView(), name);
            }
            return row[0] != null && row[0].isShown();
        }));
        tap((View) row[0].getParent());
        assertTrue(await(() -> withText(screen, themes.getString(R.string.sure)) != null));
        tap(withText(screen, themes.getString(R.string.sure)));
        assertTrue(await(themes::isFinishing));
    }

    private static int join(Other who, String roomId, String password) {
        return answer(who, "op", "room", "operate", "join_room", "room_id", roomId, "password", password)
                .get("status").getAsInt();
    }
}
