/*
 * Fills ActivityArenaSquareBinding from an inflated activity_arena_square tree. The public
 * constructor scans the tree once with mapBindings into a seven-slot array, and the private
 * constructor casts those slots into the parent's fields. Slot 0 is read as the root LinearLayout,
 * and slots 1 to 6 hold the views listed in sViewsWithIds. Nothing here stores a variable or
 * reacts to a field change, so rebinding only toggles bit 0x1 of mDirtyFlags: invalidateAll sets
 * it and calls requestRebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityArenaSquareBindingImpl extends ActivityArenaSquareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. For example, R.id.radio_my maps to 5, so bindings[5]
        // becomes radioMy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_search, 1);
        sViewsWithIds.put(R.id.view_radio_group, 2);
        sViewsWithIds.put(R.id.radio_square, 3);
        sViewsWithIds.put(R.id.radio_guard_house, 4);
        sViewsWithIds.put(R.id.radio_my, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityArenaSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityArenaSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are read out of sequence:
        // inputSearch from 1, radioGuardHouse from 4, radioMy from 5, radioSquare from 3,
        // viewPager from 6 and viewRadioGroup from 2.
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.common.wedget.InputLayoutView) bindings[1]
            , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[4]
            , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[5]
            , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
