/*
 * Gives typed access to the three id-bearing views of the dialog_super_admin_confirm_edit2 layout
 * through the data binding library. The inflate methods create that layout and the bind methods
 * wrap a view that is already inflated. Every path ends in ViewDataBinding, which builds the
 * concrete DialogSuperAdminConfirmEdit2BindingImpl and lets it fill the public fields. Overloads
 * without a component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;
import com.velrelin.lite.R;

public abstract class DialogSuperAdminConfirmEdit2Binding extends ViewDataBinding {

    @NonNull
    public final TextView reasonDescription;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ImageView selectImg;

    /**
     * Only subclasses call this, after resolving each view from the inflated tree; the fields are
     * final, so the views cannot be swapped later.
     */
    protected DialogSuperAdminConfirmEdit2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView reasonDescription
        , RecyclerView recycler
        , ImageView selectImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonDescription = reasonDescription;
        this.recycler = recycler;
        this.selectImg = selectImg;
    }

    @NonNull
    public static DialogSuperAdminConfirmEdit2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSuperAdminConfirmEdit2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root gives the layout no parent for its layout params, and attachToRoot then has
        // no effect.
        return ViewDataBinding.<DialogSuperAdminConfirmEdit2Binding>inflateInternal(inflater, R.layout.dialog_super_admin_confirm_edit2, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSuperAdminConfirmEdit2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSuperAdminConfirmEdit2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, as with a null root and attachToRoot false, so the caller places the
        // view itself, for example as dialog content.
        return ViewDataBinding.<DialogSuperAdminConfirmEdit2Binding>inflateInternal(inflater, R.layout.dialog_super_admin_confirm_edit2, null, false, component);
    }

    public static DialogSuperAdminConfirmEdit2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSuperAdminConfirmEdit2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout; the library picks the concrete binding class
        // from the layout id, and the cast narrows it to this type.
        return (DialogSuperAdminConfirmEdit2Binding)bind(component, view, R.layout.dialog_super_admin_confirm_edit2);
    }
}
