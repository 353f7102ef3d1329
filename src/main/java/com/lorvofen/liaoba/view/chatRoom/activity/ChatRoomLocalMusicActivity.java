/*
 * Lists audio found on the device so the user can mark tracks as saved, one at a time or all at
 * once. Loading starts from onEvent and from the toolbar icon, both through
 * requestMusicPermission. That method builds a new MusicLoader and, once storage permission is
 * granted, runs loadTask on a background thread. When the loader reports completion, the task
 * posts message 1 to MusicHandler. On the main thread the handler copies getAllMusic into the
 * adapter and syncs the select-all box, or shows an empty state. selectedCount tracks how many
 * items are saved, and each change sets RESULT_OK.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.widget.DividerDecoration;
import com.lorvofen.liaoba.view.chatRoom.adapter.LocalMusicAdapter;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ActivityChatRoomLocalMusicListBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.util2.PermissionHelper;
import permission.PermissionRequester;

public class ChatRoomLocalMusicActivity extends ModelVBActivity<ActivityChatRoomLocalMusicListBinding, BaseModel, BasePresenter> implements PermissionRequester.PermissionListener {


    private MusicLoader musicLoader;
    private LocalMusicAdapter adapter;
    /**
     * Reset by isAllSelected after each load and by the counts returned from saveMyMusic and
     * clearMyMusic; single taps move it up or down by one.
     */
    private int selectedCount = 0;  // 已选个数
    /**
     * A static handler holding only a weak reference, so a pending message does not keep a
     * destroyed activity alive. It is built during construction and is bound to that thread's
     * looper.
     */
    private MusicHandler handler = new MusicHandler(this);
    Thread loadThread;
    private Runnable loadTask = new Runnable() {
        // The loaded list is ignored; the handler reads getAllMusic from the loader instead, and
        // only the message code 1 matters.
        private void notifyLoaded(List musicInfoList){
            Message msg = new Message();
            msg.what = 1;
            if (handler != null){
                handler.sendMessage(msg);
            }
        }

        @Override
        public void run() {
            if (musicLoader == null){
                return;
            }
            // Runs on the background thread; completion goes back through notifyLoaded so the UI
            // is touched only in the handler.
            musicLoader.loadMusic(this::notifyLoaded, true);
        }
    };



    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recycler.addItemDecoration(new DividerDecoration(this, R.color.chat_room_dark_line_color, 2, 2));
        adapter = new LocalMusicAdapter();
        viewBinding.recycler.setAdapter(adapter);
    }

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void onEvent() {
        requestMusicPermission();
        viewBinding.pickAll.setOnClickListener((View v) ->{
            onPickAllClick(v);
        });
        adapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            onItemClick(adapter,  view,  position);
        });

    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);

        return new CommonToolbar.Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left)
                .setTitle(R.string.chat_room_local_music_list)
                .isDarkTheme(true)
                .showImageRight(R.drawable.chat_room_music_icon_break, (View view) -> {
                    onMusicIconClick(view);
                })
                .build(this);
    }

    /**
     * Toggles one track. A saved item gets source type 0 and is removed from the loader; an
     * unsaved one gets type 1 and is added. The count moves by one either way.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MusicLoader.MusicInfo data = this.adapter.getItem(position);
        if (data == null) {
            return;
        }
        boolean isSelected = data.isSaved();
        if (isSelected) {
            data.setSourceType(0);
            if (musicLoader != null) {
                musicLoader.removeMyMusic(data.getId());
            }
            selectedCount--;

        } else {
            data.setSourceType(1);
            if (musicLoader != null) {
                musicLoader.addMyMusic(data);
            }
            selectedCount++;
        }
        // The select-all box is ticked only when every row is saved, for example 5 of 5.
        viewBinding.radioCheck.setChecked(selectedCount == this.adapter.getData().size());

        this.adapter.notifyItemChanged(position);
        // Any toggle marks the result OK so the caller knows the saved list may have changed.
        setResult(RESULT_OK);
    }

    /**
     * Resets selectedCount and recounts it as a side effect, skipping null entries. An empty list
     * gives 0 == 0 and returns true.
     */
    public boolean isAllSelected(List<MusicLoader.MusicInfo> data){
        selectedCount = 0;
        for (int i = 0; i < data.size(); i++) {
            if(data.get(i) != null && data.get(i).isSaved()){
                selectedCount ++;
            }
        }
        return data.size() == selectedCount;
    }

    /**
     * Starts a new load only when none exists or the last one has finished, so repeated permission
     * grants do not run two loads at once.
     */
    public void startLoading() {
        if (loadThread != null) {
            if (!loadThread.isAlive()) {
                loadThread = new Thread(loadTask);
                loadThread.start();
            }
        } else {
            loadThread = new Thread(loadTask);
            loadThread.start();
        }
    }

    private void onMusicIconClick(View view) {
        requestMusicPermission();
    }

    /**
     * The box's state before the flip decides the direction. If it was checked, every item gets
     * type 0 and the loader is cleared. Otherwise every item gets type 1 and the whole list is
     * saved. selectedCount takes the loader's returned count.
     */
    private void onPickAllClick(View view) {
        if (adapter.getData().size() == 0) {
            return;
        }
        for (MusicLoader.MusicInfo musicInfo : adapter.getData()) {
            if (musicInfo == null) {
                continue;
            }
            if (viewBinding.radioCheck.isChecked() ){
                musicInfo.setSourceType(0);
            }else{
                musicInfo.setSourceType(1);
            }
        }
        adapter.notifyDataSetChanged();
        viewBinding.radioCheck.setChecked(!viewBinding.radioCheck.isChecked());
        if (viewBinding.radioCheck.isChecked()){
            selectedCount = musicLoader.saveMyMusic(adapter.getData());
        }else{
            selectedCount = musicLoader.clearMyMusic();
        }
        setResult(RESULT_OK);
    }

    @Override
    protected void onDestroy() {
        // Drops an undelivered load message so it is not handled after destroy.
        handler.removeMessages(1);
        super.onDestroy();
    }

    private void requestMusicPermission(){
        // Each request replaces the loader, and loadTask reads the field when its thread starts.
        musicLoader = new MusicLoader(getContentResolver());
        PermissionHelper.requestStoragePermission(this, this::onPermissionResult);
    }

    private void onPermissionResult(Boolean result){
        if (result){
            startLoading();
        }
    }

    private static class MusicHandler extends Handler {
        WeakReference<ChatRoomLocalMusicActivity> activityRef;

        public MusicHandler(ChatRoomLocalMusicActivity fragment) {
            this.activityRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef == null) {
                return;
            }
            ChatRoomLocalMusicActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (msg.what == 1){
                // Guards against a message that arrives before the view, adapter or loader exist.
                if (activity.musicLoader == null || activity.viewBinding == null || activity.adapter == null){
                    return;
                }
                if (activity.musicLoader.getAllMusic().size() > 0){
                    activity.viewBinding.progressActivity.showContent();
                    // Copies the loader's list into a new ArrayList before handing it to the
                    // adapter.
                    List<MusicLoader.MusicInfo> dataToAdd = new ArrayList<>(activity.musicLoader.getAllMusic());
                    activity.adapter.setNewData(dataToAdd);
                    activity.adapter.notifyDataSetChanged();
                    activity.viewBinding.radioCheck.setChecked(activity.isAllSelected(activity.musicLoader.getAllMusic()));

                }else{
                    // No tracks found: shows the empty-state icon and text instead of the list.
                    activity.viewBinding.progressActivity.showEmpty(R.drawable.chat_room_music_icon_music, activity.getString(R.string.empty_music_local_list), "");
                }
            }
        }
    }
}
