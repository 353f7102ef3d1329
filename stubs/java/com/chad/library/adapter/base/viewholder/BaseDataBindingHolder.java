// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served here): a holder whose item view is a
// data-binding layout; the binding comes from DataBindingUtil.bind.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {
    @Nullable
    private final BD dataBinding;

    public BaseDataBindingHolder(@NonNull View view) {
        super(view);
        dataBinding = bind(view);
    }

    @Nullable
    private static <BD extends ViewDataBinding> BD bind(View view) {
        BD binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        // Header, footer, empty and load-more rows are plain views without a binding.
        return view.getTag() instanceof String ? DataBindingUtil.<BD>bind(view) : null;
    }

    @Nullable
    public BD getDataBinding() {
        return dataBinding;
    }
}
