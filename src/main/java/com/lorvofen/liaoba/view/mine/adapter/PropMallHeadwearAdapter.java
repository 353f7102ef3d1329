/*
 * Binds prop-mall headwear items to grid rows, showing price, a selection background, the
 * paid-price visibility, a "new" tag, and then either an SVGA animation or a static picture loaded
 * through Glide. onCreateDefViewHolder creates the shared RequestManager from the first parent's
 * context and turns off clear-on-detach for the SVGA view. convert depends on that RequestManager
 * already existing when it binds a static image. onViewAttachedToWindow restarts playback only for
 * SVGA views that still hold a drawable, which convert leaves in place for animated items and
 * nulls for static ones.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.velrelin.lite.R;

import java.lang.ref.WeakReference;

public class PropMallHeadwearAdapter extends BaseLoadMoreQuickAdapter<PropItemBean, BaseViewHolder> {

    /**
     * Shared by every row and created once in onCreateDefViewHolder, so convert assumes at least
     * one holder was created before it runs.
     */
    private RequestManager requestManager;
    /**
     * Row whose id equals this item's id gets the pressed background; while it is null every row
     * uses the normal background.
     */
    private PropItemBean selectedItem;

    protected PropMallHeadwearAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, PropItemBean item) {
        holder.setText(R.id.price, item.getPrice());
        if (selectedItem != null) {
            // Matches by id with equals, so a different instance carrying the same id is still
            // highlighted; selectedItem.getId() must not be null.
            if (selectedItem.getId().equals(item.getId())) {
                holder.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_pre);
            } else {
                holder.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_nor);
            }
        } else {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_nor);
        }
        // INVISIBLE rather than GONE keeps the price's space, so paid and free rows keep the same
        // layout.
        holder.getView(R.id.price).setVisibility(item.isPay() ? View.VISIBLE : View.INVISIBLE);
        holder.setGone(R.id.tag_new, !item.isNew());

        final WeakReference<SVGAImageView> welcomeSvgaImageViewWR = new WeakReference<>(holder.getView(R.id.headwear_svga));
        SVGAImageView welcomeImageView = welcomeSvgaImageViewWR.get();

        // getSvga() must not be null here. A non-empty value means the row animates, and the
        // static image is cleared so a recycled row does not show the previous item's picture.
        if (!item.getSvga().isEmpty()) {
            holder.setImageDrawable(R.id.headwear_img, null);
            if (welcomeImageView != null) {
                welcomeImageView.clearAnimation();
                // The drawable is assigned and started only when it is already parsed and
                // getCleared() is true; otherwise nothing is set here.
                if (item.getSvgaDrawable() != null && item.getSvgaDrawable().getCleared()) {
                    // 直接用解析好的数据
                    welcomeImageView.setImageDrawable(item.getSvgaDrawable());
                    welcomeImageView.startAnimation();
                }
            }
        } else {
            // 销毁SVGA
            if (welcomeImageView != null) {
                // Stopping and nulling the drawable keeps a recycled row from playing the previous
                // item's animation, and lets onViewAttachedToWindow skip this row.
                welcomeImageView.stopAnimation(true);
                welcomeImageView.setImageDrawable(null);
            }
            requestManager.load(item.getShop_show()).into((ImageView) holder.getView(R.id.headwear_img));
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Keeps the drawable when the view is detached, so onViewAttachedToWindow can call
        // startAnimation() on it again.
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        // Built from the first parent's context and reused by all later holders.
        if (requestManager == null) {
            requestManager = Glide.with(parent.getContext());
        }
        SVGAImageView imageView = baseViewHolder.getViewOrNull(R.id.headwear_svga);
        if (imageView != null) {
            imageView.setClearsAfterDetached(false);
        }
        return baseViewHolder;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only views still holding a drawable get startAnimation() on reattach, so static-image
        // rows are skipped.
        WeakReference<SVGAImageView> weakWebpImage = new WeakReference<>(holder.getViewOrNull(R.id.headwear_svga));
        SVGAImageView imageView = weakWebpImage.get();
        if (imageView != null && imageView.getDrawable() != null) {
            imageView.startAnimation();
        }
    }
}
