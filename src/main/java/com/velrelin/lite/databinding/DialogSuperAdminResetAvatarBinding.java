/*
 * Gives typed access to the single id-bearing image view of the dialog_super_admin_reset_avatar
 * layout through the data binding library. Both inflate paths and both bind paths hand the layout
 * id to ViewDataBinding, which builds DialogSuperAdminResetAvatarBindingImpl to fill the field.
 * Overloads that take no component use DataBindingUtil's default one.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class DialogSuperAdminResetAvatarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView selectImg;

    /**
     * Only the concrete subclass calls this, passing the image view it found while mapping the
     * tree.
     */
    protected DialogSuperAdminResetAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView selectImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectImg = selectImg;
    }

    @NonNull
    public static DialogSuperAdminResetAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSuperAdminResetAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is not null, the inflated tree is added to root; with
        // a null root the flag is ignored.
        return ViewDataBinding.<DialogSuperAdminResetAvatarBinding>inflateInternal(inflater, R.layout.dialog_super_admin_reset_avatar, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSuperAdminResetAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSuperAdminResetAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always detached: null parent and no attach, leaving placement to the caller.
        return ViewDataBinding.<DialogSuperAdminResetAvatarBinding>inflateInternal(inflater, R.layout.dialog_super_admin_reset_avatar, null, false, component);
    }

    public static DialogSuperAdminResetAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSuperAdminResetAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of a dialog_super_admin_reset_avatar layout; the layout id selects the
        // concrete class, and the cast narrows it.
        return (DialogSuperAdminResetAvatarBinding)bind(component, view, R.layout.dialog_super_admin_reset_avatar);
    }
}
