/*
 * Declares the data-binding view holder for the CP privilege dialog layout. The protected
 * constructor sets nine public final fields from views the concrete subclass has found. These mix
 * platform views, a ConstraintLayout Group, rounded-style widgets and a SwitchButton. The static
 * inflate and bind methods target R.layout.dialog_cp_privilege. The plain overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads that take a
 * component.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.base.widget.SwitchButton;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.velrelin.lite.R;

public abstract class DialogCpPrivilegeBinding extends ViewDataBinding {

    @NonNull
    public final RView buttonBg;

    @NonNull
    public final RTextView confirm;

    @NonNull
    public final RConstraintLayout constraintLayout;

    @NonNull
    public final TextView content;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so hiding it
     * hides those views together.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final RImageView image;

    @NonNull
    public final ImageView mIvPic;

    @NonNull
    public final SwitchButton mSwitchButton;

    @NonNull
    public final TextView privilegeTitle;

    /**
     * _localFieldCount sizes the base class's tracking of observed fields; the subclass passes the
     * count its layout needs.
     */
    protected DialogCpPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RView buttonBg
        , RTextView confirm
        , RConstraintLayout constraintLayout
        , TextView content
        , Group group
        , RImageView image
        , ImageView mIvPic
        , SwitchButton mSwitchButton
        , TextView privilegeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBg = buttonBg;
        this.confirm = confirm;
        this.constraintLayout = constraintLayout;
        this.content = content;
        this.group = group;
        this.image = image;
        this.mIvPic = mIvPic;
        this.mSwitchButton = mSwitchButton;
        this.privilegeTitle = privilegeTitle;
    }

    @NonNull
    public static DialogCpPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot reach the inflater unchanged; only the component is filled in
        // here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCpPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding that the library builds for this layout id; the type
        // argument only fixes the declared return type.
        return ViewDataBinding.<DialogCpPrivilegeBinding>inflateInternal(inflater, R.layout.dialog_cp_privilege, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCpPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCpPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller adds getRoot() to a container.
        return ViewDataBinding.<DialogCpPrivilegeBinding>inflateInternal(inflater, R.layout.dialog_cp_privilege, null, false, component);
    }

    public static DialogCpPrivilegeBinding bind(@NonNull View view) {
        // Uses the default component, which the deprecated overload then passes on to the library.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCpPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id, not the view, tells the library which binding class to build; the cast
        // narrows the base type it returns.
        return (DialogCpPrivilegeBinding)bind(component, view, R.layout.dialog_cp_privilege);
    }
}
