/*
 * Lists locally found songs, each row showing the title, the artist and a saved or unsaved check
 * icon chosen from the item's saved flag.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;
import com.velrelin.lite.R;

import app.util2.ResourceUtils;

/**
 * 本地音乐列表
 */
public class LocalMusicAdapter extends BaseQuickAdapter<MusicLoader.MusicInfo, BaseViewHolder> {

    public LocalMusicAdapter() {
        super(R.layout.item_chat_room_local_music_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MusicLoader.MusicInfo item) {
        // A null item leaves the row's views as they already were.
        if (item == null) return;
        ImageView imageView = helper.getView(R.id.ensure);
        helper.setText(R.id.title, item.getDisplayName());
        // An artist equal to "<unknown>" is shown as empty text instead of that placeholder.
        if (item.getArtist().equals("<unknown>")) {
            helper.setText(R.id.artist, "");
        } else {
            helper.setText(R.id.artist, item.getArtist());
        }

        // The icon is set on every bind, so a recycled row always matches its item's saved state.
        if (item.isSaved()) {
            imageView.setImageDrawable(ResourceUtils.getDrawable2(getContext(), R.drawable.chat_room_music_icon_ensure_pre));
        } else {
            imageView.setImageDrawable(ResourceUtils.getDrawable2(getContext(), R.drawable.chat_room_music_icon_ensure_nor));
        }
    }
}
