/*
 * Concrete binding for fragment_nearby_list that finds its nine identified views plus the root
 * FrameLayout in one pass and hands them to the abstract parent. The static sViewsWithIds table
 * maps each view ID to a slot in the bindings array. mapBindings fills a ten-element array with
 * the root in slot 0, and the private constructor casts each slot to its field type. The layout
 * has no variables or observed fields, so the dirty flag only tracks whether the initial rebind is
 * still pending: invalidateAll sets it and executeBindings clears it.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class FragmentNearbyListBindingImpl extends FragmentNearbyListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indexes cast in the private constructor; for example
     * R.id.radio_all goes to slot 5, which becomes radioAll.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final android.widget.FrameLayout mboundView0;

    public FragmentNearbyListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the array size: slot 0 for the root plus slots 1 to 9 listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNearbyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order: radioAll is slot 5,
        // radioFemale slot 7, and viewPermissionDenied, slot 1, comes last.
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
        // The root's tag is cleared first, then setRootTag records this binding on the root view
        // so later lookups of that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value means a rebind is pending.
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
    public boolean setVariable(int variableId, Object variable)  {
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
            // Nothing is bound from variables, so executing only clears the pending flag, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
