/*
 * Concrete binding for activity_account_bind. mapBindings fills a 6-slot array, with slot 0 the
 * root ConstraintLayout and slots 1 to 5 from sViewsWithIds, and the private constructor forwards
 * them to the parent in its parameter order. Nothing is bound from data, so the dirty flag only
 * signals a pending rebind, which executeBindings clears.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityAccountBindBindingImpl extends ActivityAccountBindBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must agree with the constructor's indexes; for example del_account is 5,
        // and bindings[5] is passed first, as delAccount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.face_book, 1);
        sViewsWithIds.put(R.id.google, 2);
        sViewsWithIds.put(R.id.mobile, 3);
        sViewsWithIds.put(R.id.mail, 4);
        sViewsWithIds.put(R.id.del_account, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccountBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root in slot 0 plus the five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[5]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[1]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[2]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[4]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's marker tag, which mapBindings reads, before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after all fields are set, because the rebind it requests can run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices with no variables; requestRebind then schedules
                // executeBindings, which resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, yet every id is reported as set and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because a local field count of 0 means no observables are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
