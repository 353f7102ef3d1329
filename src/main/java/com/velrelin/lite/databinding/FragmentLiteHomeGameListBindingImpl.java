/*
 * Concrete binding for fragment_lite_home_game_list. A static id-to-slot table lets mapBindings
 * fill a nine-entry array from the inflated tree, and the private constructor hands each entry to
 * the matching superclass field. With no variables or observed fields, the dirty flag is its only
 * state, and rebinding just clears it.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class FragmentLiteHomeGameListBindingImpl extends FragmentLiteHomeGameListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 8 follow this table. Slot 0 is reserved for the root view, which
        // carries no entry here.
        sViewsWithIds.put(R.id.v_top_bar, 1);
        sViewsWithIds.put(R.id.v_top_bar_bottom, 2);
        sViewsWithIds.put(R.id.status_bar_view, 3);
        sViewsWithIds.put(R.id.tv_main_game_gold, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.iv_main_group, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    public FragmentLiteHomeGameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is one root slot plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLiteHomeGameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its table slot. For example, iv_main_group maps to 6, so
        // ivMainGroup receives bindings[6], and recycler_view maps to 8, so recyclerView receives
        // bindings[8].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (com.lorvofen.base.widget.StatusBarHeightView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (com.velrelin.lite.widget.SkinSVGAImageView) bindings[1]
            , (com.velrelin.lite.widget.SkinSVGAImageView) bindings[2]
            );
        // progressLayout came from slot 0, so this clears the tag on the root view before
        // setRootTag ties the root to this binding.
        this.progressLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests the first rebind.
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
            // Stays true from construction or invalidateAll until executeBindings resets the flag
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variableId and returns true without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work here is clearing the dirty flag, because no view properties are bound
            // to expressions.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
