package social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.velrelin.lite.R;
import com.velrelin.lite.view.user.activity.UserDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import profile.ProfileSupport;

/**
 * From a profile's bar: the user finds another user by search and follows them (the button turns to
 * unfollow, their fans list holds the user); "send a message" asks a user who isn't a friend to be friends, and once
 * they are opens the chat, whose line the other user's phone receives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class ProfileBarTest extends MessagingSupport {

    @Test
    public void followsAsksToBeFriendsAndWrites() throws Exception {
        String[] other = other("7004720");
        signInToMain("7004721");
        String me = me()[0];
        UserDetailActivity profile = opened(other[0]);
        TextView follow = profile.findViewById(R.id.user_follow);
        assertEquals(profile.getString(R.string.user_data_follow), follow.getText().toString());
        int[] at = new int[2];
        follow.getLocationOnScreen(at);
        assertTrue(follow.isShown() && at[1] > 0 && at[1] + follow.getHeight() <= 1920); // at the screen's foot
        follow.performClick();
        assertTrue(await(() -> profile.getString(R.string.user_data_cancel_follow).contentEquals(follow.getText())));
        JsonArray fans = call(other, "op", "fans_list", "page", "1").getAsJsonArray("data");
        assertEquals(me, fans.get(0).getAsJsonObject().get("user_id").getAsString());

        profile.findViewById(R.id.user_send_msg).performClick(); // not friends: the friend request
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.confirm).performClick();
        assertTrue(await(() -> requests(other).size() == 1));
        call(other, "op", "buddy_check", "id", requests(other).get(0).getAsJsonObject().get("id").getAsString(), "status", "2");

        UserDetailActivity friend = opened(other[0]);
        friend.findViewById(R.id.user_send_msg).performClick();
        ChatActivity chat = startedChat(friend);
        InputView input = find(chat.getWindow().getDecorView(), InputView.class);
        input.getInputText().setText("saw your profile");
        input.findViewById(chat.getResources().getIdentifier("send_btn", "id", chat.getPackageName())).performClick();

        V2TIMConversation found = latestConversation(other);
        assertEquals(me, found.getUserID());
        assertEquals("saw your profile", found.getLastMessage().getTextElem().getText());
    }

    /** The friend requests the user received. */
    private static JsonArray requests(String[] who) {
        try {
            return call(who, "op", "buddy_apply_list", "page", "1").getAsJsonArray("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The other user's profile, found by search, once it has loaded. */
    private static UserDetailActivity opened(String userId) throws InterruptedException {
        UserDetailActivity profile = ProfileSupport.profileFromSearch(userId);
        assertTrue(await(() -> profile.getViewModelOf(profile).getUserDetailLiveData().getValue() != null));
        return profile;
    }
}
