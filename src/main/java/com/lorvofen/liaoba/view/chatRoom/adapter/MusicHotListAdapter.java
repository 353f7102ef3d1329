/*
 * Renders paged hot music results, each row showing the name, highlighted by the current keyword
 * when one is set, the singer, the size, the uploader, and an action area driven by the item's
 * download status. Taps on the action icon are reported to the hosting screen as child clicks.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.velrelin.lite.R;

import app.util2.ResourceUtils;
import app.util2.SpanUtils;
import app.util2.StringFormatter;

/**
 * 热门音乐列表
 */
public final class MusicHotListAdapter extends BaseLoadMoreQuickAdapter<HotMusicBean, BaseViewHolder> {

    /**
     * An empty keyword means titles are shown without highlighting.
     */
    private String keyword = "";

    public MusicHotListAdapter() {
        super(R.layout.item_chat_room_music_hot_list);
        addChildClickViewIds(R.id.action);
    }

    /**
     * Only stores the keyword; rows already shown keep their old highlighting until they are
     * rebound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HotMusicBean item) {
        if (item == null || helper == null) return;
        if (TextUtils.isEmpty(keyword)) {
            helper.setText(R.id.title, item.getName());
        } else {
            helper.setText(R.id.title, SpanUtils.highlightKeyword(item.getName(), keyword, R.color.colorAccent));
        }
        helper.setText(R.id.artist, item.getSinger());
        // The size value is followed by a literal "M"; for example, 5 becomes "5M".
        helper.setText(R.id.tv_size, item.getSize() + "M");
        // Rows with an empty author show no uploader text.
        helper.setText(R.id.uploader, TextUtils.isEmpty(item.getAuthor()) ? "" : StringFormatter.formatRes(R.string.chat_room_music_hot_uploader, item.getAuthor()));
        int status = item.getStatus();
        // Status 1 shows the saved check icon, status 2 hides the action and shows the downloading
        // view, and 0 or any other value shows the download icon. Status 2 leaves the action
        // drawable unchanged because the view is hidden.
        switch (status) {
            case 1://已经下载过,需要确定下面的图标
                helper.setVisible(R.id.action, true);
                helper.setImageDrawable(R.id.action, ResourceUtils.getDrawable2(BaseApplication.getInstance(), R.drawable.chat_room_music_icon_ensure_pre));
                helper.setGone(R.id.downloading, true);
                break;
            case 2://正在下载,不显示action图标,显示下载中提示
                helper.setVisible(R.id.action, false);
                helper.setGone(R.id.downloading, false);
                break;
            case 0:
            default://其他状态显示下载图标
                helper.setImageDrawable(R.id.action, ResourceUtils.getDrawable2(BaseApplication.getInstance(), R.drawable.chat_room_music_icon_down));
                helper.setVisible(R.id.action, true);
                helper.setGone(R.id.downloading, true);
        }
    }

}
