/*
 * Gives typed access to the avatar image, nickname text and time text of the item_user_black_list
 * layout through data binding. The avatar is a CircleImageView from an external library, and the
 * other two are TextViews. The inflate and bind overloads all end in ViewDataBinding with this
 * layout's id, and those without a component use DataBindingUtil's default one.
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
import com.velrelin.lite.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemUserBlackListBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView time;

    /**
     * Called by the subclass once it has found the views by id; after this the three fields are
     * final.
     */
    protected ItemUserBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
        , TextView nickname
        , TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nickname = nickname;
        this.time = time;
    }

    @NonNull
    public static ItemUserBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUserBlackListBinding>inflateInternal(inflater, R.layout.item_user_black_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached with a null parent, so the root gets no layout params from a
        // container.
        return ViewDataBinding.<ItemUserBlackListBinding>inflateInternal(inflater, R.layout.item_user_black_list, null, false, component);
    }

    public static ItemUserBlackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserBlackListBinding bind(@NonNull View view, @Nullable Object component) {
        // The library matches the layout id to its binding class; the cast fails if the view came
        // from a different layout.
        return (ItemUserBlackListBinding)bind(component, view, R.layout.item_user_black_list);
    }
}
