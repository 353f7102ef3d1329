/*
 * Shows feedback types as chips. The chip whose id equals selectedId gets white text on the
 * selected drawable, and every other chip gets normal text on the normal drawable.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.velrelin.lite.R;

import app.util2.ResourceUtils;

public class FeedBackTypeListAdapter extends BaseQuickAdapter<FeedBackType, BaseViewHolder> {

    /**
     * Starts as an empty string, so no chip is highlighted unless an item's id is also empty.
     */
    private String selectedId = "";

    public FeedBackTypeListAdapter() {
        super(R.layout.item_feed_back_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedBackType item) {
        holder.setText(R.id.feed_back_type, item.getTitle());
        // TextUtils.equals also accepts null ids; a null item id matches only when selectedId is
        // null too.
        if (TextUtils.equals(selectedId, item.getId())) {
            holder.setTextColor(R.id.feed_back_type, ResourceUtils.getColor3(R.color.white));
            holder.setBackgroundResource(R.id.feed_back_type,
                    R.drawable.feed_back_type_selected);
        } else {
            holder.setTextColor(R.id.feed_back_type, ResourceUtils.getColor3(R.color.text_normal2));
            holder.setBackgroundResource(R.id.feed_back_type,
                    R.drawable.feed_back_type_normal);
        }
    }

    public void setSelectedId(String selectedId) {
        // Stores the id without notifying, so the caller must refresh the list for the highlight
        // to move.
        this.selectedId = selectedId;
    }
}
