/*
 * Implements the recharge-records binding. The constructor maps tagged views into an array by
 * slot, passes the slots to the parent fields and clears the root's tag. Binding work reduces to
 * one dirty bit: invalidateAll sets it and requests a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is set.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRechargeRecordsBindingImpl extends FragmentRechargeRecordsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array from mapBindings. Slot 0 is the root, so the
        // six children use slots 1 through 6 and the array size passed below is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velrelin.lite.R.id.progress_layout, 1);
        sViewsWithIds.put(com.velrelin.lite.R.id.record_list, 2);
        sViewsWithIds.put(com.velrelin.lite.R.id.rl_total, 3);
        sViewsWithIds.put(com.velrelin.lite.R.id.total, 4);
        sViewsWithIds.put(com.velrelin.lite.R.id.tv_type_total, 5);
        sViewsWithIds.put(com.velrelin.lite.R.id.totalBean, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRechargeRecordsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: totalBean comes from slot
        // 6 and tvTypeTotal from slot 5, matching the ID map above.
        super(bindingComponent, root, 0
            , (com.lorvofen.base.widget.progressactivity.ProgressLinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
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
