/*
 * Concrete binding for the poster layout. A static map assigns four view ids to fixed slots,
 * mapBindings fills a six-slot array from the view tree, and the constructor hands the typed slots
 * to the base class. setVariable stores nothing and executeBindings updates no view. As a result,
 * the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and clears a
 * flag.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityPosterBindingImpl extends ActivityPosterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array. Slots 0 and 1 hold the root scroll view and the
        // inner LinearLayout and are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poster_detail, 2);
        sViewsWithIds.put(R.id.tag_support, 3);
        sViewsWithIds.put(R.id.switch_support, 4);
        sViewsWithIds.put(R.id.btn_activity_release, 5);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: one slot for each index from 0 to 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped in its own binding only when present, which is why posterDetail is
        // nullable in the base class.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (bindings[2] != null) ? LayoutActivityPosterNewBinding.bind((android.view.View) bindings[2]) : null
            , (com.lorvofen.base.widget.SwitchButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag these views carry in the inflated layout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initialisers run after super returns, so mDirtyFlags is already all ones here.
        // invalidateAll then sets it to 1 and schedules a rebind.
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
            // Any nonzero value, including the initial all-ones, counts as pending until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a binding is pending from creation. It is read and written
     * only inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
