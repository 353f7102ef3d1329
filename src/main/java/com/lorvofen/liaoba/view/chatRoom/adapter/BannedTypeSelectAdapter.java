/*
 * Renders a single-choice list of ban types, where each row shows the type's text with a checked
 * or unchecked box drawable chosen by comparing the row's id against one stored selected id.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.BannedType;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.velrelin.lite.R;

import app.util2.ResourceUtils;
import app.util2.SpanUtils;

/**
 * 选择禁用的类型,需要支持单选
 */
public class BannedTypeSelectAdapter extends BaseQuickAdapter<BannedType, BaseViewHolder> {

    /**
     * Starts empty, so no row shows as checked until a caller stores an id.
     */
    private String selectedId = "";

    private boolean enabled;

    public BannedTypeSelectAdapter(boolean enabled) {
        super(R.layout.item_banned_type1);
        this.enabled = enabled;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BannedType item) {
        // An adapter created disabled gives every row's text the normal text color.
        if (!enabled) {
            helper.setTextColor(R.id.content, ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_normal));
        }
        TextView view = helper.getView(R.id.content);
        // A row is checked only when its id equals the stored id, so one id at a time shows as
        // checked.
        SpanUtils.setCompoundDrawable(view, selectedId.equals(item.getId()) ? R.drawable.icon_box_pre : R.drawable.icon_box_nor, 1);
        helper.setText(R.id.content, item.getContent());
    }

    /**
     * Returns "" in place of null, so callers can compare the result without a null check.
     */
    public String getSelectedId() {
        return selectedId == null ? "" : selectedId;
    }


    /**
     * Only stores the id; rows show the change once they are rebound, for example after
     * notifyDataSetChanged.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

}
