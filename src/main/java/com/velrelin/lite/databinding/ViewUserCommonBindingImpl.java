/*
 * Implements a binding for the user common layout that only locates views. It maps ten view ids to
 * array slots, hands the found views to the base constructor, and has no variables or observed
 * fields, so each binding pass merely clears the pending flag. Its flag handling still follows the
 * usual cycle: invalidateAll sets a flag, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewUserCommonBindingImpl extends ViewUserCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 1 to 10 receive the id-mapped views and slot 0 is the root, giving the 11 slots
        // requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velrelin.lite.R.id.avatar, 1);
        sViewsWithIds.put(com.velrelin.lite.R.id.nickname, 2);
        sViewsWithIds.put(com.velrelin.lite.R.id.image_sex, 3);
        sViewsWithIds.put(com.velrelin.lite.R.id.image_svip, 4);
        sViewsWithIds.put(com.velrelin.lite.R.id.ll_level_info, 5);
        sViewsWithIds.put(com.velrelin.lite.R.id.image_flag, 6);
        sViewsWithIds.put(com.velrelin.lite.R.id.image_wealth, 7);
        sViewsWithIds.put(com.velrelin.lite.R.id.image_charm, 8);
        sViewsWithIds.put(com.velrelin.lite.R.id.image_active, 9);
        sViewsWithIds.put(com.velrelin.lite.R.id.image_vip, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with all bits set, so the binding counts as pending even before invalidateAll reduces
     * the value to its single flag 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewUserCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewUserCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, which matches the empty
        // switch in onFieldChange. Slot order differs from constructor argument order; for
        // example, imageActive comes from slot 9.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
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
        // There are no expressions to evaluate, so a pass only clears the flags. After this,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
