package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom3.ChatRoomManager;
import app.users.LevelHelper;
import app.util2.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A level-7 user sends a picture from the album and one from the camera to the room's chat;
 * the album's, whose upload fails, goes up again from its retry; another user in the room receives
 * both image lines with their urls, and a tap on a picture shows it. Both pictures show in the
 * user's chat, and so do the other user's: its picture, its line in its bubble and its emoji. Seated, the user
 * sends an emoji from the room's Emoji panel, which shows in both phones' chats; the panel's SVIP tab, locked, lists the SVIP emojis,
 * and once the user is SVIP 2 its first SVIP emoji shows in both phones' chats.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decode as they are
public class RoomPictureTest extends RoomTestSupport {

    @Test
    public void sendsPicturesFromTheAlbumAndTheCamera() throws Exception {
        signIn("7001910");
        Other me = me();
        sendCoins("7001912", me.id, 9000);
        call(me, "/user/userservice", "op", "shop_buy", "id", "18"); // 9000 coins spent: wealth level 9
        signIn("7001910"); // the sign-in brings the level
        AppUtils.putBoolean("isLogin", true); // as the login screen marks it: only then are the server's notices heard
        me = me();
        String roomId = createRoom(me);
        call(me, "/user/userservice", "op", "room", "operate", "update_room", "room_id", roomId, "type", "11", "content", "1"); // emojis on
        Other guest = other("7001911");
        enter(guest, roomId);
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> inChannel(roomId)));

        File album = new File(Files.createTempDirectory("album").toFile(), "picked.png"); // not readable yet
        File camera = File.createTempFile("taken", ".png");
        Files.write(camera.toPath(), png());
        pick(room, R.string.chat_room_operation_photo_graph, album);
        assertTrue(await(() -> chatView(room, R.id.send_status) != null));
        Files.write(album.toPath(), png());
        chatView(room, R.id.send_status).performClick();
        pick(room, R.string.chat_room_operation_photo_take, camera);

        assertTrue(await(() -> guest.frames.stream().filter(f -> f.contains("\\\"message_type\\\":3") && f.contains("\\\"url\\\":\\\"http")).count() == 2));
        chatView(room, R.id.image).performClick();
        Intent shown = shadowOf(room).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue(shown.getStringExtra("image").startsWith("http"));
        assertTrue(await(() -> green(newest(room, row -> row.findViewById(R.id.image) == null ? null : ((ImageView) row.findViewById(R.id.image)).getDrawable()))));

        // The other phone's lines: the picture it got, a line in its bubble, its emoji (type 4, an emoji on its seat).
        Matcher got = Pattern.compile("\\\\\"url\\\\\":\\\\\"(http[^\\\\\"]+)").matcher(String.join("", guest.frames));
        assertTrue(got.find());
        String user = "\"chatRoomUser\":{\"user_id\":\"" + guest.id + "\",\"name\":\"guest\",\"bubble_url\":\"" + got.group(1) + "\"}";
        String line = "{\"type\":2,\"sender_id\":\"" + guest.id + "\",\"message_content\":{";
        guest.socket.send(frame("SendToChatRoom", "room_id", roomId, "content", line + "\"message_type\":3,\"image\":{\"url\":\"" + got.group(1) + "\"}," + user + "}}"));
        assertTrue(await(() -> green(newest(room, row -> row.findViewById(R.id.image) == null || !"guest".contentEquals(((TextView) row.findViewById(R.id.user_name)).getText())
                ? null : ((ImageView) row.findViewById(R.id.image)).getDrawable()))));
        guest.socket.send(frame("SendToChatRoom", "room_id", roomId, "content", line + "\"message_type\":2,\"text\":\"in my bubble\"," + user + "}}"));
        assertTrue(await(() -> green(newest(room, row -> row.findViewById(R.id.bubble) == null ? null : row.findViewById(R.id.bubble).getBackground()))));
        guest.socket.send(frame("SendToChatRoom", "room_id", roomId, "content", line.replace("\"type\":2", "\"type\":4") + user
                + "},\"seat_operation\":{\"emoji_type\":0,\"emoji_url\":\"" + got.group(1) + "\"}}"));
        assertTrue(await(() -> green(newest(room, RoomPictureTest::emoji))));

        // Seated, the user sends the Emoji panel's first emoji (the dice): it reaches the other phone, and its own chat's
        // newest line shows it (the dice's picture, not the guest's green emoji).
        touch(seatAvatar(room, 0));
        touch(Screens.onScreen(Screens.shownText(room, room.getString(R.string.chat_room_operation_up_seat))));
        assertTrue(await(() -> ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())));
        touch(Screens.onScreen(ChatRoomActivity.bindingOf(room).viewBottom.chatRoomBottomEm));
        RecyclerView emojis = Screens.shown(room, R.id.emoji_view_pager).findViewById(R.id.recycler);
        assertTrue(await(() -> emojis.getChildCount() == 5));
        touch(Screens.onScreen(emojis.getChildAt(0)));
        assertTrue(await(() -> guest.frames.stream().anyMatch(f -> f.contains("\\\"emoji_type\\\":1"))));
        assertTrue(await(() -> newest(room, RoomPictureTest::emoji) != null && !green(newest(room, RoomPictureTest::emoji))));

        // The panel's SVIP tab shows its lock (the user has no SVIP) and, touched, lists the SVIP emojis.
        ViewGroup pager = (ViewGroup) Screens.shown(room, R.id.emoji_view_pager);
        TabLayout tabs = ((View) pager.getParent()).findViewById(R.id.tab_layout);
        Screens.onScreen(tabs.getTabAt(1).getCustomView().findViewById(R.id.icon_lock));
        touch(tabs.getTabAt(1).view);
        RecyclerView[] svip = new RecyclerView[1];
        assertTrue(await(() -> {
            RecyclerView.ViewHolder page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1);
            svip[0] = page == null ? null : page.itemView.findViewById(R.id.recycler);
            return svip[0] != null && svip[0].isShown() && svip[0].getChildCount() > 0 && ((BaseQuickAdapter<?, ?>) svip[0].getAdapter()).getData().size() == 8;
        }));

        // Made SVIP 2 by 54 000 coins more (the server tells the app at once), the user touches the first SVIP emoji: it
        // reaches the other phone with its animation, and the user's chat shows its picture.
        sendCoins("7001912", me.id, 54_000);
        for (int i = 0; i < 3; i++) call(me, "/user/userservice", "op", "shop_buy", "id", "21");
        assertTrue(await(() -> LevelHelper.getSvipLevel() == 2));
        ImageView first = Screens.onScreen(svip[0].getChildAt(0)).findViewById(R.id.image);
        touch(first);
        assertTrue(await(() -> guest.frames.stream().anyMatch(f -> f.contains("\\\"emoji_svga\\\":\\\"http"))));
        assertTrue(await(() -> pixel(first.getDrawable()) != 0 && pixel(newest(room, RoomPictureTest::emoji)) == pixel(first.getDrawable())));
    }

    /** The emoji a chat line shows in its words, or null. */
    private static Drawable emoji(View row) {
        TextView text = row.findViewById(R.id.messageText);
        ImageSpan[] emoji = text == null || !(text.getText() instanceof Spanned) ? new ImageSpan[0] : ((Spanned) text.getText()).getSpans(0, text.length(), ImageSpan.class);
        return emoji.length == 0 ? null : emoji[0].getDrawable();
    }

    private static final int GREEN = 0xFF00FF00;

    /** A 64x48 green picture, as the PNG file a phone keeps. */
    private static byte[] png() throws java.io.IOException {
        BufferedImage picture = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) picture.setRGB(x, y, GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        return png.toByteArray();
    }

    /** The picture the newest line of the room's chat shows where this finds it. */
    private static Drawable newest(ChatRoomActivity room, Function<View, Drawable> picture) {
        layOut(room.findViewById(android.R.id.content));
        ViewGroup list = (ViewGroup) ChatRoomActivity.bindingOf(room).viewActiveContent.messagesListContainer.getChildAt(0);
        return list.getChildCount() == 0 ? null : picture.apply(list.getChildAt(list.getChildCount() - 1));
    }

    /** The picture is the green one. */
    private static boolean green(Drawable picture) {
        return pixel(picture) == GREEN;
    }

    /** The colour at the picture's centre, or 0 with no picture. */
    private static int pixel(Drawable picture) {
        if (!(picture instanceof BitmapDrawable)) return 0;
        Bitmap bitmap = ((BitmapDrawable) picture).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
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
