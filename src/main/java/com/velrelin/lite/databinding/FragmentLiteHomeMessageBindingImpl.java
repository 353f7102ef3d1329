/*
 * Concrete binding for fragment_lite_home_message. mapBindings fills a seven-slot array using the
 * static id table, the private constructor passes slots 1 to 6 to the superclass fields, and it
 * keeps the ConstraintLayout root from slot 0 in a private field. The only state is the dirty
 * flag, and executeBindings simply clears it.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class FragmentLiteHomeMessageBindingImpl extends FragmentLiteHomeMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide which constructor argument each view becomes. For example,
        // fragment_main_pager maps to 6, so fragmentMainPager receives bindings[6].
        sViewsWithIds.put(R.id.v_top_bar, 1);
        sViewsWithIds.put(R.id.status_bar_view, 2);
        sViewsWithIds.put(R.id.fragment_main_tab, 3);
        sViewsWithIds.put(R.id.fragment_main_img, 4);
        sViewsWithIds.put(R.id.v_top_bar_bottom, 5);
        sViewsWithIds.put(R.id.fragment_main_pager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLiteHomeMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the root slot plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLiteHomeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.lorvofen.lib.widget.viewgroup.CustomTabLayout) bindings[3]
            , (com.lorvofen.base.widget.StatusBarHeightView) bindings[2]
            , (com.velrelin.lite.widget.SkinSVGAImageView) bindings[1]
            , (com.velrelin.lite.widget.SkinSVGAImageView) bindings[5]
            );
        // The root is taken from slot 0. Unlike the other views, it is exposed through no public
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag associates the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules the first rebind. hasPendingBindings reports
        // true until that rebind runs.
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
            // Returns true for every variableId without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag so that hasPendingBindings returns false; no view properties are
            // set.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
