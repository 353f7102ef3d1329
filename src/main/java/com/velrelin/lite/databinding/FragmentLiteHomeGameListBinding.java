/*
 * Gives typed access to nine views of the fragment_lite_home_game_list layout: two top-bar
 * animation views, a status-bar spacer, a gold text view, search and group icons, a refresh layout
 * and its list, and the ConstraintLayout root. Each field is final and is set once by the
 * constructor from views that the subclass has already located. Instances come from the inflate
 * overloads, which build the layout, or from bind, which wraps an existing view. The short
 * overloads add DataBindingUtil's default component and defer to the deprecated forms.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

@SuppressWarnings("unchecked")
public abstract class FragmentLiteHomeGameListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMainGroup;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSearch;

    /**
     * progressLayout is the layout's root view, not a nested child; the subclass fills it from
     * slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.lorvofen.base.widget.StatusBarHeightView statusBarView;

    @NonNull
    public final com.ruffian.library.widget.RTextView tvMainGameGold;

    @NonNull
    public final com.velrelin.lite.widget.SkinSVGAImageView vTopBar;

    @NonNull
    public final com.velrelin.lite.widget.SkinSVGAImageView vTopBarBottom;

    /**
     * The parameter order is fixed and must match the positional arguments that the subclass
     * passes from its bindings array. Reordering either side would assign the wrong views to the
     * fields, and could cause ClassCastExceptions at construction time.
     */
    protected FragmentLiteHomeGameListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivMainGroup,
        androidx.appcompat.widget.AppCompatImageView ivSearch,
        androidx.constraintlayout.widget.ConstraintLayout progressLayout,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
        com.lorvofen.base.widget.StatusBarHeightView statusBarView,
        com.ruffian.library.widget.RTextView tvMainGameGold,
        com.velrelin.lite.widget.SkinSVGAImageView vTopBar,
        com.velrelin.lite.widget.SkinSVGAImageView vTopBarBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMainGroup = ivMainGroup;
        this.ivSearch = ivSearch;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusBarView = statusBarView;
        this.tvMainGameGold = tvMainGameGold;
        this.vTopBar = vTopBar;
        this.vTopBarBottom = vTopBarBottom;
    }

    @NonNull
    public static FragmentLiteHomeGameListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiteHomeGameListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_lite_home_game_list. If attachToRoot is true, the new hierarchy is
        // added to root as part of inflation.
        return ViewDataBinding.<FragmentLiteHomeGameListBinding>inflateInternal(inflater, R.layout.fragment_lite_home_game_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiteHomeGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiteHomeGameListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates the layout without a parent, so the caller attaches the returned root and
        // supplies its layout parameters.
        return ViewDataBinding.<FragmentLiteHomeGameListBinding>inflateInternal(inflater, R.layout.fragment_lite_home_game_list, null, false, component);
    }

    public static FragmentLiteHomeGameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiteHomeGameListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding lookup being keyed by this layout's resource id.
        return (FragmentLiteHomeGameListBinding)bind(component, view, R.layout.fragment_lite_home_game_list);
    }
}
