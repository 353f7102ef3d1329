/*
 * Binds prop-mall mount items to rows, showing the price, a Glide-loaded preview, a selection
 * background, price visibility by payment flag, and a "new" tag, all on each bind.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.velrelin.lite.R;

public class PropMallMountsAdapter extends BaseLoadMoreQuickAdapter<PropItemBean, BaseViewHolder> {
    private RequestManager requestManager;
    private PropItemBean selectedItem;

    protected PropMallMountsAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, PropItemBean item) {
        holder.setText(R.id.price, item.getPrice());
        // Created lazily from the first bound row's view and reused for every later row.
        if (requestManager == null) {
            requestManager = Glide.with(holder.itemView);
        }
        // Reloads on every bind, so a recycled ImageView gets the new item's picture.
        requestManager.load(item.getShop_show()).into((ImageView) holder.getView(R.id.mounts_url));
        // Highlight is chosen by id equality; a null selection leaves every row on the normal
        // background.
        if (selectedItem != null) {
            if (selectedItem.getId().equals(item.getId())) {
                holder.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_pre);
            } else {
                holder.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_nor);
            }
        } else {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_nor);
        }
        holder.getView(R.id.price).setVisibility(item.isPay() ? View.VISIBLE : View.INVISIBLE);
        holder.setGone(R.id.tag_new, !item.isNew());
    }
}
