/*
 * Binds lucky-box prize records into the item_lucky_record row of a load-more list. Each row shows
 * the record's prize name and its get time, formatted as month-day hour:minute.
 */
package com.lorvofen.liaoba.view.chatRoom.games.luckybox;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxRecord;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.velrelin.lite.R;

import app.util2.DateFormatter;

public final class LuckyBoxRecordAdapter extends BaseLoadMoreQuickAdapter<LuckyBoxRecord, BaseViewHolder> {

    public LuckyBoxRecordAdapter() {
        super(R.layout.item_lucky_record);
    }

    @Override
    protected void convert(BaseViewHolder vh, LuckyBoxRecord item) {
        // If either the item or the holder is null, the method returns early and the row keeps
        // whatever it showed before.
        if (item == null || vh == null) return;
        vh.setText(R.id.tv_prize, item.getPropName());
        CharSequence f = DateFormatter.format(item.getGetTime(), "MM-dd HH:mm");
        vh.setText(R.id.time, f);
    }
}
