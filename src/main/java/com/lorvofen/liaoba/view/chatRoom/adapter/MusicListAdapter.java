/*
 * Lists songs with a title, an artist, a top button and a playing icon on the current track, and
 * reports the delete and top buttons as child clicks. Whether the playing icon can appear is
 * decided once, when the adapter is created, from whether the current user is on a chat room seat.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.velrelin.lite.R;

import app.util2.AppUtils;
import app.util2.ResourceUtils;
import app.util2.SpanUtils;

import app.chatroom3.ChatRoomManager;

/**
 * 本地歌曲数据, 已弃用
 */
@Deprecated
public class MusicListAdapter extends BaseLoadMoreQuickAdapter<MusicLoader.MusicInfo, BaseViewHolder> {

    private String keyword = "";
    // 是否展示播放图标
    private boolean showPlayingIcon = ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText());

    public MusicListAdapter() {
        super(R.layout.item_chat_room_music_list);
        addChildClickViewIds(R.id.del, R.id.top);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MusicLoader.MusicInfo item) {
        if (item == null) return;
        if (TextUtils.isEmpty(keyword)) {
            // Without a keyword, the top button is hidden only on the first row; with a keyword,
            // it is hidden on every row.
            helper.setGone(R.id.top, helper.getAdapterPosition() == 0);
            helper.setText(R.id.title, item.getDisplayName());
        } else {
            helper.setGone(R.id.top, true);
            helper.setText(R.id.title, SpanUtils.highlightKeyword(item.getDisplayName(), keyword, R.color.colorAccent));
        }
        helper.setText(R.id.artist, item.getArtist());

        TextView title = helper.getView(R.id.title);
        // Items are matched to the current track by id. The icon is cleared in every other case,
        // so recycled rows drop it.
        if (!showPlayingIcon || MusicLoader.getCurrentMusic() == null) {
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        } else {
            if (item.getId() == MusicLoader.getCurrentMusic().getId()) {
                title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getDrawable2(getContext(), R.drawable.chat_room_music_icon_playing), null);
            } else {
                title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        }
    }
}
