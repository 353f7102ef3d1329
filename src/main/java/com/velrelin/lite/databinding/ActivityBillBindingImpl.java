/*
 * Concrete binding for activity_bill that has no bound expressions. The constructor maps views by
 * id into a slot array, hands the four TextLay rows to the parent, then marks itself dirty. A
 * rebind cycle runs invalidateAll, which sets one bit and requests a rebind, and then
 * executeBindings, which only clears the flags. Every read and write of mDirtyFlags holds the
 * instance lock.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityBillBindingImpl extends ActivityBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
        // LinearLayout, which is why the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gift_income_record, 1);
        sViewsWithIds.put(R.id.gift_expand_record, 2);
        sViewsWithIds.put(R.id.beans_record, 3);
        sViewsWithIds.put(R.id.recharge_record, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order: beansRecord is slot 3 and
        // rechargeRecord is slot 4. Any change to sViewsWithIds means rechecking these indexes.
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[3]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[2]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[1]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root so the view can
        // later be mapped back to it.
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
            // Reports every variable id as accepted without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
