/*
 * The adapter is told to call refresh whenever its data changes. refresh drops all children and
 * adds one view per item in order, so every change rebuilds all tags.
 */
package com.lorvofen.lib.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A FlowLayout filled with the views of a TagAdapter.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChanged(this::refresh);
        }
        // Runs for a null adapter too, which leaves the layout empty.
        refresh();
    }

    @SuppressWarnings("unchecked")
    private void refresh() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // getCount is 0 when the adapter's list is null, so nothing is added.
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i, adapter.getItem(i)));
        }
    }
}
