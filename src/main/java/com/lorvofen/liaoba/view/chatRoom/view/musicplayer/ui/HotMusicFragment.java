package com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.chatRoom.HotMusicLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.HotMusicPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.HotMusicContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.MusicHotListAdapter;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;
import com.velrelin.lite.databinding.FragmentChatRoomMusicHotBinding;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import toast.ToastUtils;

/**
 * 热门音乐: the server's hot songs a page at a time. A row's action downloads the song into the
 * phone's music (the local list then offers it); the search box searches the library, and an empty
 * search brings the hot list back.
 */
public class HotMusicFragment extends BaseVBFragment<FragmentChatRoomMusicHotBinding, HotMusicLogic, HotMusicPresenterImp> implements HotMusicContract.View {

    MusicHotListAdapter adapter;
    /** Names of the songs already on the phone; their rows show as downloaded. */
    private final Set<String> downloaded = new HashSet<>();

    @Override
    protected HotMusicContract.View getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle saveInstanceState) {
        adapter = new MusicHotListAdapter();
        if (viewBinding != null) {
            viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            viewBinding.recycler.setAdapter(adapter);
        }
    }

    @Override
    protected void onEvent() {
        adapter.setOnItemChildClickListener(this::onActionClick);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> mPresenter.getHotMusicList(adapter.getPage()));
        if (viewBinding != null) {
            viewBinding.search.setOnCompleteListener(key -> {
                adapter.setKeyword(key);
                if (TextUtils.isEmpty(key)) {
                    mPresenter.getHotMusicList(adapter.getFirstPage());
                } else {
                    mPresenter.searchMusic(key);
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    protected void lazyFetchData() {
        mPresenter.getDownloadedList(getContext());
        mPresenter.getHotMusicList(adapter.getFirstPage());
    }

    /** A song not yet on the phone starts downloading; its row shows it until the download ends. */
    private void onActionClick(BaseQuickAdapter adapter, View view, int position) {
        HotMusicBean item = this.adapter.getItem(position);
        if (item == null || item.getStatus() != 0) return;
        item.setStatus(2);
        this.adapter.notifyItemChanged(position);
        try {
            mPresenter.downMusic(item);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void markDownloaded(List<HotMusicBean> list) {
        for (HotMusicBean bean : list) {
            if (downloaded.contains(bean.getName())) bean.setStatus(1);
        }
    }

    /** type 0: a page of the hot list; 1: the search's results, all at once. */
    @Override
    public void getHotMusicList(int page, List<HotMusicBean> list, int type) {
        markDownloaded(list);
        if (type == 0) {
            adapter.onPageLoaded(page, list);
        } else {
            adapter.setList(list);
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    @Override
    public void downLoadSuccess(HotMusicBean bean, String path) {
        bean.setStatus(1);
        downloaded.add(bean.getName());
        for (int i = 0; i < adapter.getData().size(); i++) {
            HotMusicBean item = adapter.getData().get(i);
            if (TextUtils.equals(bean.getId(), item.getId())) {
                item.setStatus(1);
                adapter.notifyItemChanged(i);
            }
        }
        // The phone's media library learns of the file, so the local music list finds it.
        MediaScannerConnection.scanFile(BaseApplication.getInstance(), new String[]{path}, null, null);
    }

    @Override
    public void downLoadFailure(String id, String msg) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            HotMusicBean bean = adapter.getData().get(i);
            if (TextUtils.equals(id, bean.getId()) && bean.getStatus() == 2) {
                bean.setStatus(0);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void getDownloaded(List<MusicLoader.MusicInfo> list) {
        for (MusicLoader.MusicInfo info : list) downloaded.add(info.getDisplayName());
        markDownloaded(adapter.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.showText(getContext(), msg);
    }

    @Override
    public void onDestroy() {
        // The download queue's loop runs outside the view's scope; it ends with the page.
        if (mPresenter != null) mPresenter.stopThread();
        super.onDestroy();
    }
}
