/*
 * Generic base for BaseQuickAdapter lists whose rows use data-binding holders of type DB;
 * subclasses pass the row layout id and bind items of type T.
 */
package com.velrelin.lite.rvadapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public abstract class BaseDBAdapter<T, DB extends ViewDataBinding>
        extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {

    private final int layoutResId;

    public BaseDBAdapter(int layoutId) {
        super(layoutId);
        layoutResId = layoutId;
    }
}
