/*
 * Abstract data binding for fragment_user_list that exposes a RadioGroup, a RecyclerView and a
 * SmartRefreshLayout from that layout. Every inflate and bind factory leads to ViewDataBinding,
 * which creates the concrete subclass for this layout id, so the returned binding has all three
 * fields set.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelin.lite.R;

public abstract class FragmentUserListBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup baseView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Subclasses call this with views they have already looked up, plus the number of observed
     * objects the base class must track.
     */
    protected FragmentUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioGroup baseView
        , RecyclerView recycler
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseView = baseView;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root, which must then be
        // non-null; otherwise root only provides layout parameters.
        return ViewDataBinding.<FragmentUserListBinding>inflateInternal(inflater, R.layout.fragment_user_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout parameters on the layout's outer view apply only after the
        // caller adds it to a container.
        return ViewDataBinding.<FragmentUserListBinding>inflateInternal(inflater, R.layout.fragment_user_list, null, false, component);
    }

    public static FragmentUserListBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which concrete binding ViewDataBinding builds, and the cast
        // expects it to be this class's subclass.
        return (FragmentUserListBinding)bind(component, view, R.layout.fragment_user_list);
    }
}
