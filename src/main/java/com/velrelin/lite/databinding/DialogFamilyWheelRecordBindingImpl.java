/*
 * Concrete binding for the family wheel record dialog. The public constructor has
 * ViewDataBinding.mapBindings collect six views into an array, with slot 0 for the root and slots
 * 1 to 5 filled from the id table. The private constructor then hands them to the parent in its
 * field order. The layout has no variables or observed fields, so the dirty flag only records
 * whether a rebind is pending, and executeBindings merely clears it.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class DialogFamilyWheelRecordBindingImpl extends DialogFamilyWheelRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; indices 1 to 5 must match the casts in
     * the private constructor, for example iv_close to slot 5 and ivClose.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout boundRoot;
    /**
     * Starts with all bits set; invalidateAll in the constructor then narrows it to the single bit
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_wheel_record, 1);
        sViewsWithIds.put(R.id.tv_family_wheel_dialog_title, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
    }

    public DialogFamilyWheelRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: the root plus the five ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private DialogFamilyWheelRecordBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means no observed fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.boundRoot = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.boundRoot.setTag(null);
        super.setRootTag(root);
        invalidateAll();
    }

            @Override
    public void invalidateAll() {
        // The flag is written under the object's lock, the same lock hasPendingBindings reads it
        // under. requestRebind runs only after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
            }
                super.requestRebind();
    }

            @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

            @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // The layout has no variables, so any id and value are accepted, nothing is stored
                // and true is returned.
                boolean variableSet = true;
                return variableSet;
    }

            @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Never asks for a rebind, since no fields are observed.
            return false;
    }

            @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so clearing the flag is all a pass does. After this,
                // hasPendingBindings reports false until invalidateAll runs again.
                mDirtyFlags = 0;
            }
    }
}
