/*
 * Creates the concrete binding for the item_gift_list layout, extending ItemGiftListBinding. One
 * mapBindings pass fills an array with the root at slot 0 and the nine listed views at slots 1 to
 * 9. The private constructor casts those slots and passes them upward. With no variables declared,
 * the dirty flags only record whether a pass is pending, and executeBindings changes no view.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ItemGiftListBindingImpl extends ItemGiftListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are assigned in this order, 1 to 9; the root takes slot 0.
        sViewsWithIds.put(R.id.gift_body, 1);
        sViewsWithIds.put(R.id.gift_content, 2);
        sViewsWithIds.put(R.id.gift_name, 3);
        sViewsWithIds.put(R.id.gift_photo, 4);
        sViewsWithIds.put(R.id.gift_price, 5);
        sViewsWithIds.put(R.id.is_effect, 6);
        sViewsWithIds.put(R.id.is_special, 7);
        sViewsWithIds.put(R.id.propExpire, 8);
        sViewsWithIds.put(R.id.propNumber, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGiftListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 means nine listed ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGiftListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in index order, 1 through 9. Slots 1 and 2 must hold ConstraintLayout
        // views, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's marker tag once mapping is done with it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later retrieval from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to the single bit meaning one full rebind is owed.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that will end in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is defined to hold the value; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the constructor registered 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flags, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
