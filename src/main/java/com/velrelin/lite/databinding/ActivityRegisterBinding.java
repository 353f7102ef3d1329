/*
 * Gives typed access to the views of the registration screen layout and creates that binding,
 * either by inflating R.layout.activity_register or by wrapping a view tree that already exists.
 * Every factory method ends in a ViewDataBinding library call that picks the concrete binding
 * class for the layout id. That class finds the views and passes them to the protected
 * constructor, which stores them in the public final fields. Callers then read those fields
 * instead of looking views up by id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

/**
 * Abstract holder for nine views of the registration layout; the concrete subclass supplies the
 * views and the rebinding logic.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final TextView account;

    @NonNull
    public final TextView areaCode;

    @NonNull
    public final ImageView imageCountry;

    @NonNull
    public final ImageView imageShowPassword;

    @NonNull
    public final View llChoseCountry;

    @NonNull
    public final TextView registerCode;

    @NonNull
    public final TextView registerGetCode;

    @NonNull
    public final TextView registerNext;

    @NonNull
    public final EditText registerPassword;

    /**
     * Each argument is stored unchanged in the field of the same name, so the argument order must
     * match the order the subclass passes its looked-up views in.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView account
        , TextView areaCode
        , ImageView imageCountry
        , ImageView imageShowPassword
        , View llChoseCountry
        , TextView registerCode
        , TextView registerGetCode
        , TextView registerNext
        , EditText registerPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.areaCode = areaCode;
        this.imageCountry = imageCountry;
        this.imageShowPassword = imageShowPassword;
        this.llChoseCountry = llChoseCountry;
        this.registerCode = registerCode;
        this.registerGetCode = registerGetCode;
        this.registerNext = registerNext;
        this.registerPassword = registerPassword;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers who never set one get the same
        // result as passing null to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout under root, attaching it when attachToRoot is true, and
        // returns the binding created for R.layout.activity_register.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the library to bind an already inflated view for this layout id; the cast holds
        // because the binding returned for R.layout.activity_register extends this class.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
