package roomgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.chatroom3.ChatRoomManager;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationBean;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 34: from the room's tools menu, the owner starts a charm calculation with a theme (none is
 * refused) for the default hour; the calculation's detail (which the room's charm notice opens) shows
 * it, and the owner ends it there.
 */
@RunWith(RobolectricTestRunner.class)
public class CharmCalculationTest extends RoomGamesSupport {

    @Test
    public void ownerStartsAndEndsACharmCalculation() throws Exception {
        signIn("7003400");
        ChatRoomActivity room = openOwnRoom();

        tapTool(room, R.string.chat_room_tool_charm);
        room.findViewById(R.id.btn_create).performClick();
        assertEquals(room.getString(R.string.enter_theme_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) room.findViewById(R.id.edit_desc)).setText("Friday party");
        room.findViewById(R.id.btn_create).performClick();
        assertTrue(await(() -> ChatRoomManager.getInstance().getRtcRole() == 1 && room.findViewById(R.id.edit_desc) == null));
        CharmCalculationBean calculation = ChatRoomManager.getInstance().getCharmCalculation();
        assertEquals(ChatRoomManager.getInstance().getRoomId(), calculation.getRoomId());
        assertEquals(3600, calculation.getTotalTime());

        room.toggleCharmCalculation();
        View end = room.findViewById(R.id.btn_end);
        assertTrue(await(end::isEnabled));
        assertEquals("60 min", ((TextView) room.findViewById(R.id.calculation_time)).getText().toString());
        end.performClick();
        room.findViewById(R.id.confirm).performClick();
        assertTrue(await(() -> ChatRoomManager.getInstance().getRtcRole() == 0));
        assertFalse(end.isEnabled());
    }
}
