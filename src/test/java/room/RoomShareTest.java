package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import api.ApiUserServiceImp;
import app.chatroom.action.OperationType;
import app.chatroom3.ChatRoomManager;
import chatstate.ChatRoomUserState;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** From the room's share panel the user shares the room to WhatsApp with its link; with no share link configured, nothing is shared. */
@RunWith(RobolectricTestRunner.class)
public class RoomShareTest extends RoomTestSupport {

    @Test
    public void sharesTheRoomLinkToWhatsApp() throws Exception {
        Other owner = other("7002800");
        String roomId = createRoom(owner);
        signIn("7002801");
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));
        View screen = room.getWindow().getDecorView();

        // The share icon of the room's detail panel posts this (the panel itself can't open here: its profile
        // page reads the room level table, empty in the app); the room opens its share panel.
        EventBus.getDefault().post(new ChatRoomUserState(OperationType.SHARE));
        assertTrue(await(() -> screen.findViewById(R.id.share_whatsapp) != null));

        // The app has not loaded its settings yet: no share link, so nothing is shared.
        screen.findViewById(R.id.share_whatsapp).performClick();
        assertEquals(room.getString(R.string.empty_share_url), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(room).getNextStartedActivity());

        // The settings the main screen loads carry the share link; WhatsApp gets the room's link.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(ApiUserServiceImp.INSTANCE.getAppConfig(), cont));
        screen.findViewById(R.id.share_whatsapp).performClick();
        Intent shared = shadowOf(room).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.whatsapp", shared.getPackage());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("/h5/share.html?page=2&param=" + roomId));
    }
}
