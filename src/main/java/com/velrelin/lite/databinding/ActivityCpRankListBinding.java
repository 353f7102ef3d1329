/*
 * Exposes the RecyclerView mRvRank and the CommonToolbar of the activity_cp_rank_list layout as
 * final fields, plus static factories that create the binding. Inflate overloads delegate to
 * ViewDataBinding.inflateInternal with that layout id, and bind overloads delegate to
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms that take an explicit component.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.base.widget.CommonToolbar;
import com.velrelin.lite.R;

public abstract class ActivityCpRankListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView mRvRank;

    @NonNull
    public final CommonToolbar toolbar;

    /**
     * Arguments arrive as the RecyclerView first and then the toolbar, so a subclass must pass its
     * view slots in that order.
     */
    protected ActivityCpRankListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView mRvRank
        , CommonToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRvRank = mRvRank;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityCpRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCpRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCpRankListBinding>inflateInternal(inflater, R.layout.activity_cp_rank_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCpRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCpRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityCpRankListBinding>inflateInternal(inflater, R.layout.activity_cp_rank_list, null, false, component);
    }

    public static ActivityCpRankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCpRankListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes view is the root of an activity_cp_rank_list layout.
        return (ActivityCpRankListBinding)bind(component, view, R.layout.activity_cp_rank_list);
    }
}
