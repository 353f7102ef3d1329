/*
 * Shows each nice-number item's price and name, uses the pressed background for the row whose id
 * matches the selected item, and hides the price unless the item is paid.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.velrelin.lite.R;

/**
 * 道具商城-靓号适配器
 */
public class PropMallNiceNumberAdapter extends BaseLoadMoreQuickAdapter<PropItemBean, BaseViewHolder> {

    private PropItemBean selectedItem;

    public PropMallNiceNumberAdapter() {
        super(R.layout.item_mall_nice_number);
    }


    @Override
    protected void convert(BaseViewHolder holder, PropItemBean item) {
        holder.setText(R.id.price, item.getPrice());
        // The number text shown is the item's prop name.
        holder.setText(R.id.number, item.getProp_name());
        if (selectedItem != null) {
            if (selectedItem.getId().equals(item.getId())) {
                holder.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_pre);
            } else {
                holder.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_nor);
            }
        } else {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_nor);
        }
        // INVISIBLE keeps the price slot's space so rows stay aligned whether or not a price
        // shows.
        holder.getView(R.id.price).setVisibility(item.isPay() ? View.VISIBLE : View.INVISIBLE);
    }
}
