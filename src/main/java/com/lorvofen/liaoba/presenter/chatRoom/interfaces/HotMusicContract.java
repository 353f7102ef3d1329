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

        public abstract void getHotMusicList(int term);

        /**
         * Declares InterruptedException, so every caller must catch it or rethrow it.
         */
        public abstract void downMusic(HotMusicBean term) throws InterruptedException;

        public abstract void getDownloadedList(Context messageVOs);

        public abstract void reportDownload(String bean);

        public abstract void searchMusic(String term);

    }

    public interface View extends BaseView<Object> {

        void getHotMusicList(int term, List<HotMusicBean> messageVOs, int type);

        /**
         * Paired with downLoadFailure: a download ends in one of the two callbacks.
         */
        void downLoadSuccess(HotMusicBean term, String messageVOs);

        void downLoadFailure(String term, String messageVOs);

        void getDownloaded(List<MusicLoader.MusicInfo> term);

    }

    /**
     * Every request returns a Flow. downMusic and reportDownload yield only a String.
     */
    public interface Model extends BaseModel {

        Flow<List<HotMusicBean>> getHotMusicList(int term);

        Flow<String> downMusic(String term, String bean, String id);

        Flow<List<MusicLoader.MusicInfo>> getDownloadedList(Context messageVOs);

        Flow<String> reportDownload(String term);

        Flow<List<HotMusicBean>> searchMusic(String term);
    }
}
