/*
 * Holds final references to twelve views of the activity_game_sheep_match layout. By name they
 * form a red and a blue side, each with an avatar, a name and a view group, plus btnFight,
 * btnMicState, iconVs, readyRed, share and back. Avatars are typed as ImageView, names and
 * btnFight as TextView, and the rest as plain View. The static inflate and bind overloads pass
 * R.layout.activity_game_sheep_match to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * substituting DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ActivityGameSheepMatchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarBlue;

    @NonNull
    public final ImageView avatarRed;

    @NonNull
    public final TextView btnFight;

    @NonNull
    public final View btnMicState;

    @NonNull
    public final View iconVs;

    @NonNull
    public final TextView nameBlue;

    @NonNull
    public final TextView nameRed;

    @NonNull
    public final View readyRed;

    @NonNull
    public final View share;

    @NonNull
    public final View back;

    @NonNull
    public final View blueViews;

    @NonNull
    public final View redViews;

    /**
     * Seven of the twelve parameters are plain View, so the compiler cannot catch a subclass
     * passing, for example, share and back in swapped order. The argument order must match the
     * field list exactly.
     */
    protected ActivityGameSheepMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarBlue
        , ImageView avatarRed
        , TextView btnFight
        , View btnMicState
        , View iconVs
        , TextView nameBlue
        , TextView nameRed
        , View readyRed
        , View share
        , View back
        , View blueViews
        , View redViews
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarBlue = avatarBlue;
        this.avatarRed = avatarRed;
        this.btnFight = btnFight;
        this.btnMicState = btnMicState;
        this.iconVs = iconVs;
        this.nameBlue = nameBlue;
        this.nameRed = nameRed;
        this.readyRed = readyRed;
        this.share = share;
        this.back = back;
        this.blueViews = blueViews;
        this.redViews = redViews;
    }

    @NonNull
    public static ActivityGameSheepMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGameSheepMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGameSheepMatchBinding>inflateInternal(inflater, R.layout.activity_game_sheep_match, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGameSheepMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGameSheepMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root comes back detached.
        return ViewDataBinding.<ActivityGameSheepMatchBinding>inflateInternal(inflater, R.layout.activity_game_sheep_match, null, false, component);
    }

    public static ActivityGameSheepMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGameSheepMatchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind building the binding for activity_game_sheep_match.
        return (ActivityGameSheepMatchBinding)bind(component, view, R.layout.activity_game_sheep_match);
    }
}
