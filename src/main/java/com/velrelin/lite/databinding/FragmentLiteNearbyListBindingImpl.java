/*
 * Concrete binding for the nearby-list layout. It reads a ten-slot array from mapBindings, casts
 * nine id-mapped slots into the parent's fields and keeps the root FrameLayout privately. After
 * construction the root carries this binding as its tag and a rebind is requested. The dirty-flag
 * word is the only mutable state, guarded by this object's monitor; executeBindings clears it and
 * writes no values to the views.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class FragmentLiteNearbyListBindingImpl extends FragmentLiteNearbyListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine ids take slots 1 to 9, and slot 0 is the root, giving the size of 10 passed below.
        sViewsWithIds.put(R.id.view_permission_denied, 1);
        sViewsWithIds.put(R.id.setting, 2);
        sViewsWithIds.put(R.id.view_nearby, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.radio_all, 5);
        sViewsWithIds.put(R.id.radio_male, 6);
        sViewsWithIds.put(R.id.radio_female, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLiteNearbyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLiteNearbyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments reorder slots into the parent's alphabetical parameter list: radio_all is slot
        // 5 and becomes radioAll, the first argument, while view_permission_denied is slot 1 and
        // becomes the last.
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[5]
            , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root FrameLayout's tag after it has been read into slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Synchronized because hasPendingBindings and executeBindings may touch the 64-bit
                // flag from other threads.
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
        // Returns true for any id without keeping the value.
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
            // Resetting the flags is all this pass does; no view receives a value.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at field initialization, then invalidateAll in the constructor narrows them
     * to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
