/*
 * Holds typed references to the header views of the mine top layout: an edit label, a circular
 * avatar image, a nickname text and a user number view. Every static inflate and bind overload
 * ends in the data binding library inflating or binding R.layout.fragment_mine_top. A concrete
 * subclass fills the four final fields once through the constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.velrelin.lite.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMineTopBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final TextView userNickname;

    @NonNull
    public final TextViewUserNo userNo;

    /**
     * The edit label comes first here even though it sits last in the implementation's slot table.
     * Subclasses must follow this parameter order, since the two TextView parameters can be
     * swapped without a compile error.
     */
    protected FragmentMineTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvEdit, CircleImageView userAvatar, TextView userNickname, TextViewUserNo userNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEdit = tvEdit;
        this.userAvatar = userAvatar;
        this.userNickname = userNickname;
        this.userNo = userNo;
    }

    @NonNull
    public static FragmentMineTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which may be null if none was
        // configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout parameters and the root is
        // returned detached.
        return ViewDataBinding.<FragmentMineTopBinding>inflateInternal(inflater, R.layout.fragment_mine_top, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag here are what the single-argument overload relies on.
        return ViewDataBinding.<FragmentMineTopBinding>inflateInternal(inflater, R.layout.fragment_mine_top, null, false, component);
    }

    public static FragmentMineTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library hands back this layout's binding type for a view inflated
        // from fragment_mine_top.
        return (FragmentMineTopBinding)bind(component, view, R.layout.fragment_mine_top);
    }
}
