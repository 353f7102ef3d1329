package roomplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.util2.AppUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom3.ChatRoomManager;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.bean.PKStatus;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import com.velrelin.lite.view.room.widget.pk2.invite.InviteUserActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import pk.PkManager;
import standin.RoomPlayOps;

/**
 * Another room's owner invites this room to a PK; the owner here accepts it in the
 * invitation, and both rooms play the PK: gifts sent in each room score for its side, and when its time is up
 * the result shows. A PK started for any room is accepted from its broadcast,
 * and the tools menu's PK square lists it; the square's invite picker invites a friend's room.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // words and pictures take their sizes as on a phone: the PK bar's row holds names and seats
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class PkTest extends RoomPlaySupport {

    @Test
    public void acceptsAPkInvitation() throws Exception {
        Other rival = other("7037000");
        String rivalRoom = createRoom(rival);
        enter(rival, rivalRoom);
        Other me = signedIn("7037001");
        String myRoom = createRoom(me);
        ChatRoomActivity room = openRoom(myRoom, "");
        assertTrue(await(() -> inChannel(myRoom)));

        call(rival, "/game/gameservice", "op", "new_pk", "game_op", "invite_pk", "room_id", rivalRoom, "other_id", String.valueOf(me.id));
        assertTrue(await(() -> room.getSupportFragmentManager().findFragmentByTag("PkRecInviteDialog") != null));
        Fragment invitation = room.getSupportFragmentManager().findFragmentByTag("PkRecInviteDialog");
        assertTrue(await(() -> invitation.getView() != null));
        tap(invitation.getView().findViewById(R.id.btn));

        assertTrue(await(() -> PkManager.INSTANCE.getCurrentPk().getStatus() == PKStatus.PK_PLAYING));
        assertEquals(2, PkManager.INSTANCE.getCurrentPk().getInfo().size());
        assertEquals(View.VISIBLE, ChatRoomActivity.bindingOf(room).viewActiveContent.floatPk.getVisibility());
        // The PK float shows both rooms' pictures whole on the screen (none cut off by the float's edge).
        for (int id : new int[] {R.id.iv_p1_avatar, R.id.iv_p2_avatar}) {
            View picture = Screens.onScreen(ChatRoomActivity.bindingOf(room).viewActiveContent.floatPk.findViewById(id));
            Rect shown = new Rect();
            assertTrue(picture.getGlobalVisibleRect(shown) && shown.width() == picture.getWidth() && shown.height() == picture.getHeight());
        }
        // The running PK shows its view in the room; the PK float opens its panel.
        assertNotNull(ChatRoomActivity.bindingOf(room).fl1v1pkContainer.findViewWithTag("PkViewInRoom"));
        tap(ChatRoomActivity.bindingOf(room).viewActiveContent.floatPk);
        assertNotNull(ChatRoomActivity.bindingOf(room).flPkContainer.findViewWithTag("PKDialogFragment"));
        // The open panel leaves the room's bottom bar on the screen: its Gift takes a touch and opens the gifts.
        touch(Screens.onScreen(ChatRoomActivity.bindingOf(room).viewBottom.chatRoomBottomGift));
        assertTrue(await(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.gift_give) != null));
        assertTrue(await(() -> rival.frames.stream().anyMatch(f -> f.contains("PkMessage") && f.contains("\\\"type\\\":3"))));

        // Gifts score for the side of the room they are sent in: a guest here gives the owner 2 Crowns, a guest of
        // the rival's room gives the rival a Rose; the PK view shows both scores (the rival's first, as it invited).
        Other guest = other("7037006");
        sendCoins("7037007", guest.id, 2000);
        enter(guest, myRoom);
        Other rivalGuest = other("7037008");
        sendCoins("7037009", rivalGuest.id, 10);
        enter(rivalGuest, rivalRoom);
        call(guest, "/gift/giftservice", "op", "send_gift", "type", "1", "room_id", myRoom, "gift_id", "3", "gift_number", "2", "other_ids", "[" + me.id + "]");
        call(rivalGuest, "/gift/giftservice", "op", "send_gift", "type", "1", "room_id", rivalRoom, "gift_id", "1", "gift_number", "1", "other_ids", "[" + rival.id + "]");
        View pkView = ChatRoomActivity.bindingOf(room).fl1v1pkContainer.findViewWithTag("PkViewInRoom");
        TextView rivalScore = pkView.findViewById(R.id.tv_value1);
        TextView myScore = pkView.findViewById(R.id.tv_value2);
        assertTrue(await(() -> "10".contentEquals(rivalScore.getText()) && "2,000".contentEquals(myScore.getText()) && myScore.isShown()));
        // Once the senders' pictures fill their seats, the bar still has its width on the screen and both scores read on it.
        ImageView rivalSeat = pkView.findViewById(R.id.iv_p1_seat1);
        ImageView mySeat = pkView.findViewById(R.id.iv_p2_seat1);
        assertTrue(await(() -> rivalSeat.getDrawable() != null && mySeat.getDrawable() != null && !pkView.isLayoutRequested()));
        Screens.onScreen(rivalSeat);
        Screens.onScreen(mySeat);
        Screens.onScreen(pkView.findViewById(R.id.pb_pk));
        Screens.onScreen(rivalScore);
        Screens.onScreen(myScore);

        // When its time is up the result shows: this room won its first PK, 2,000 to 10; the PK's float goes. The
        // operators end it here (its time, 300 s, outlasts the steps above even on a busy machine).
        RoomPlayOps.endPks();
        assertTrue(await(() -> room.getSupportFragmentManager().findFragmentByTag("PkResultDialog") != null));
        Fragment result = room.getSupportFragmentManager().findFragmentByTag("PkResultDialog");
        assertTrue(await(() -> result.getView() != null && result.getView().findViewById(R.id.tv_win_count_today).isShown()));
        assertEquals("1", ((TextView) result.getView().findViewById(R.id.tv_win_count_today)).getText().toString());
        assertEquals("2,000", ((TextView) result.getView().findViewById(R.id.pk_progress).findViewById(R.id.tv_value2)).getText().toString());
        assertEquals(View.GONE, ChatRoomActivity.bindingOf(room).viewActiveContent.floatPk.getVisibility());
    }

    @Test
    public void acceptsAPkFromItsBroadcast() throws Exception {
        Other rival = other("7037002");
        String rivalRoom = createRoom(rival);
        enter(rival, rivalRoom);
        Other me = signedIn("7037003");
        AppUtils.putBoolean("isLogin", true); // as the login screen marks it: only then are broadcasts heard
        String myRoom = createRoom(me);
        ChatRoomActivity room = openRoom(myRoom, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isCurrentRoom(myRoom)));

        // The rival starts a PK open to any room; its broadcast scrolls over the room, and a tap accepts it. Frames come
        // with the clock, as on a phone (else the host runs the banner's whole scroll at once, past its stay).
        ShadowChoreographer.setPaused(true);
        ViewGroup banner = ChatRoomActivity.bindingOf(room).viewActiveContent.broadcastLayout;
        View[] item = new View[1];
        banner.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                item[0] = child;
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        int pk = call(rival, "/game/gameservice", "op", "new_pk", "game_op", "start_pk", "room_id", rivalRoom)
                .getAsJsonObject("data").get("pk_id").getAsInt();
        assertTrue(await(() -> item[0] != null && item[0].getHeight() > 0));
        tap(item[0]);
        assertTrue(await(() -> PkManager.INSTANCE.getCurrentPk().getId() == pk && PkManager.INSTANCE.getCurrentPk().getStatus() == PKStatus.PK_PLAYING));
    }

    @Test
    public void theSquareListsARivalRoomsPk() throws Exception {
        PkManager.INSTANCE.resetPk(); // the app starts with no PK (the PKs of this class's other tests stay in this JVM)
        Other rival = other("7037004");
        String rivalRoom = createRoom(rival);
        call(rival, "/game/gameservice", "op", "new_pk", "game_op", "start_pk", "room_id", rivalRoom);
        for (String phone : new String[] {"7037010", "7037011"}) { // two more rooms wait for a rival
            Other other = other(phone);
            call(other, "/game/gameservice", "op", "new_pk", "game_op", "start_pk", "room_id", createRoom(other));
        }
        Other me = signedIn("7037005");
        String myRoom = createRoom(me);
        ChatRoomActivity room = openRoom(myRoom, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isCurrentRoom(myRoom)));

        openTool(room, R.string.room_pk);
        assertTrue(await(() -> room.getSupportFragmentManager().findFragmentByTag("PkSquareDialog") != null));
        Fragment square = room.getSupportFragmentManager().findFragmentByTag("PkSquareDialog");
        String rivalId = room.getString(R.string.user_id_format, String.valueOf(rival.id));
        assertTrue(await(() -> square.getView() != null && withText(square.getView(), rivalId) != null && withText(square.getView(), rivalId).isShown()));
        // The list fills the rest of the dialog on the screen and scrolls to the further rooms; the rival's row shows
        // its two rooms side by side, and a touch on the rival's picture offers to join its room.
        RecyclerView list = square.getView().findViewById(R.id.rv_pk);
        assertTrue(await(() -> !list.isLayoutRequested() && list.canScrollVertically(1)));
        Screens.onScreen(list);
        View row = withText(list, rivalId);
        while (row.findViewById(R.id.iv_p1_avatar) == null) row = (View) row.getParent();
        View rivalAvatar = row.findViewById(R.id.iv_p1_avatar);
        assertEquals(rivalAvatar.getTop(), Screens.onScreen(row.findViewById(R.id.iv_p2_avatar)).getTop());
        touch(Screens.onScreen(rivalAvatar));
        assertTrue(await(() -> square.getChildFragmentManager().findFragmentByTag("Join_Room_Tip") != null));
    }

    @Test
    public void invitesAFriendsRoomFromThePicker() throws Exception {
        Other friend = other("7037012");
        String friendRoom = createRoom(friend);
        enter(friend, friendRoom);
        call(friend, "/user/userservice", "op", "room", "operate", "mic", "room_id", friendRoom, "seat_number", "1", "type", "1");
        Other another = other("7037014");
        String anotherRoom = createRoom(another);
        enter(another, anotherRoom);
        call(another, "/user/userservice", "op", "room", "operate", "mic", "room_id", anotherRoom, "seat_number", "1", "type", "1");
        signedIn("7037013");
        ChatRoomActivity room = openRoom(createRoom(me()), "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));
        tap(seatAvatar(room, 0)); // the square's invite asks for a seat first
        tapMenu(room, R.string.chat_room_operation_up_seat);
        assertTrue(await(() -> ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())));

        // The square's Invite opens the picker, whose friends tab lists both friends on their seats down the page; a touch
        // at the second row's centre invites that friend's room, which hears the invitation.
        openTool(room, R.string.room_pk);
        assertTrue(await(() -> room.getSupportFragmentManager().findFragmentByTag("PkSquareDialog") != null));
        Fragment square = room.getSupportFragmentManager().findFragmentByTag("PkSquareDialog");
        assertTrue(await(() -> square.getView() != null));
        touch(Screens.onScreen(square.getView().findViewById(R.id.tv_invite)));
        ShadowActivity.IntentForResult started = shadowOf(room).getNextStartedActivityForResult();
        InviteUserActivity picker = Robolectric.buildActivity(InviteUserActivity.class, started.intent).setup().get();
        View one = Screens.inRow(picker, "User" + friend.id, R.id.rl_root), two = Screens.inRow(picker, "User" + another.id, R.id.rl_root);
        Other second = one.getTop() > two.getTop() ? friend : another;
        touch(Screens.onScreen(one.getTop() > two.getTop() ? one : two));
        shadowOf(room).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertTrue(await(() -> second.frames.stream().anyMatch(f -> f.contains("PkMessage") && f.contains("\\\"type\\\":2"))));
    }
}
