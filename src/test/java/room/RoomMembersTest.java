package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.chatroom3.ChatRoomManager;
import app.users.UserCache;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomBlackListActivity;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomDetailMemberListAdapter;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOnlineNewAdapter;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import com.velrelin.lite.view.room.activity.ChatRoomMemberListActivity;
import com.velrelin.lite.view.room.activity.RoomOnlineListActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The owner removes a guest from the room for a chosen time, from the guest's card; the room's detail panel
 * shows the room's follower number and lists the owner first, then its admins under their number; the online button opens the members list, whose search finds a member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class RoomMembersTest extends RoomTestSupport {

    @Test
    public void ownerRemovesAMember() throws Exception {
        signIn("7002100");
        Other me = new Other(UserCache.INSTANCE.getId(), UserCache.INSTANCE.getToken());
        String roomId = createRoom(me);
        Other guest = other("7002101");
        enter(guest, roomId);
        Other admin = other("7002102"); // follows the room, and accepts the owner's admin invitation while the owner is in the room
        call(admin, "/user/userservice", "op", "room", "operate", "operate_favorite", "room_id", roomId, "type", "1");
        enter(admin, roomId);
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> inChannel(roomId)));
        tap(card(room, admin).findViewById(R.id.chat_tool_member));
        View[] picker = new View[1]; // the role picker over the room
        assertTrue(await(() -> (picker[0] = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), room.getString(R.string.chat_room_auth_admin))) != null));
        tap(picker[0]);
        assertTrue(await(() -> admin.frames.stream().anyMatch(f -> f.contains("InviteChangeRole"))));
        call(admin, "/user/userservice", "op", "room", "operate", "operate_admin", "room_id", roomId, "other_id", String.valueOf(me.id), "type", "1");

        // The guest's card: removed for an hour, chosen in the kick picker.
        tap(card(room, guest).findViewById(R.id.chat_tool_kill_room));
        View screen = room.findViewById(android.R.id.content);
        assertTrue(await(() -> withText(screen, room.getString(R.string.kill_one_hour)) != null));
        tap(withText(screen, room.getString(R.string.kill_one_hour)));
        tap(withText(screen, room.getString(R.string.submit)));

        assertTrue(await(() -> guest.frames.stream().anyMatch(f -> f.contains("\\\"operation\\\":6"))));
        assertEquals(4003, call(guest, "/user/userservice", "op", "room", "operate", "join_room", "room_id", roomId).get("status").getAsInt());
        long until = call(me, "/user/userservice", "op", "room", "operate", "black_list", "room_id", roomId)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("end_time").getAsLong();
        assertEquals(3600, until - System.currentTimeMillis() / 1000, 60);
        // The room's black list (the settings' entry) shows who removed the guest, and when.
        RecyclerView banned = Robolectric.buildActivity(ChatRoomBlackListActivity.class).setup().get().findViewById(R.id.recycler);
        assertTrue(await(() -> banned.getChildCount() == 1));
        String time = ((TextView) banned.getChildAt(0).findViewById(R.id.time)).getText().toString();
        assertTrue(time, time.startsWith("User" + me.id + " ") && time.matches(".* \\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertEquals(200, call(me, "/user/userservice", "op", "room", "operate", "join_room", "room_id", roomId).get("status").getAsInt());

        // The room's detail panel shows its follower, and lists the room's people, the owner first under the owner's label, then the admins under theirs with their number.
        ChatRoomActivity.bindingOf(room).viewHead.rlTitle.performClick();
        String followers = room.getString(R.string.chat_room_follow_number, "1");
        assertTrue(await(() -> withText(room.getWindow().getDecorView(), followers) != null && withText(room.getWindow().getDecorView(), followers).isShown()));
        ViewPager tabs = room.getWindow().getDecorView().findViewById(R.id.detail_view_pager);
        tabs.setCurrentItem(1);
        String owner = room.getString(R.string.chat_room_operation_auth_homeowner);
        assertTrue(await(() -> {
            layOut(room.getWindow().getDecorView());
            RecyclerView members = memberList(room.getWindow().getDecorView());
            View first = members == null ? null : members.getLayoutManager().findViewByPosition(0);
            if (first == null) return false;
            TextView label = first.findViewById(R.id.tv_label);
            View second = members.getLayoutManager().findViewByPosition(1);
            return label != null && label.isShown() && owner.equals(label.getText().toString())
                    && ((TextView) first.findViewById(R.id.nickname)).getText().toString().equals("User" + me.id) && second != null
                    && (room.getString(R.string.chat_room_operation_auth_admin) + "(1)").contentEquals(((TextView) second.findViewById(R.id.tv_label)).getText());
        }));
        assertFalse(memberList(room.getWindow().getDecorView()).getLayoutManager().findViewByPosition(0).findViewById(R.id.checkbox).isShown()); // rows pick nothing

        // A visitor follows another room from its card's More: the card counts the follower and offers Unfollow, which takes it back.
        String guestRoom = createRoom(guest);
        ChatRoomActivity visited = openRoom(guestRoom, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isCurrentRoom(guestRoom) && ChatRoomManager.getInstance().getChatRoom() != null));
        pickMore(visited, R.string.follow, "0");
        pickMore(visited, R.string.user_data_cancel_follow, "1");
        roomCard(visited);
        assertTrue(await(() -> withText(visited.getWindow().getDecorView(), visited.getString(R.string.chat_room_follow_number, "0")) != null));
        // Its More's Block room, once confirmed, leaves the room; back in it, the card's More offers Unblock room instead.
        tap(visited.getWindow().getDecorView().findViewById(R.id.chat_room_more));
        AlertDialog more = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(visited.getString(R.string.block_room), more.getListView().getAdapter().getItem(1));
        shadowOf(more).clickOnItem(1);
        tap(withText(visited.getWindow().getDecorView(), visited.getString(R.string.sure)));
        assertTrue(await(visited::isFinishing));
        ChatRoomActivity again = openRoom(guestRoom, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isCurrentRoom(guestRoom) && ChatRoomManager.getInstance().getChatRoom() != null));
        roomCard(again);
        Thread.sleep(1000); // the user reads the card before its More
        tap(again.getWindow().getDecorView().findViewById(R.id.chat_room_more));
        assertEquals(again.getString(R.string.un_block_room), ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getItem(1));
    }

    /** With guests in the room the online button shows their avatars; a touch at its centre, or on an avatar, opens the members list. */
    @Test
    public void onlineButtonOpensTheMembersList() throws Exception {
        Other owner = other("7002110");
        String roomId = createRoom(owner);
        enter(owner, roomId);
        String me = signIn("7002112").getUser_id();
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> owner.frames.stream().anyMatch(f -> f.contains("\\\"operation\\\":2") && f.contains(me))));
        enter(other("7002111"), roomId);
        View online = ChatRoomActivity.bindingOf(room).viewBillboard.llOnline;
        RecyclerView avatars = ChatRoomActivity.bindingOf(room).viewBillboard.chatRoomOnlineRecycler;
        assertTrue(await(() -> avatars.getChildCount() > 0 && avatars.getChildAt(0).getWidth() > 0
                && avatars.getLeft() < online.getWidth() / 2 && avatars.getRight() > online.getWidth() / 2)); // the avatars under the button's centre
        touch(online);
        assertNotNull(startedScreen(room, RoomOnlineListActivity.class));
        touch(avatars.getChildAt(0));
        assertNotNull(startedScreen(room, RoomOnlineListActivity.class));
    }

    /** The owner's black list finds one of two banned users by the id typed in its search, and a touch on the word Remove unbans that user. */
    @Test
    public void blackListFindsAndUnbansAUser() throws Exception {
        signIn("7002120");
        Other me = me();
        String roomId = createRoom(me);
        Other first = other("7002121"), second = other("7002122");
        for (Other o : new Other[] {first, second}) {
            call(me, "/user/userservice", "op", "room", "operate", "operate_black", "room_id", roomId, "other_id", String.valueOf(o.id), "type", "1");
        }
        openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom() && ChatRoomManager.getInstance().isCurrentRoom(roomId)));
        ChatRoomBlackListActivity list = Robolectric.buildActivity(ChatRoomBlackListActivity.class).setup().get();
        assertTrue(await(() -> ((RecyclerView) list.findViewById(R.id.recycler)).getChildCount() == 2));
        assertTrue(readable(list.findViewById(R.id.toolbar_title)) && readable(list.findViewById(R.id.toolbar_back_text))); // on the bar's dark colour
        keyIn(((InputLayoutView) list.findViewById(R.id.search)).getEditText(), first.id + "\n");
        RecyclerView found = list.findViewById(R.id.recycler_search);
        assertTrue(await(() -> found.isShown() && found.getChildCount() > 0));
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("User" + first.id, ((TextView) found.getChildAt(0).findViewById(R.id.nickname)).getText().toString());
        touch(withText(found.getChildAt(0), list.getString(R.string.remove)));
        assertTrue(await(() -> { // only the other user stays banned
            JsonArray left = answer(me, "op", "room", "operate", "black_list", "room_id", roomId).getAsJsonArray("data");
            return left.size() == 1 && left.get(0).getAsJsonObject().get("user_id").getAsString().equals(String.valueOf(second.id));
        }));
    }

    /** The online list takes the page under its search from the start: a touch at the third row's centre picks that member; names and title read on their background. */
    @Test
    public void onlineListShowsItsRowsReadably() throws Exception {
        Other owner = other("7002130");
        String roomId = createRoom(owner);
        enter(owner, roomId);
        enter(other("7002131"), roomId);
        signIn("7002132");
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom() && ChatRoomManager.getInstance().isCurrentRoom(roomId)));
        touch(ChatRoomActivity.bindingOf(room).viewBillboard.llOnline);
        RoomOnlineListActivity online = Robolectric.buildActivity(RoomOnlineListActivity.class, startedScreen(room, RoomOnlineListActivity.class)).setup().get();
        RecyclerView list = online.findViewById(R.id.online_list_recycler);
        View[] third = new View[1]; // the owner, the guest and the user: the third row lies below the page's middle
        assertTrue(await(() -> (third[0] = list.getLayoutManager().findViewByPosition(2)) != null));
        assertTrue(readable(third[0].findViewById(R.id.nickname)));
        assertTrue(readable(online.findViewById(R.id.toolbar_title)));
        String picked = ((ChatRoomOnlineMember) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(2)).getUser_id();
        touch(third[0]);
        assertTrue(online.isFinishing());
        assertEquals(picked, ((ChatRoomOnlineMember) shadowOf(online).getResultIntent().getParcelableExtra("select_user")).getUser_id());
    }

    /** A search in the online list by a member's id: the found row takes the page under the search box (its upper half) and a touch at its centre picks that member. */
    @Test
    public void onlineListSearchFindsAMember() throws Exception {
        Other owner = other("7002140"), guest = other("7002141");
        String roomId = createRoom(owner);
        enter(owner, roomId);
        enter(guest, roomId);
        signIn("7002142");
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom() && ChatRoomManager.getInstance().isCurrentRoom(roomId)));
        touch(ChatRoomActivity.bindingOf(room).viewBillboard.llOnline);
        RoomOnlineListActivity online = Robolectric.buildActivity(RoomOnlineListActivity.class, startedScreen(room, RoomOnlineListActivity.class)).setup().get();
        InputLayoutView search = online.findViewById(R.id.search);
        keyIn(search.getEditText(), guest.id + "\n");
        RecyclerView found = online.findViewById(R.id.search_recycler);
        View[] row = new View[1];
        assertTrue(await(() -> (row[0] = found.getLayoutManager().findViewByPosition(0)) != null && row[0].getHeight() > 0));
        int[] at = new int[2], box = new int[2];
        row[0].getLocationInWindow(at);
        search.getLocationInWindow(box);
        assertTrue(at[1] >= box[1] + search.getHeight() && at[1] + row[0].getHeight() <= online.getWindow().getDecorView().getHeight() / 2);
        touch(row[0]);
        assertTrue(online.isFinishing());
        assertEquals(String.valueOf(guest.id), ((ChatRoomOnlineMember) shadowOf(online).getResultIntent().getParcelableExtra("select_user")).getUser_id());
    }

    /** Two people are in the room before you enter: the billboard counts the three of you, and its avatars show those two. */
    @Test
    public void billboardCountsThoseAlreadyInTheRoom() throws Exception {
        Other owner = other("7002150");
        String roomId = createRoom(owner);
        enter(owner, roomId);
        Other guest = other("7002151");
        enter(guest, roomId);
        assertTrue(await(() -> guest.frames.stream().anyMatch(f -> f.contains("online_number\\\":2"))));
        signIn("7002152");
        ChatRoomActivity room = openRoom(roomId, "");
        TextView count = ChatRoomActivity.bindingOf(room).viewBillboard.chatRoomOnlineTv;
        RecyclerView avatars = ChatRoomActivity.bindingOf(room).viewBillboard.chatRoomOnlineRecycler;
        assertTrue(await(() -> {
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < avatars.getChildCount(); i++) {
                shown.add(((ChatRoomOnlineNewAdapter) avatars.getAdapter()).getItem(avatars.getChildAdapterPosition(avatars.getChildAt(i))).getUser_id());
            }
            return "3".contentEquals(count.getText()) && count.isShown() && shown.contains(String.valueOf(owner.id)) && shown.contains(String.valueOf(guest.id));
        }));
    }

    /** Opens the room's card, sees its follower number, and picks the item its More offers first; the card closes with the back key. */
    private static void pickMore(ChatRoomActivity room, int item, String followers) throws InterruptedException {
        View card = roomCard(room);
        assertTrue(await(() -> withText(room.getWindow().getDecorView(), room.getString(R.string.chat_room_follow_number, followers)) != null));
        tap(room.getWindow().getDecorView().findViewById(R.id.chat_room_more));
        AlertDialog more = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(room.getString(item), more.getListView().getAdapter().getItem(0));
        shadowOf(more).clickOnItem(0);
        int attention = item == R.string.follow ? View.GONE : View.VISIBLE;
        assertTrue(await(() -> ChatRoomActivity.bindingOf(room).viewHead.chatRoomAttention.getVisibility() == attention));
        room.getWindow().getDecorView().findViewWithTag("BasePickerView").dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(await(() -> !card.isShown()));
    }

    private static RecyclerView memberList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ChatRoomDetailMemberListAdapter) return (RecyclerView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = memberList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** In a room with an admin and a member, the online list's More > Admin lists the admin under the admin title, and More > Members the member. */
    @Test
    public void onlineListMoreOpensAdminsAndMembers() throws Exception {
        signIn("7002180");
        Other me = me(), admin = other("7002181"), member = other("7002182");
        String roomId = createRoom(me);
        call(me, "/user/userservice", "op", "room", "operate", "operate_admin", "room_id", roomId, "other_id", String.valueOf(admin.id), "type", "1");
        call(me, "/user/userservice", "op", "room", "operate", "room_member_invite", "room_id", roomId, "other_id", String.valueOf(member.id));
        call(member, "/user/userservice", "op", "room", "operate", "room_member_accept_invite", "room_id", roomId);
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom() && ChatRoomManager.getInstance().isCurrentRoom(roomId)));
        touch(ChatRoomActivity.bindingOf(room).viewBillboard.llOnline);
        RoomOnlineListActivity online = Robolectric.buildActivity(RoomOnlineListActivity.class, startedScreen(room, RoomOnlineListActivity.class)).setup().get();
        ChatRoomMemberListActivity admins = more(online, R.string.chat_room_operation_auth_admin);
        Screens.shownText(admins, "User" + admin.id);
        assertNull(withText(admins.getWindow().getDecorView(), "User" + member.id));
        assertEquals(online.getString(R.string.chat_room_operation_auth_admin) + "(1)", ((TextView) admins.findViewById(R.id.toolbar_title)).getText().toString());
        Screens.shownText(more(online, R.string.chat_room_operation_auth_member_auth), "User" + member.id);
    }

    /** Touches the online list's More, then the centre of the item's word, and brings up the list it opens. */
    private static ChatRoomMemberListActivity more(RoomOnlineListActivity online, int item) throws Exception {
        touch(Screens.shown(online, R.id.toolbar_menu_right));
        touch(Screens.shownText(online, online.getString(item)));
        return Screens.next(online, ChatRoomMemberListActivity.class);
    }
}
