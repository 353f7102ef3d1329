/*
 * Shows each FAQ entry as a load-more list row that holds only its question text.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.velrelin.lite.R;
import com.velrelin.lite.rvadapter.MBaseLoadMoreQuickAdapter;

public class FAQAdapter  extends MBaseLoadMoreQuickAdapter<FAQBean, BaseViewHolder> {

    public FAQAdapter() {
        super(R.layout.item_faq);
        // The base adapter's state manager is switched off at construction, before any data is
        // set.
        getStateManager().setEnabled(false);
    }

    @Override
    protected void convert(BaseViewHolder helper, FAQBean item) {

        helper.setText(R.id.text_question, item.getQuestion());

    }

}
