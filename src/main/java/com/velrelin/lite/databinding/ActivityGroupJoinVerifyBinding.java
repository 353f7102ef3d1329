/*
 * Exposes the five views of the activity_group_join_verify layout as final, non-null fields and
 * creates them either by inflating that layout or by wrapping an existing root. It declares no
 * bindable variable, so callers only read and drive the views. A concrete subclass passes the
 * views to the protected constructor. All inflate and bind overloads end in ViewDataBinding calls
 * with R.layout.activity_group_join_verify.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class ActivityGroupJoinVerifyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText editLevelCondition;

    /**
     * The radio group and its three buttons are separate fields, so a caller can read the checked
     * id from the group or set each button directly.
     */
    @NonNull
    public final RadioGroup radioGroupJoinApproval;

    @NonNull
    public final RadioButton radioOff;

    @NonNull
    public final RadioButton radioOn;

    @NonNull
    public final RadioButton radioRejectAll;

    protected ActivityGroupJoinVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editLevelCondition
        , RadioGroup radioGroupJoinApproval
        , RadioButton radioOff
        , RadioButton radioOn
        , RadioButton radioRejectAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editLevelCondition = editLevelCondition;
        this.radioGroupJoinApproval = radioGroupJoinApproval;
        this.radioOff = radioOff;
        this.radioOn = radioOn;
        this.radioRejectAll = radioRejectAll;
    }

    /**
     * Passes the default binding component; attachToRoot decides whether the inflated tree is
     * added to root.
     */
    @NonNull
    public static ActivityGroupJoinVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupJoinVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupJoinVerifyBinding>inflateInternal(inflater, R.layout.activity_group_join_verify, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach; the caller adds getRoot() to the screen.
     */
    @NonNull
    public static ActivityGroupJoinVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupJoinVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupJoinVerifyBinding>inflateInternal(inflater, R.layout.activity_group_join_verify, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityGroupJoinVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupJoinVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGroupJoinVerifyBinding)bind(component, view, R.layout.activity_group_join_verify);
    }
}
