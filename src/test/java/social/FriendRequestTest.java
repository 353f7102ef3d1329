/*
 * Tests friend requests and blocking against the server and the IM SDK, using the helpers of
 * MessagingSupport. In each test one user signs in with its own phone, and a second user from
 * other acts through call. The view models' LiveData, or an SDK callback, is then polled with
 * await until it changes or the wait gives up. The request list must finish loading before a
 * request in it can be answered. other[0] is used as the other user's id.
 */
package social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.user.viewmodel.NoticeViewModel;
import app.users.UserCache;
import chat.C2cChatViewModel;
import com.lorvofen.liaoba.tencentIM.TIMManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.google.gson.JsonArray;
import com.velrelin.lite.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Another user asks the app's user to be friends;
 * the app's user agrees in the request list and both become friends. Agreeing with a user who has
 * since blocked the app's user shows the blocked hint instead. Blocking a friend from the chat ends the IM friendship.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest extends MessagingSupport {

    @Test
    public void agreeingToARequestMakesFriends() throws Exception {
        signIn("7004700");
        String me = String.valueOf(UserCache.INSTANCE.getId());
        String[] other = other("7004701");
        call(other, "op", "buddy_apply", "other_id", me, "content", "hi");

        NoticeViewModel notices = new NoticeViewModel();
        notices.loadFriendApplyList(1);
        assertTrue(await(() -> notices.getFriendApplyPage().getValue() != null));
        // The page's first entry is taken as the request the other user just sent.
        int applyId = notices.getFriendApplyPage().getValue().getData().get(0).getId();
        notices.friendApplyOperation(applyId, 1, 0, other[0]);
        assertTrue(await(() -> notices.getFriendOperationState().getValue() != null));

        // The friendship is checked from the other side: the first entry of that user's buddy list
        // must be the app's user.
        JsonArray friends = call(other, "op", "buddy_list", "page", "1").getAsJsonArray("data");
        assertEquals(me, friends.get(0).getAsJsonObject().get("user_id").getAsString());
    }

    @Test
    public void agreeingWithAUserWhoBlockedYouShowsTheHint() throws Exception {
        signIn("7004702");
        String me = String.valueOf(UserCache.INSTANCE.getId());
        String[] other = other("7004703");
        call(other, "op", "buddy_apply", "other_id", me, "content", "hi");
        // The block comes after the request is sent, so the request is still listed when the app's
        // user answers it.
        call(other, "op", "set_black", "other_id", me, "type", "1");

        NoticeViewModel notices = new NoticeViewModel();
        notices.loadFriendApplyList(1);
        assertTrue(await(() -> notices.getFriendApplyPage().getValue() != null));
        notices.friendApplyOperation(notices.getFriendApplyPage().getValue().getData().get(0).getId(), 1, 0, other[0]);

        Application app = RuntimeEnvironment.getApplication();
        // Agreeing fails here, and the error LiveData must carry exactly the blocked hint text.
        assertTrue(await(() -> app.getString(R.string.blocked_hint).equals(notices.getOnErrorAction().getValue())));
    }

    @Test
    public void blockingAFriendFromTheChatEndsTheImFriendship() throws Exception {
        String[] other = other("7004704");
        signIn("7004705");
        imSignIn(me());
        // The IM friendship has to exist first, so that addToBlack has one to end.
        TIMManager.getInstance().addFriend(other[0]); // as the chat with a friend does
        new C2cChatViewModel().addToBlack(Integer.parseInt(other[0]));

        // A one-element array lets the anonymous callback pass its flag out to the polling lambda.
        boolean[] notFriend = new boolean[1];
        V2TIMFriendInfo remark = new V2TIMFriendInfo();
        remark.setUserID(other[0]);
        // Each poll asks again to set this user's friend info; the test takes any onError as the
        // sign that the friendship is gone.
        assertTrue(await(() -> {
            V2TIMManager.getFriendshipManager().setFriendInfo(remark, new V2TIMCallback() {
                @Override public void onSuccess() { }
                @Override public void onError(int code, String desc) { notFriend[0] = true; }
            });
            return notFriend[0];
        }));
    }
}
