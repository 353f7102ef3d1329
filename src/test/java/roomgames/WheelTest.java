package roomgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.chatroom3.ChatRoomManager;
import com.lorvofen.liaoba.view.chatRoom.activity.WheelsGameOptionEditActivity;
import com.lorvofen.liaoba.view.chatRoom.games.turntable.TurntableText;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Custom wheels: from the tools menu's wheel tools, the owner opens a text wheel; its edit opens the
 * option editor, whose footer adds an option to the two it offers, and the first is renamed in its dialog (its field
 * across the dialog's row); the wheel then shows the three and turns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class WheelTest extends RoomGamesSupport {

    @Test
    public void ownerEditsATextWheelsOptionsAndTurnsIt() throws Exception {
        signIn("7003202");
        ChatRoomActivity room = openOwnRoom();

        openTool(room, R.string.turntable);
        tapName(room, R.string.chat_room_wheel_text);
        assertTrue(await(() -> room.findViewById(R.id.turn_text) != null && room.findViewById(R.id.edit).isShown()));
        // Its words print on the panel's own solid background, not over the seats and the chat.
        assertEquals(255, ((ColorDrawable) ((View) room.findViewById(R.id.turn_text).getParent()).getBackground()).getAlpha());
        tap(room.findViewById(R.id.edit));

        // The editor offers two options; its footer adds a third.
        WheelsGameOptionEditActivity editor = Robolectric.buildActivity(WheelsGameOptionEditActivity.class,
                shadowOf(room).getNextStartedActivity()).setup().get();
        View options = editor.findViewById(R.id.recycler);
        tap(withText(options, editor.getString(R.string.chat_room_wheel_add)));
        // The first option's editor: its field takes the dialog's row, and what is typed names the option.
        touch(withText(options, editor.getString(R.string.chat_room_wheel_option, "1")));
        assertTrue(await(() -> editor.findViewById(R.id.input_edit) != null));
        EditText field = editor.findViewById(R.id.input_edit);
        type(field, "Sing a song");
        View row = (View) field.getParent().getParent();
        assertTrue(await(() -> field.getWidth() == row.getWidth()));
        tap(((View) row.getParent()).findViewById(R.id.confirm));
        assertTrue(await(() -> withText(options, "Sing a song") != null));
        tap(editor.findViewById(R.id.confirm));
        assertTrue(await(editor::isFinishing));

        TurntableText wheel = room.findViewById(R.id.turn_text);
        assertTrue(await(() -> wheel.getListData().size() == 3));
        tap(room.findViewById(R.id.turn_action));
        // The wheel stops on the first option of the result, and says so.
        TextView said = ((View) wheel.getParent()).findViewById(R.id.result_tv);
        assertTrue(await(() -> ChatRoomManager.getInstance().getChatRoom().getWheel_info().getResultList().size() == 3));
        String first = ChatRoomManager.getInstance().getChatRoom().getWheel_info().getResultList().get(0);
        String option = first.equals("1") ? "Sing a song" : room.getString(R.string.chat_room_wheel_option, first);
        assertTrue(await(() -> room.getString(R.string.chat_room_wheel_out_txt, option).contentEquals(said.getText())));
    }
}
