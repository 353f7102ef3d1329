/*
 * Concrete binding for activity_balance_change with no variables or observed fields, so a binding
 * pass only clears its dirty flag. The public constructor runs mapBindings over the tree into a
 * six-slot array, passes slots 1 to 5 to the superclass in the order its parameters expect, and
 * keeps slot 0 as the root layout. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under a lock on the instance.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityBalanceChangeBindingImpl extends ActivityBalanceChangeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each child id a slot in the bindings array; the root always takes slot 0 and is not
     * listed.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exchange_num, 1);
        sViewsWithIds.put(R.id.tv_balance_diamonds, 2);
        sViewsWithIds.put(R.id.tv_exchange_num, 3);
        sViewsWithIds.put(R.id.tv_balance_gold, 4);
        sViewsWithIds.put(R.id.exchange, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBalanceChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken by the parameter order, not by slot number: R.id.exchange is put in slot
        // 5, so bindings[5] is passed first and becomes the exchange field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a pass is scheduled even though it
        // sets no view values.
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
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; after it, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
