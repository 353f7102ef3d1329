package social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.user.viewmodel.NoticeViewModel;
import app.users.UserCache;
import com.google.gson.JsonArray;
import com.velrelin.lite.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Another user asks the app's user to be friends;
 * the app's user agrees in the request list and both become friends. Agreeing with a user who has
 * since blocked the app's user shows the blocked hint instead.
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
        int applyId = notices.getFriendApplyPage().getValue().getData().get(0).getId();
        notices.friendApplyOperation(applyId, 1, 0, other[0]);
        assertTrue(await(() -> notices.getFriendOperationState().getValue() != null));

        JsonArray friends = call(other, "op", "buddy_list", "page", "1").getAsJsonArray("data");
        assertEquals(me, friends.get(0).getAsJsonObject().get("user_id").getAsString());
    }

    @Test
    public void agreeingWithAUserWhoBlockedYouShowsTheHint() throws Exception {
        signIn("7004702");
        String me = String.valueOf(UserCache.INSTANCE.getId());
        String[] other = other("7004703");
        call(other, "op", "buddy_apply", "other_id", me, "content", "hi");
        call(other, "op", "set_black", "other_id", me, "type", "1");

        NoticeViewModel notices = new NoticeViewModel();
        notices.loadFriendApplyList(1);
        assertTrue(await(() -> notices.getFriendApplyPage().getValue() != null));
        notices.friendApplyOperation(notices.getFriendApplyPage().getValue().getData().get(0).getId(), 1, 0, other[0]);

        Application app = RuntimeEnvironment.getApplication();
        assertTrue(await(() -> app.getString(R.string.blocked_hint).equals(notices.getOnErrorAction().getValue())));
    }
}
