/*
 * Concrete binding for activity_chose_login, which has no variables of its own but includes
 * login_protocol as a child binding. The constructor maps the tree into an eleven-slot array and
 * passes the slots to the parent constructor in field order. It then registers the included
 * binding, tags the root and schedules a bind. mDirtyFlags uses bit 0x1 for a change reported by
 * the included binding and 0x2 for a full invalidate, and each method here reads or writes it
 * under the instance lock. Invalidation, pending checks, lifecycle owner and execution are each
 * passed on to the included binding.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velrelin.lite.R;

public class ActivityChoseLoginBindingImpl extends ActivityChoseLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the loginRule container, 2 the included binding, and 3 to
        // 10 the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares that the view in slot 1 includes login_protocol, whose binding goes into slot
        // 2.
        sIncludes.setIncludes(1, new String[]{"login_protocol"}, new int[]{2}, new int[]{R.layout.login_protocol});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_play_container, 3);
        sViewsWithIds.put(R.id.error_load, 4);
        sViewsWithIds.put(R.id.start, 5);
        sViewsWithIds.put(R.id.google_login, 6);
        sViewsWithIds.put(R.id.facebook_login, 7);
        sViewsWithIds.put(R.id.ll_login, 8);
        sViewsWithIds.put(R.id.mobile_login, 9);
        sViewsWithIds.put(R.id.mail_login, 10);
    }

    public ActivityChoseLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChoseLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is watched as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.velrelin.lite.databinding.LoginProtocolBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.activityChoseLogin.setTag(null);
        // Makes this binding the container of loginProtocol, linking the two for change
        // notification.
        setContainedBinding(this.loginProtocol);
        this.loginRule.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, replacing the all-ones start value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means a full rebind refreshes the included layout as well.
        loginProtocol.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (loginProtocol.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included login_protocol binding; any other local field id
                // falls through and returns false.
                return onChangeLoginProtocol((com.velrelin.lite.databinding.LoginProtocolBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginProtocol(com.velrelin.lite.databinding.LoginProtocolBinding ActivityChoseLoginLoginProtocol, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change. For other ids the method returns
        // false and the flags stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout shares the same lifecycle owner.
        loginProtocol.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the flags, so they are simply cleared before the child's
            // bindings run.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this bind.
        executeBindingsOn(loginProtocol);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
