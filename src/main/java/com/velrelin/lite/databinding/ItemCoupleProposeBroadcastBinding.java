/*
 * Holds final references to the three views of the item_couple_propose_broadcast layout: two
 * avatar image views and one TextView. Callers obtain it by inflating the layout through an
 * inflate overload or by wrapping an existing view with bind. Either way ViewDataBinding produces
 * the concrete subclass, which maps the views and passes them to the protected constructor.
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
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCoupleProposeBroadcastBinding extends ViewDataBinding {

    @NonNull
    public final ImageView otherAvatar;

    @NonNull
    public final TextView textBroadcast;

    @NonNull
    public final CircleImageView userAvatar;

    /**
     * otherAvatar is typed as a plain ImageView and userAvatar as a CircleImageView, so the casts
     * in the subclass must match these types exactly.
     */
    protected ItemCoupleProposeBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView otherAvatar
        , TextView textBroadcast
        , CircleImageView userAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otherAvatar = otherAvatar;
        this.textBroadcast = textBroadcast;
        this.userAvatar = userAvatar;
    }

    /**
     * Uses the default binding component; a non-null root with attachToRoot false only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemCoupleProposeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCoupleProposeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCoupleProposeBroadcastBinding>inflateInternal(inflater, R.layout.item_couple_propose_broadcast, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCoupleProposeBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the inflated root view receives no layout parameters from a container.
     */
    @NonNull
    @Deprecated
    public static ItemCoupleProposeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCoupleProposeBroadcastBinding>inflateInternal(inflater, R.layout.item_couple_propose_broadcast, null, false, component);
    }

    /**
     * The view must have been inflated from item_couple_propose_broadcast, since that layout id is
     * how bind finds the binding.
     */
    public static ItemCoupleProposeBroadcastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCoupleProposeBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCoupleProposeBroadcastBinding)bind(component, view, R.layout.item_couple_propose_broadcast);
    }
}
