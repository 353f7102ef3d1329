/*
 * Wraps one music info value behind a read-only getter.
 */
package chatstate;

import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;

public final class MusicInfoHolder {
    private MusicLoader.MusicInfo musicInfo;

    public final MusicLoader.MusicInfo getMusicInfo() {
        return musicInfo;
    }
}
