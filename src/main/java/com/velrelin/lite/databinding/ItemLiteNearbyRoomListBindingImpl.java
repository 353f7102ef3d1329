/*
 * Concrete nearby-room binding. mapBindings fills a two-slot array, with slot 0 for the
 * NestedScrollableHost root and slot 1 for the view registered for recycler_view. The constructor
 * passes slot 1 to the parent's recyclerView field. There are no variables, so rebinding only sets
 * and clears one dirty flag under the object's lock.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLiteNearbyRoomListBindingImpl extends ItemLiteNearbyRoomListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 must agree with the bindings[1] read in the constructor and with the array size
        // of 2 passed to mapBindings.
        sViewsWithIds.put(com.velrelin.lite.R.id.recycler_view, 1);
    }
    @NonNull
    private final com.lorvofen.liaoba.common.widget.NestedScrollableHost mboundView0;

    public ItemLiteNearbyRoomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLiteNearbyRoomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root is held only to clear its tag; the cast requires the layout's top-level view to
        // be a NestedScrollableHost.
        this.mboundView0 = (com.lorvofen.liaoba.common.widget.NestedScrollableHost) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, replacing the all-ones initial value.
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
        // Returns true for any id without storing anything.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
