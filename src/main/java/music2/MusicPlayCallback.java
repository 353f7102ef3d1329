/*
 * Declares the events a music list reports to its host, each keyed by the item's list position;
 * item actions also receive the context and adapter.
 */
package music2;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;

public interface MusicPlayCallback {

    void onItemAction(Context context, BaseQuickAdapter<?, ?> adapter, MusicLoader.MusicInfo music, int position);

    void onPlay(int position);

    void onStop(int position);

    void onProgress(int current, int position);

    void onMusicSelected(MusicLoader.MusicInfo music, int position);

    void onRemove(int position);

}
