/*
 * Holds the match game end dialog's views: four ImageViews, a RecyclerView of players, the
 * TextView tvCloseSecond, and two plain Views for close and play-again. It also provides static
 * inflate and bind factories for R.layout.dialog_match_game_end. The short factories add the
 * library's default component and forward to deprecated overloads, which use ViewDataBinding to
 * create or wrap the views. The constructor just stores them, and only subclasses can call it.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class DialogMatchGameEndBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivInGameResult;

    @NonNull
    public final ImageView ivPlayer1;

    @NonNull
    public final ImageView ivPlayer2;

    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final View llBtnClose;

    /**
     * No adapter or layout manager is set on this list in this class, and a RecyclerView without a
     * layout manager shows no items, so callers must provide both.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPlayers;

    @NonNull
    public final TextView tvCloseSecond;

    @NonNull
    public final View tvPlayAgain;

    /**
     * Eight views arrive in alphabetical field order; subclasses must keep that order, since
     * consecutive ImageView parameters would accept a swapped view without a compile error.
     */
    protected DialogMatchGameEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivInGameResult
        , ImageView ivPlayer1
        , ImageView ivPlayer2
        , ImageView ivResult
        , View llBtnClose
        , androidx.recyclerview.widget.RecyclerView rvPlayers
        , TextView tvCloseSecond
        , View tvPlayAgain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInGameResult = ivInGameResult;
        this.ivPlayer1 = ivPlayer1;
        this.ivPlayer2 = ivPlayer2;
        this.ivResult = ivResult;
        this.llBtnClose = llBtnClose;
        this.rvPlayers = rvPlayers;
        this.tvCloseSecond = tvCloseSecond;
        this.tvPlayAgain = tvPlayAgain;
    }

    @NonNull
    public static DialogMatchGameEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMatchGameEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogMatchGameEndBinding>inflateInternal(inflater, R.layout.dialog_match_game_end, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMatchGameEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMatchGameEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, leaving the caller to place
        // the returned root.
        return ViewDataBinding.<DialogMatchGameEndBinding>inflateInternal(inflater, R.layout.dialog_match_game_end, null, false, component);
    }

    public static DialogMatchGameEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMatchGameEndBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the library builds the matching binding, then casts it to
        // this type.
        return (DialogMatchGameEndBinding)bind(component, view, R.layout.dialog_match_game_end);
    }
}
