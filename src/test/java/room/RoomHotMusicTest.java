/*
 * Drives a full hot-music flow through the app's real screens. It seeds a song library, enters a
 * room as a third user and takes a seat. It then walks from the room's music icon to the player
 * dialog, then to the music screen and its hot tab, where it searches and downloads. Each step
 * waits with await until the previous screen's state appears, so the order of taps matters.
 */
package room;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom.action.OperationType;
import app.chatroom3.ChatRoomManager;
import chatstate.ChatRoomUserState;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean;
import com.lorvofen.liaoba.view.chatRoom.adapter.MusicHotListAdapter;
import com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui.HotMusicFragment;
import com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui.MusicPlayerActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.RoomMusicOps;

/**
 * Hot music: from the room's music screen the user opens the hot songs, searches the library
 * and downloads a song another user uploaded; the phone then holds the song's file.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomHotMusicTest extends RoomTestSupport {

    @Test
    public void searchesAndDownloadsAHotSong() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO");
        byte[] song = {'I', 'D', '3', 4, 0, 0, 0, 0, 0, 0, 1, 2, 3};
        Other uploader = other("7002610");
        // Two songs from one uploader, so the unfiltered hot list holds 2 rows and the search
        // "moon" narrows it to 1.
        RoomMusicOps.addSong(uploader.id, "Moonlight", "Luna", song);
        RoomMusicOps.addSong(uploader.id, "Sunrise", "Sol", new byte[] {1});
        // The room's owner is a different user from the one who signs in, so the app's user is
        // neither owner nor uploader.
        String roomId = createRoom(other("7002611"));
        signIn("7002612");
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));
        // The seat is taken and confirmed before the music icon is tapped.
        room.chatRoomSeatOperations(new ChatRoomUserState(OperationType.UP_SEAT, null, 0));
        assertTrue(await(() -> ChatRoomManager.getInstance().isOnSeat(app.util2.AppUtils.getUserIdText())));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the icon ignores a second tap within a second

        // The room's music icon opens the player; its list button opens the music screen.
        ChatRoomActivity.bindingOf(room).viewActiveContent.chatRoomMusicIv.performClick();
        // A one-element array lets the lambda hand the found fragment back out, since lambdas can
        // only capture effectively final locals.
        Fragment[] player = new Fragment[1];
        assertTrue(await(() -> (player[0] = room.getSupportFragmentManager().findFragmentByTag("MusicPlayerDialog")) != null
                && player[0].getView() != null));
        player[0].getView().findViewById(R.id.music_list).performClick();
        // Robolectric does not start activities itself, so the music screen is built from the
        // intent the room just started.
        MusicPlayerActivity music = Robolectric.buildActivity(MusicPlayerActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();

        // The hot tab lists the library; a search narrows it to the matching song.
        TabLayout tabs = music.findViewById(R.id.tab_layout);
        assertTrue(await(() -> tabs.getTabCount() == 2));
        // Index 1 is the second of the two tabs awaited above.
        tabs.getTabAt(1).view.performClick();
        HotMusicFragment[] hot = new HotMusicFragment[1];
        assertTrue(await(() -> {
            // Laying out on each poll lets the tab's fragment resume and its list bind. The loop
            // keeps the last resumed HotMusicFragment it finds.
            layOut(music.getWindow().getDecorView());
            for (Fragment f : music.getSupportFragmentManager().getFragments()) if (f instanceof HotMusicFragment && f.isResumed()) hot[0] = (HotMusicFragment) f;
            return hot[0] != null && adapter(hot[0]).getData().size() == 2;
        }));
        EditText search = hot[0].getView().findViewById(R.id.edit_text);
        search.setText("moon");
        // Sends the keyboard's done action, which runs the search on the typed text.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(await(() -> adapter(hot[0]).getData().size() == 1));
        HotMusicBean moonlight = adapter(hot[0]).getItem(0);
        assertEquals("Moonlight", moonlight.getName());

        // Its download button saves the song to the phone's music; the row then counts it downloaded.
        RecyclerView list = hot[0].getView().findViewById(R.id.recycler);
        // The row must be laid out, or findViewHolderForAdapterPosition returns null for position
        // 0.
        layOut(music.getWindow().getDecorView());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action).performClick();
        assertTrue(await(() -> moonlight.getStatus() == 1));
        // The file is named by the song's name inside the app's external Music directory, and must
        // hold exactly the bytes added for it.
        File saved = new File(music.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "Moonlight");
        assertArrayEquals(song, Files.readAllBytes(saved.toPath()));
    }

    /**
     * Works only once the fragment's view exists, and casts whatever adapter its recycler holds.
     */
    private static MusicHotListAdapter adapter(HotMusicFragment fragment) {
        return (MusicHotListAdapter) ((RecyclerView) fragment.getView().findViewById(R.id.recycler)).getAdapter();
    }
}
