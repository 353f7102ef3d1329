/*
 * Binds the fragment layout, whose only tracked view is its root FrameLayout, exposed through the
 * inherited fragment field. There are no variables or observed fields, so a rebind does nothing
 * but clear the dirty flag.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFragmentBindingImpl extends ActivityFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1L, with every bit set, so the binding reports pending work until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityFragmentBindingImpl(DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // One slot and no id table, so mapBindings fills only index 0, with the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        
    }
    private ActivityFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0]
        );
        // Removes the tag the layout used to mark this view for mapBindings, now that the view has
        // been mapped.
        this.fragment.setTag(null);
        this.setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, whose executeBindings only resets it to 0.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing anything, as there are no variable
        // fields to set.
        return true;
    }
}
