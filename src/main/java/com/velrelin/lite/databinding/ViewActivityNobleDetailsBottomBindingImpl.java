/*
 * Concrete data binding for the noble details bottom layout. The layout has no variables, and the
 * constructors receive an array of root views. The static table gives six child ids slots 1 to 6
 * of the array that mapBindings fills; slot 0 holds the RConstraintLayout container, which has no
 * entry in the table. The private constructor passes the slots to the base class in its parameter
 * order, uses roots[0] as the root, and marks the binding dirty. Rebinding writes nothing and only
 * clears the flag.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrelin.lite.R;

public class ViewActivityNobleDetailsBottomBindingImpl extends ViewActivityNobleDetailsBottomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six ids plus slot 0 give the array size 7 passed to mapBindings.
        sViewsWithIds.put(R.id.linearLayout9, 1);
        sViewsWithIds.put(R.id.price1, 2);
        sViewsWithIds.put(R.id.price2, 3);
        sViewsWithIds.put(R.id.ll_buy, 4);
        sViewsWithIds.put(R.id.give, 5);
        sViewsWithIds.put(R.id.buy, 6);
    }

    public ViewActivityNobleDetailsBottomBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps across every view in roots, so views from any root can land in the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit; requestRebind then schedules the pass that clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    private ViewActivityNobleDetailsBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are reordered to match the base constructor. For example, ll_buy sits in slot 4
        // and becomes llBuy, and buy in slot 6 is passed right after bottomLayout.
        super(bindingComponent, roots[0], 0
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // bottomLayout is already set by the base constructor, so its tag can be cleared here
        // after mapping.
        this.bottomLayout.setTag(null);
        // Records this binding on each root view so a lookup from any of them returns this
        // instance.
        setRootTag(roots);
        // Replaces the all-ones starting flags with the single dirty bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored; every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

}
