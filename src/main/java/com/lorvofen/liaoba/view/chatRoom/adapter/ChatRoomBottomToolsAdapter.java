/*
 * Shows chat room bottom tool entries, each a name with its icon set as a compound drawable on the
 * same text view. An optional drawable padding is applied once, when each view holder is created,
 * rather than on every bind.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomBottomToolsBean;
import com.velrelin.lite.R;

import java.util.List;

import app.util2.SpanUtils;

public class ChatRoomBottomToolsAdapter extends BaseQuickAdapter<ChatRoomBottomToolsBean, BaseViewHolder> {

    // 图标与文字的间距，0 表示使用默认值
    private int drawablePadding = 0;

    /**
     * Leaves the padding at 0, so the layout's own drawable padding is kept.
     */
    public ChatRoomBottomToolsAdapter() {
        super(R.layout.item_chat_room_bottom_tools);
    }

    public ChatRoomBottomToolsAdapter(List<ChatRoomBottomToolsBean> list, int drawablePadding) {
        super(R.layout.item_chat_room_bottom_tools, list);
        // Any nonzero value replaces the layout's icon-to-text padding for every holder this
        // adapter creates.
        this.drawablePadding = drawablePadding;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatRoomBottomToolsBean item) {
        helper.setText(R.id.tools_name, item.getName());

        SpanUtils.setCompoundDrawable((TextView) helper.getView(R.id.tools_name), item.getImage_res(), 2);

    }


    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Zero keeps the layout value. Padding set at creation stays with the holder through
        // recycling, because convert never touches it.
        if (drawablePadding == 0) {
            return super.onCreateDefViewHolder(parent, viewType);
        } else {
            BaseViewHolder helper = super.onCreateDefViewHolder(parent, viewType);
            // getViewOrNull tolerates a layout that has no tools_name view.
            TextView view = helper.getViewOrNull(R.id.tools_name);
            if (view != null) {
                view.setCompoundDrawablePadding(drawablePadding);
            }
            return helper;
        }

    }
}
