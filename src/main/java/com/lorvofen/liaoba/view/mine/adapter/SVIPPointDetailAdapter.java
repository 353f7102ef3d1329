/*
 * Renders SVIP point records, colouring the value green for gains and red for losses, formatting
 * the creation time, and picking a description string from the record type.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.SVipInfoBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.velrelin.lite.R;

import app.util2.AppUtils;
import app.util2.DateFormatter;
import app.util2.StringFormatter;

public final class SVIPPointDetailAdapter extends BaseLoadMoreQuickAdapter<SVipInfoBean.Record, BaseViewHolder> {

    public SVIPPointDetailAdapter() {
        super(R.layout.item_svip_points_detail);
    }

    /**
     * Both colours are parsed once per adapter rather than on each bind.
     */
    private final int gainColor = Color.parseColor("#27d063");
    private final int loseColor = Color.parseColor("#ff5575");

    @Override
    protected void convert(BaseViewHolder holder, SVipInfoBean.Record item) {
        // A null record leaves the row as it was, keeping whatever it showed before.
        if (item == null) {
            return;
        }
        if (holder != null) {
            //获得/消耗
            holder.setTextColor(R.id.tv_value, item.isLosePoint() ? loseColor : gainColor);

            // Lost points show the raw payMoney, except the exact string "0", which shows the
            // type5 text; gains get a "+" prefix, so "30" becomes "+30".
            holder.setText(R.id.tv_value, item.isLosePoint() ? TextUtils.equals("0",item.getPayMoney()) ?
                    AppUtils.getStringRes(R.string.svip_points_record_type5) : item.getPayMoney() :
                    "+" + item.getPayMoney());
            // Creation time is rendered with minutes precision, for example "yyyy-MM-dd HH:mm".
            holder.setText(R.id.tv_time, DateFormatter.format(item.getCreateTime(),"yyyy-MM-dd HH:mm"));
            switch (item.getType()) {
                case 1:
                    holder.setText(R.id.tv_desc, StringFormatter.formatRes(R.string.svip_points_record_type1, item.getPayMoney()));
                    break;
                case 2:
                    // A level of zero or below falls back to the type4 text instead of the level
                    // message.
                    holder.setText(R.id.tv_desc, item.getLevel() > 0 ?
                            StringFormatter.formatRes(R.string.svip_points_record_type2, String.valueOf(item.getLevel()))
                            : AppUtils.getStringRes(R.string.svip_points_record_type4));
                    break;
                case 3:
                    // 去掉金额中的负号
                    holder.setText(R.id.tv_desc, StringFormatter.formatRes(R.string.svip_points_record_type3, item.getPayMoney() != null
                            ? item.getPayMoney().replace("-", "") : ""));
                    break;
                case 4:
                    holder.setText(R.id.tv_desc, AppUtils.getStringRes(R.string.svip_points_record_type4));
                    break;
                case 5:
                    holder.setText(R.id.tv_desc, AppUtils.getStringRes(R.string.svip_points_record_upgrade_remaining));
                    break;
                case 6:
                    holder.setText(R.id.tv_desc, AppUtils.getStringRes(R.string.record_gold_type24));
                    break;
                default:
                    // Unknown types get the generic feed_back_type8 text.
                    holder.setText(R.id.tv_desc, AppUtils.getStringRes(R.string.feed_back_type8));
                    break;
            }
        }
    }

}
