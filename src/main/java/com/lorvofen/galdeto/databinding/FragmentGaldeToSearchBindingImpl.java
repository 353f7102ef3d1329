/*
 * Builds the search binding. mapBindings fills six slots in one walk of the tree: the root at 0
 * and the five id'd views at 1 to 5. The constructor casts each slot to its view type and binds
 * the included result view through ItemGaldeToInviteViewBinding.bind. There are no variables, so
 * rebinding only clears the dirty flag.
 */
package com.lorvofen.galdeto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class FragmentGaldeToSearchBindingImpl extends FragmentGaldeToSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide the indexes that the constructor reads.
        sViewsWithIds.put(R.id.edit_search, 1);
        sViewsWithIds.put(R.id.clear, 2);
        sViewsWithIds.put(R.id.view_result, 3);
        sViewsWithIds.put(R.id.tfl_tag, 4);
        sViewsWithIds.put(R.id.tv_search_history, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGaldeToSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root plus the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGaldeToSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order; viewResult gets null
        // when slot 3 is empty, and otherwise the included view is bound separately.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.lorvofen.lib.widget.flowlayout.TagFlowLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (bindings[3] != null) ? com.lorvofen.galdeto.databinding.ItemGaldeToInviteViewBinding.bind((View) bindings[3]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after the mapper has checked it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag keeps hasPendingBindings true until executeBindings resets it to
                // 0.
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
        // With no observed fields, this never triggers a rebind.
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
}
