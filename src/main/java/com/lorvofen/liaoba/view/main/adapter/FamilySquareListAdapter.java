/*
 * Binds family cards with an avatar cropped square at 150, a country flag loaded through the
 * default-drawable helper, the family name, the member count and the notice. The same
 * requestManager loads both images.
 */
package com.lorvofen.liaoba.view.main.adapter;

import com.bumptech.glide.request.RequestOptions;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.velrelin.lite.R;

import app.util2.ImageLoadKt;
import app.util2.ImageUrlUtils;

public final class FamilySquareListAdapter extends BaseLoadMoreQuickAdapter<FamilyBean, BaseViewHolder> {
    private RequestManager requestManager;
    private RequestOptions avatarOptions;

    protected FamilySquareListAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyBean item) {
        // A null item or holder binds nothing, leaving the row's views unchanged.
        if (item != null && holder != null) {
            requestManager.load(ImageUrlUtils.cropFillSquareUrl(item.getFamily_avatar(), 150))
                    .apply(avatarOptions)
                    .into((ImageView) holder.getView(R.id.avatar));
            // The flag goes through ImageLoadKt.loadDefaultDrawable rather than a plain load,
            // sharing the same manager.
            ImageLoadKt.loadDefaultDrawable(requestManager, item.getCountryFlag())
                    .into((ImageView) holder.getView(R.id.country_flag));
            holder.setText(R.id.name, item.getFamily_name());//家族名称
            holder.setText(R.id.mem_num, item.getMember_number());
            holder.setText(R.id.notice, item.getFamily_report());
        }

    }
}
