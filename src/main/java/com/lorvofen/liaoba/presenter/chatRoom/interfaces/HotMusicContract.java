/*
 * Declares the hot-music contract: the presenter lists, searches, downloads and reports tracks and
 * reads downloaded files, calling Model flows and reporting to View.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class HotMusicContract {


    public static abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getHotMusicList(int page);

        /**
         * Declares InterruptedException, a checked exception every caller must catch or rethrow;
         * Model.downMusic takes an id, a name and a path and yields a string, and View has
         * separate success and failure callbacks.
         */
        public abstract void downMusic(HotMusicBean bean) throws InterruptedException;

        public abstract void getDownloadedList(Context context);

        public abstract void reportDownload(String id);

        public abstract void searchMusic(String key);

    }

    public interface View extends BaseView<Object> {

        void getHotMusicList(int page, List<HotMusicBean> list, int type);

        void downLoadSuccess(HotMusicBean bean, String path);

        void downLoadFailure(String id, String msg);

        void getDownloaded(List<MusicLoader.MusicInfo> list);

    }

    public interface Model extends BaseModel {

        Flow<List<HotMusicBean>> getHotMusicList(int page);

        Flow<String> downMusic(String id, String name, String path);

        Flow<List<MusicLoader.MusicInfo>> getDownloadedList(Context context);

        Flow<String> reportDownload(String id);

        /**
         * Yields the same List<HotMusicBean> type as getHotMusicList, and View has no separate
         * search callback.
         */
        Flow<List<HotMusicBean>> searchMusic(String key);
    }
}
