/*
 * Declares the binding for the group-creation layout. It holds the inflated views that have ids,
 * the activity and GroupViewModel variables, and static factories that inflate or bind
 * activity_group_create and return the concrete subclass chosen by the data binding mapper. The
 * setters are abstract so the generated implementation can mark dirty bits and schedule a rebind
 * when a variable changes.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.broadcast.GroupViewModel;

import com.lorvofen.liaoba.view.group.activity.GroupCreateActivity;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityGroupCreateBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCreateGroup;

    @NonNull
    public final EditText editGroupIntroduction;

    @NonNull
    public final EditText editGroupName;

    @NonNull
    public final CircleImageView imgGroupAvatar;

    @NonNull
    public final TextView textIntroduction;

    @NonNull
    public final TextView textIntroductionCount;

    /**
     * Set only through the subclass's setActivity, and null until then; the same holds for mCreate
     * and setCreate.
     */
    protected GroupCreateActivity mActivity;

    protected GroupViewModel mCreate;

    /**
     * Called by the generated implementation with views already cast from its mapped bindings
     * array. _localFieldCount is how many observable slots that subclass tracks.
     */
    protected ActivityGroupCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCreateGroup, EditText editGroupIntroduction, EditText editGroupName,
        CircleImageView imgGroupAvatar, TextView textIntroduction, TextView textIntroductionCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateGroup = btnCreateGroup;
        this.editGroupIntroduction = editGroupIntroduction;
        this.editGroupName = editGroupName;
        this.imgGroupAvatar = imgGroupAvatar;
        this.textIntroduction = textIntroduction;
        this.textIntroductionCount = textIntroductionCount;
    }

    public abstract void setActivity(@Nullable GroupCreateActivity activity);

    @Nullable
    public GroupCreateActivity getActivity() {
        return mActivity;
    }

    public abstract void setCreate(@Nullable GroupViewModel create);

    @Nullable
    public GroupViewModel getCreate() {
        return mCreate;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is
     * added to root.
     */
    @NonNull
    public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot,
         @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupCreateBinding>inflateInternal(inflater, R.layout.activity_group_create, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is not attached to any view group.
     */
    @NonNull
    public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupCreateBinding>inflateInternal(inflater, R.layout.activity_group_create, null, false, component);
    }

    /**
     * Binds a view that was already inflated. The view is expected to be the root of
     * activity_group_create.
     */
    public static ActivityGroupCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupCreateBinding bind(@NonNull View view,
         @Nullable Object component) {
        return (ActivityGroupCreateBinding)bind(component, view, R.layout.activity_group_create);
    }
}
