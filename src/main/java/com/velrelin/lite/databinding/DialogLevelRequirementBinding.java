/*
 * Holds the views of the level-requirement dialog: the cancel and confirm views and the
 * requirement EditText. It also offers static inflate and bind factories for
 * R.layout.dialog_level_requirement. The non-deprecated forms add the library's default component
 * and forward to the deprecated ones, which call into ViewDataBinding to create or wrap the views.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class DialogLevelRequirementBinding extends ViewDataBinding {

    @NonNull
    public final View cancel;

    @NonNull
    public final View confirm;

    /**
     * The reference is final, but the EditText's content is not, so its text can be read or
     * changed through this field at any time.
     */
    @NonNull
    public final EditText requirement;

    protected DialogLevelRequirementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View cancel
        , View confirm
        , EditText requirement
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.requirement = requirement;
    }

    @NonNull
    public static DialogLevelRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLevelRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLevelRequirementBinding>inflateInternal(inflater, R.layout.dialog_level_requirement, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLevelRequirementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLevelRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<DialogLevelRequirementBinding>inflateInternal(inflater, R.layout.dialog_level_requirement, null, false, component);
    }

    public static DialogLevelRequirementBinding bind(@NonNull View view) {
        // Expects a view inflated from R.layout.dialog_level_requirement, since that layout id is
        // what the two-argument form passes to the library.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLevelRequirementBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLevelRequirementBinding)bind(component, view, R.layout.dialog_level_requirement);
    }
}
