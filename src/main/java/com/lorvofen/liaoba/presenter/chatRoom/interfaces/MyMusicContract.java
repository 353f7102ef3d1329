/*
 * Declares the room music-list contract: a screen calls the Presenter, the Presenter asks the
 * Model for a Kotlin Flow, and results come back through the matching View callback. Local music
 * is read through a MusicLoader that the caller passes in. getLocalMusicId turns one MusicInfo
 * into another, and the View receives that single result.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class MyMusicContract {
    public static abstract class Presenter extends BasePresenter<View, Model> {
        //获取本地音乐列表
        public abstract void getLocalMusic(MusicLoader loader, boolean isRefresh);

        //本地音乐列表转换
        public abstract void getLocalMusicId(MusicLoader.MusicInfo musicInfo, MusicLoader loader);

        //删除点播音乐
        public abstract void musicDelete(String roomId, String musicId);

        //搜索音乐
        public abstract void searchMusic(String name);
    }

    /**
     * View has no callback of its own for musicDelete; the Model reports the deletion only as a
     * Flow<Boolean>.
     */
    public interface View extends BaseView<Object> {
        //获取本地音乐列表
        void getLocalMusic(List<MusicLoader.MusicInfo> musicInfos);

        //本地音乐列表转换
        void getLocalMusicId(MusicLoader.MusicInfo musicInfo);

        //搜索音乐
        void searchMusicResult(List<MusicLoader.MusicInfo> musicInfos);
    }

    public interface Model extends BaseModel {
        //获取本地音乐列表
        Flow<List<MusicLoader.MusicInfo>> getLocalMusic(MusicLoader loader, boolean isRefresh);

        //本地音乐列表转换
        Flow<MusicLoader.MusicInfo> getLocalMusicId(MusicLoader.MusicInfo musicInfo, MusicLoader loader);

        //删除点播音乐
        Flow<Boolean> musicDelete(String roomId, String musicId);

        //搜索音乐
        Flow<List<MusicLoader.MusicInfo>> searchMusic(String name);
    }
}
