package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom3.ChatRoomManager;
import app.music.MusicPlayer;
import app.util2.AppUtils;
import com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui.LocalMusicActivity;
import com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui.MusicPlayerActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import java.time.Duration;
import music3.MusicListFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * On a seat, the user opens the room's music player, adds the phone's song to the list and plays it into the
 * room (mixed by the voice engine; the engine here is a device stand-in with no mixer), then deletes it from the list.
 * Off a seat the music icon opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class RoomMusicTest extends RoomTestSupport {

    /** The phone's media library: one song. */
    public static final class Songs extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[] {"_id", "_display_name", "album", "artist", "_size", "_data", "duration"});
            c.addRow(new Object[] {7L, "night.mp3", "", "", 1024L, "/sdcard/Music/night.mp3", 180000L});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void playsThePhonesSongIntoTheRoom() throws Exception {
        ShadowContentResolver.registerProviderInternal("media", new Songs());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO");
        Other owner = other("7002600");
        String roomId = createRoom(owner);
        signIn("7002601");
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));
        View musicIcon = ChatRoomActivity.bindingOf(room).viewActiveContent.chatRoomMusicIv;

        tap(musicIcon);
        await(() -> false);
        assertNull(room.getSupportFragmentManager().findFragmentByTag("MusicPlayerDialog"));

        tap(seatAvatar(room, 0));
        assertTrue(await(() -> ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the icon ignores a second tap within a second
        tap(musicIcon);
        Fragment[] player = new Fragment[1];
        assertTrue(await(() -> (player[0] = room.getSupportFragmentManager().findFragmentByTag("MusicPlayerDialog")) != null
                && player[0].getView() != null));

        // The player's list button opens the music screen; its add icon opens the phone's songs; "pick all" adds them.
        player[0].getView().findViewById(R.id.music_list).performClick();
        MusicPlayerActivity music = Robolectric.buildActivity(MusicPlayerActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> music.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MusicListFragment && f.isResumed())));
        music.findViewById(R.id.toolbar_menu_right).performClick();
        LocalMusicActivity local = Robolectric.buildActivity(LocalMusicActivity.class, shadowOf(music).getNextStartedActivity()).setup().get();
        RecyclerView songs = local.findViewById(R.id.recycler);
        assertTrue(await(() -> songs.getAdapter() != null && songs.getAdapter().getItemCount() == 1));
        local.findViewById(R.id.pick_all).performClick();
        local.finish();

        // Opening the phone's songs again (a load of all songs) leaves my saved list to the room's player.
        music.findViewById(R.id.toolbar_menu_right).performClick();
        LocalMusicActivity again = Robolectric.buildActivity(LocalMusicActivity.class, shadowOf(music).getNextStartedActivity()).setup().get();
        RecyclerView all = again.findViewById(R.id.recycler);
        assertTrue(await(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 1));
        assertEquals(1, MusicPlayer.getInstance().getPlaylist().size());
        again.finish();
        music.finish();

        // Play: the song goes to the room's voice engine for mixing, and the player shows it.
        tap(player[0].getView().findViewById(R.id.music_play));
        assertEquals("night.mp3", MusicPlayer.getInstance().getCurrentMusic().getDisplayName());
        TextView title = player[0].getView().findViewById(R.id.music_title);
        assertTrue(await(() -> "night.mp3".contentEquals(title.getText())));

        // The song is deleted from my music list.
        player[0].getView().findViewById(R.id.music_list).performClick();
        MusicPlayerActivity list = Robolectric.buildActivity(MusicPlayerActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        RecyclerView mine = list.findViewById(R.id.recycler);
        assertTrue(await(() -> mine.findViewHolderForAdapterPosition(0) != null));
        tap(mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.del));
        assertTrue(await(() -> MusicPlayer.getInstance().getPlaylist().isEmpty()));
    }
}
