/*
 * Declares the typed view holder for the broadcast details dialog layout under the data-binding
 * library. Eight public final fields hold the layout's views. Static factories produce an instance
 * either by inflating R.layout.dialog_broadcast_details_view or by binding a view that was already
 * inflated. The plain overloads fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding, which builds the concrete
 * subclass, and that subclass fills these fields through the protected constructor.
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

public abstract class DialogBroadcastDetailsViewBinding extends ViewDataBinding {

    @NonNull
    public final View confirm;

    @NonNull
    public final View delete;

    @NonNull
    public final View top;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserNo;

    @NonNull
    public final CircleImageView userAvatar;

    /**
     * Protected so the concrete subclass can pass in views it has already found and cast; each
     * field is final and is set exactly once here.
     */
    protected DialogBroadcastDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View confirm
        , View delete
        , View top
        , TextView tvContent
        , TextView tvName
        , TextView tvTime
        , TextView tvUserNo
        , CircleImageView userAvatar
    ) {
        // _localFieldCount tells the base class how many observed fields it must track; the
        // concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.delete = delete;
        this.top = top;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvUserNo = tvUserNo;
        this.userAvatar = userAvatar;
    }

    @NonNull
    public static DialogBroadcastDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot go to the inflater unchanged. With a root and false, the root's
        // layout params are applied without attaching the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBroadcastDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBroadcastDetailsViewBinding>inflateInternal(inflater, R.layout.dialog_broadcast_details_view, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBroadcastDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBroadcastDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<DialogBroadcastDetailsViewBinding>inflateInternal(inflater, R.layout.dialog_broadcast_details_view, null, false, component);
    }

    public static DialogBroadcastDetailsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBroadcastDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the binding class from the layout id given here, and the cast only
        // narrows the base type it returns.
        return (DialogBroadcastDetailsViewBinding)bind(component, view, R.layout.dialog_broadcast_details_view);
    }
}
