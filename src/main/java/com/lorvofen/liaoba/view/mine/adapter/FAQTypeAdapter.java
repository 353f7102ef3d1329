/*
 * Renders FAQ categories as rows with a label and a start-side icon, and highlights the one row
 * whose adapter position equals selectedPosition.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.FAQTypeBean;
import com.velrelin.lite.R;

import app.util2.ResourceUtils;

public class FAQTypeAdapter extends BaseQuickAdapter<FAQTypeBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;

    public FAQTypeAdapter() {
        super(R.layout.item_faq_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, FAQTypeBean item) {

        TextView view = helper.getView(R.id.text_faq_type);

        view.setText(item.getNameRes());
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceUtils.getDrawable3(item.getImageRes()), null, null, null);

        // Both branches set a color because rows are recycled and would otherwise keep a stale
        // highlight.
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.setBackgroundColor(R.id.ll_item_faq, getContext().getResources().getColor(R.color.item_selected_bg));
        } else {
            helper.setBackgroundColor(R.id.ll_item_faq, getContext().getResources().getColor(R.color.white));
        }

    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Redraws every row, so both the old and the new selected rows pick up their new
        // backgrounds.
        notifyDataSetChanged();
    }

}
