/*
 * Lists the conditions for a medal as "current/expected description". For example, current 3 and
 * expected 5 with a description D show "3/5 D".
 */
package com.lorvofen.liaoba.view.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Medals;
import com.velrelin.lite.R;

import app.util2.StringFormatter;

public class MedalConditionsAdapter extends BaseQuickAdapter<Medals.MedalCondition, BaseViewHolder> {

    public MedalConditionsAdapter() {
        super(R.layout.item_medal_condition);
    }

    @Override
    protected void convert(BaseViewHolder holder, Medals.MedalCondition item) {
        holder.setText(R.id.condition,
                StringFormatter.format("%s/%s %s", item.getCurrent(), item.getExcepted(), item.getDescription()));
    }

}
