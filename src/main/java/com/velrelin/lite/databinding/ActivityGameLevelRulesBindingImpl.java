/*
 * Concrete binding for the game level rules layout. With no id table, mapBindings fills a single
 * slot with the root NestedScrollView, and nothing else is bound. Rebinds only clear the dirty
 * flag, as there are no variables or observed fields.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityGameLevelRulesBindingImpl extends ActivityGameLevelRulesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view besides the root takes a slot.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    private final NestedScrollView mboundView0;

    public ActivityGameLevelRulesBindingImpl(DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // One slot, holding only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        
    }
    private ActivityGameLevelRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        
        super(bindingComponent, root, 0
        );
        // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Schedules a rebind, after which executeBindings sets mDirtyFlags back to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
