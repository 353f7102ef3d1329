/*
 * Exposes the twenty views of the dialog_game_sheep_result layout as public final fields, with
 * static factories that produce the binding by inflating that layout or by binding an existing
 * root view. Most fields come in End and Start pairs of the same type, one set per side of the
 * result. Shared views such as imgTitle, exit, btnAgain, btnAddFriend, tvReady and
 * sheepResultViewContent sit alongside them. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding. A subclass hands the views it looks up to the protected constructor, the only
 * place the fields are set.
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

public abstract class DialogGameSheepResultBinding extends ViewDataBinding {

    /**
     * The two halves of each pair share a type: both avatars are ImageView, while nameEnd and
     * nameStart, userNoEnd and userNoStart, and tvSourceEnd and tvSourceStart are all TextView.
     */
    @NonNull
    public final ImageView avatarEnd;

    @NonNull
    public final ImageView avatarStart;

    @NonNull
    public final View btnAddFriend;

    @NonNull
    public final View btnAgain;

    @NonNull
    public final ImageView countryFlagEnd;

    @NonNull
    public final ImageView countryFlagStart;

    @NonNull
    public final View exit;

    @NonNull
    public final ImageView iconSexEnd;

    @NonNull
    public final ImageView iconSexStart;

    /**
     * Typed only as View, so callers can toggle visibility or listeners but need a cast for
     * anything more specific.
     */
    @NonNull
    public final View iconWinEnd;

    @NonNull
    public final View iconWinStart;

    @NonNull
    public final ImageView imgTitle;

    @NonNull
    public final TextView nameEnd;

    @NonNull
    public final TextView nameStart;

    @NonNull
    public final View sheepResultViewContent;

    @NonNull
    public final View tvReady;

    @NonNull
    public final TextView tvSourceEnd;

    @NonNull
    public final TextView tvSourceStart;

    @NonNull
    public final TextView userNoEnd;

    @NonNull
    public final TextView userNoStart;

    /**
     * Takes twenty view arguments and stores each by name. A subclass must pass them in this
     * declared order, which is alphabetical by field name rather than layout order.
     */
    protected DialogGameSheepResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarEnd
        , ImageView avatarStart
        , View btnAddFriend
        , View btnAgain
        , ImageView countryFlagEnd
        , ImageView countryFlagStart
        , View exit
        , ImageView iconSexEnd
        , ImageView iconSexStart
        , View iconWinEnd
        , View iconWinStart
        , ImageView imgTitle
        , TextView nameEnd
        , TextView nameStart
        , View sheepResultViewContent
        , View tvReady
        , TextView tvSourceEnd
        , TextView tvSourceStart
        , TextView userNoEnd
        , TextView userNoStart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarEnd = avatarEnd;
        this.avatarStart = avatarStart;
        this.btnAddFriend = btnAddFriend;
        this.btnAgain = btnAgain;
        this.countryFlagEnd = countryFlagEnd;
        this.countryFlagStart = countryFlagStart;
        this.exit = exit;
        this.iconSexEnd = iconSexEnd;
        this.iconSexStart = iconSexStart;
        this.iconWinEnd = iconWinEnd;
        this.iconWinStart = iconWinStart;
        this.imgTitle = imgTitle;
        this.nameEnd = nameEnd;
        this.nameStart = nameStart;
        this.sheepResultViewContent = sheepResultViewContent;
        this.tvReady = tvReady;
        this.tvSourceEnd = tvSourceEnd;
        this.tvSourceStart = tvSourceStart;
        this.userNoEnd = userNoEnd;
        this.userNoStart = userNoStart;
    }

    @NonNull
    public static DialogGameSheepResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot keep their usual
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGameSheepResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogGameSheepResultBinding>inflateInternal(inflater, R.layout.dialog_game_sheep_result, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGameSheepResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGameSheepResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attaching, so the returned root has no parent until the caller
        // adds it.
        return ViewDataBinding.<DialogGameSheepResultBinding>inflateInternal(inflater, R.layout.dialog_game_sheep_result, null, false, component);
    }

    public static DialogGameSheepResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGameSheepResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a dialog_game_sheep_result layout.
        return (DialogGameSheepResultBinding)bind(component, view, R.layout.dialog_game_sheep_result);
    }
}
