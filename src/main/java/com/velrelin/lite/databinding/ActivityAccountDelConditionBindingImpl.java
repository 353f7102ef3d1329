/*
 * Concrete binding for activity_account_del_condition. mapBindings fills a 10-slot array, with
 * slot 0 the root NestedScrollView and slots 1 to 9 from sViewsWithIds, and the private
 * constructor reorders them into the parent's parameter order. There are no variables or
 * expressions, so the dirty flag only marks a pending rebind, which executeBindings resets.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityAccountDelConditionBindingImpl extends ActivityAccountDelConditionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the constructor: text_condition_content is 1, and bindings[1] is
        // passed last, as textConditionContent, while btn_cancel at 8 is passed first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_condition_content, 1);
        sViewsWithIds.put(R.id.text_condition_1, 2);
        sViewsWithIds.put(R.id.text_condition_2, 3);
        sViewsWithIds.put(R.id.text_condition_3, 4);
        sViewsWithIds.put(R.id.text_condition_4, 5);
        sViewsWithIds.put(R.id.text_condition_5, 6);
        sViewsWithIds.put(R.id.text_condition_6, 7);
        sViewsWithIds.put(R.id.btn_cancel, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityAccountDelConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root in slot 0 plus the nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAccountDelConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[8]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's marker tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the rebind it requests may call
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding, since no variables exist; the lock orders
                // this write with executeBindings.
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
        // Every variable id is reported as handled although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
