package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom.action.OperationType;
import app.chatroom3.ChatRoomManager;
import app.users.UserCache;
import chatstate.ChatRoomUserState;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import com.velrelin.lite.view.user.activity.ChoseUserActivity;
import java.nio.charset.StandardCharsets;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Sharing to IM friends: from the room's share panel the user picks a friend (by Select; the row's box
 * only shows the pick), and the friend's phone finds the room's card in its chat with the user.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomShareFriendsTest extends RoomTestSupport {

    @Test
    public void aChosenFriendReceivesTheRoomCard() throws Exception {
        Other friend = other("7002820");
        String roomId = createRoom(other("7002821"));
        signIn("7002822");
        Other me = new Other(UserCache.INSTANCE.getId(), UserCache.INSTANCE.getToken());
        // The friend asks to be friends and the user agrees (each on its own phone).
        call(friend, "/user/userservice", "op", "buddy_apply", "other_id", String.valueOf(me.id), "content", "hi");
        String apply = call(me, "/user/userservice", "op", "buddy_apply_list", "page", "1").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        call(me, "/user/userservice", "op", "buddy_check", "id", apply, "status", "2");
        Robolectric.buildActivity(MainActivity.class).setup(); // the main screen signs the user in to IM
        assertTrue(await(() -> String.valueOf(me.id).equals(V2TIMManager.getInstance().getLoginUser())));
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));

        // The share panel's friends entry opens the friend picker; the user picks the friend and sends.
        EventBus.getDefault().post(new ChatRoomUserState(OperationType.SHARE));
        View screen = room.getWindow().getDecorView();
        assertTrue(await(() -> screen.findViewById(R.id.share_friend) != null));
        screen.findViewById(R.id.share_friend).performClick();
        Intent pick = shadowOf(room).getNextStartedActivity();
        ChoseUserActivity chose = Robolectric.buildActivity(ChoseUserActivity.class, pick).setup().get();
        RecyclerView friends = chose.findViewById(R.id.recycler);
        assertTrue(await(() -> {
            layOut(chose.getWindow().getDecorView());
            return friends.findViewHolderForAdapterPosition(0) != null;
        }));
        CompoundButton box = friends.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox);
        touch(box);
        assertFalse(box.isChecked()); // the box only shows the pick: a touch on it picks nothing
        // The amethyst medal goes to its own view: a friend with no active value shows none.
        assertEquals(View.GONE, friends.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_room_active).getVisibility());
        friends.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn).performClick();
        chose.findViewById(R.id.btn_submit).performClick();
        shadowOf(room).receiveResult(pick, Activity.RESULT_OK, shadowOf(chose).getResultIntent());

        assertTrue(await(() -> chatWith(friend.id) != null)); // sent from the user's phone

        // The friend's phone finds the room's card in its chat with the user.
        String sig = call(friend, "/user/userservice", "op", "genUserSig").get("data").getAsString();
        V2TIMManager.getInstance().login(String.valueOf(friend.id), sig, null);
        assertTrue(await(() -> chatWith(me.id) != null));
        JSONObject card = new JSONObject(new String(chatWith(me.id).getLastMessage().getCustomElem().getData(), StandardCharsets.UTF_8));
        assertEquals("RoomGather", card.getString("sys_type"));
        assertEquals(roomId, card.getJSONObject("content").getString("room_id"));
    }

    /** The signed-in IM user's conversation with a user, if any. */
    private static V2TIMConversation chatWith(int userId) {
        V2TIMConversation[] found = new V2TIMConversation[1];
        V2TIMManager.getConversationManager().getConversationList(0, 10, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override public void onSuccess(V2TIMConversationResult result) {
                for (V2TIMConversation c : result.getConversationList()) if (String.valueOf(userId).equals(c.getUserID())) found[0] = c;
            }
            @Override public void onError(int code, String desc) { }
        });
        shadowOf(Looper.getMainLooper()).idle(); // the IM service answers on the main thread
        return found[0];
    }
}
