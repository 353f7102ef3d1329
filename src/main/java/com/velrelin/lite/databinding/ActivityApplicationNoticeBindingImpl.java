/*
 * Fills ActivityApplicationNoticeBinding from an inflated activity_application_notice tree. The
 * public constructor scans the tree once with mapBindings, and the private constructor casts the
 * resulting slots into the parent's fields, reading slot 0 as the root ConstraintLayout. Nothing
 * here stores a variable or reacts to a field change, so rebinding only toggles bit 0x1 of
 * mDirtyFlags: invalidateAll sets it and calls requestRebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityApplicationNoticeBindingImpl extends ActivityApplicationNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the slot numbers for the five views that have ids. The array length 6 passed to
        // mapBindings is these five slots plus slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_radio_group, 1);
        sViewsWithIds.put(R.id.radioFriend, 2);
        sViewsWithIds.put(R.id.radioGuild, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityApplicationNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityApplicationNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not parameter order: radioFriend comes from bindings[2],
        // radioGroup from bindings[4] and radioGuild from bindings[3].
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[2]
            , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[4]
            , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding(root) returns this
        // instance.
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
