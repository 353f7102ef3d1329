/*
 * Declares the view fields of the group member manager dialog and the static ways to get one. The
 * inflate overloads build the view tree from R.layout.dialog_group_member_manager, and bind wraps
 * a view already inflated from it. The one- and three-argument forms pass the library's default
 * component to the deprecated overloads, which do the work through inflateInternal or the
 * inherited bind. The fields are final and set once in the constructor, which only subclasses can
 * call.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class DialogGroupMemberManagerBinding extends ViewDataBinding {

    @NonNull
    public final View line;

    @NonNull
    public final TextView textAdmin;

    @NonNull
    public final AppCompatTextView textMember;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final FrameLayout viewGroup;

    /**
     * Views arrive already looked up and are stored in this parameter order, which a subclass must
     * match.
     */
    protected DialogGroupMemberManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line
        , TextView textAdmin
        , AppCompatTextView textMember
        , TextView textTitle
        , FrameLayout viewGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.textAdmin = textAdmin;
        this.textMember = textMember;
        this.textTitle = textTitle;
        this.viewGroup = viewGroup;
    }

    @NonNull
    public static DialogGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogGroupMemberManagerBinding>inflateInternal(inflater, R.layout.dialog_group_member_manager, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is not attached anywhere and
        // gets layout params only once the caller adds it to a parent.
        return ViewDataBinding.<DialogGroupMemberManagerBinding>inflateInternal(inflater, R.layout.dialog_group_member_manager, null, false, component);
    }

    public static DialogGroupMemberManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGroupMemberManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the library builds for the view; the result is
        // cast back to this type.
        return (DialogGroupMemberManagerBinding)bind(component, view, R.layout.dialog_group_member_manager);
    }
}
