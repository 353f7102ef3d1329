// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served here): an adapter that implements this
// gets a BaseLoadMoreModule (DefaultImpls is the form Java implementors call).
package com.chad.library.adapter.base.module;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface LoadMoreModule {
    @NonNull
    default BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return DefaultImpls.addLoadMoreModule(this, baseQuickAdapter);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        @NonNull
        public static BaseLoadMoreModule addLoadMoreModule(LoadMoreModule module, BaseQuickAdapter<?, ?> baseQuickAdapter) {
            return new BaseLoadMoreModule(baseQuickAdapter);
        }
    }
}
