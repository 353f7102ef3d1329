/*
 * Lists the people who assisted an appeal. Each row shows the complainant's avatar thumbnail,
 * nickname and add time, plus the reason when the feature check allows it. Avatar taps go to the
 * child-click listener.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.OrderHallAssistBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import image.ImageLoader;
import app.util2.AppUtils;
import app.util2.DateFormatter;
import app.util2.ImageUrlUtils;

public class OrderAppealAssistedAdapter extends BaseLoadMoreQuickAdapter<OrderHallAssistBean, BaseViewHolder> {
    private RequestManager requestManager;
    private boolean showReason;

    public OrderAppealAssistedAdapter(Context context) {
        super(R.layout.item_order_appeal_assisted);
        requestManager = ImageLoader.with(context);
        // The feature check is read once at construction, so later changes do not affect an
        // existing adapter.
        showReason = AppUtils.isFeatureEnabled();
        addChildClickViewIds(R.id.user_avatar);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderHallAssistBean item) {
        ((RequestBuilder) ((RequestBuilder) requestManager.load(ImageUrlUtils.thumbnailUrl(item.getComplain_avatar()))
                .placeholder(R.drawable.ic_default_user))
                .error(R.drawable.ic_default_user))
                .into((CircleImageView) helper.getView(R.id.user_avatar));
        // The nickname and the time to the minute are joined by two spaces in one text view.
        helper.setText(R.id.name_and_time, item.getComplain_nickname() + "  " +
                DateFormatter.format(item.getAdd_time(), "yyyy-MM-dd HH:mm"));
        // When showReason is false, the content view is left as the layout defines it. When it is
        // true, the view is made visible and filled on every bind.
        if (showReason) {
            helper.getView(R.id.content).setVisibility(View.VISIBLE);
            helper.setText(R.id.content, item.getReason());
        }
    }

}
