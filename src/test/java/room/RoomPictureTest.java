package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.chatroom3.ChatRoomManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 19: a level-7 user sends a picture from the album and one from the camera to the room's chat;
 * the album's, whose upload fails, goes up again from its retry; another user in the room receives
 * both image lines with their urls, and a tap on a picture shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomPictureTest extends RoomTestSupport {

    @Test
    public void sendsPicturesFromTheAlbumAndTheCamera() throws Exception {
        signIn("7001910");
        Other me = me();
        sendCoins("7001912", me.id, 9000);
        call(me, "/user/userservice", "op", "shop_buy", "id", "18"); // 9000 coins spent: wealth level 9
        signIn("7001910"); // the sign-in brings the level
        me = me();
        String roomId = createRoom(me);
        Other guest = other("7001911");
        enter(guest, roomId);
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isCurrentRoom(roomId)));

        File album = new File(Files.createTempDirectory("album").toFile(), "picked.png"); // not readable yet
        File camera = File.createTempFile("taken", ".png");
        Files.write(camera.toPath(), new byte[] {1, 2, 3});
        pick(room, R.string.chat_room_operation_photo_graph, album);
        assertTrue(await(() -> chatView(room, R.id.send_status) != null));
        Files.write(album.toPath(), new byte[] {4, 5, 6});
        chatView(room, R.id.send_status).performClick();
        pick(room, R.string.chat_room_operation_photo_take, camera);

        assertTrue(await(() -> guest.frames.stream().filter(f -> f.contains("\\\"message_type\\\":3") && f.contains("\\\"url\\\":\\\"http")).count() == 2));
        chatView(room, R.id.image).performClick();
        Intent shown = shadowOf(room).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue(shown.getStringExtra("image").startsWith("http"));
    }

    /** The picture tile, then the menu's album or camera entry; the gallery or camera hands the picture back. */
    private static void pick(ChatRoomActivity room, int entry, File picture) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picker takes no second tap within 0.6 s
        tapTool(room, R.string.chat_room_tool_picture);
        View content = room.findViewById(android.R.id.content);
        layOut(content);
        ((View) withText(content, room.getString(entry)).getParent()).performClick(); // the menu's row
        assertTrue(await(() -> shadowOf(room).getNextStartedActivity() != null)); // the gallery or the camera
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(picture.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        room.getPictureSelector().onResult(result);
    }
}
