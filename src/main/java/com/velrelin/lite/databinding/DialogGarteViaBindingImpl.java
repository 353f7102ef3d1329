/*
 * Concrete binding for the dialog_first_recharge holder. mapBindings fills a twelve-slot array,
 * with slot 0 for the root and slots 1 to 11 from the id table. The private constructor then casts
 * each slot to its field's type in the parent's parameter order. The layout declares no variables
 * or observed fields, so the dirty flag only marks a pending rebind, and executeBindings clears
 * it.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class DialogGarteViaBindingImpl extends DialogGarteViaBinding {

    /**
     * Null, so mapBindings is given no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id's value is its array slot. For example, tv_total_worth maps to slot 5, which the
     * constructor passes last, as tvTotalWorth.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set; invalidateAll in the constructor then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_title, 2);
        sViewsWithIds.put(R.id.ll_tab, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.tv_total_worth, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.tv_des, 7);
        sViewsWithIds.put(R.id.ll_recharge, 8);
        sViewsWithIds.put(R.id.tv_discount_money, 9);
        sViewsWithIds.put(R.id.tv_money, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
    }

    public DialogGarteViaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the array size: the root plus the eleven ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes,
                sViewsWithIds));
    }

    private DialogGarteViaBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The root in slot 0 is passed as clRoot, so no separate root field is kept; slot 11 goes
        // to ivClose, third in the argument list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.ruffian.library.widget.RLinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // clRoot is the root view, so this clears the root's tag; it must come after super, which
        // is what sets clRoot. setRootTag then attaches this binding to the root.
        this.clRoot.setTag(null);
        super.setRootTag(root);
        // Marks the binding dirty and requests the first rebind pass.
        invalidateAll();
    }

            @Override
    public void invalidateAll() {
        // Written under the same lock that hasPendingBindings reads with; requestRebind runs after
        // the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
            }
                super.requestRebind();
    }

            @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first clears the flag.
            return mDirtyFlags != 0;
        }
    }

            @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // The layout has no variables, so any variableId and value are ignored and true is
                // returned.
                boolean variableSet = true;
                return variableSet;
    }

            @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Never reports a change, which matches the 0 observed fields passed to the parent.
            return false;
    }

            @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so clearing the flag is the whole pass; afterwards no rebind
                // is pending until invalidateAll runs again.
                mDirtyFlags = 0;
            }
    }
}
