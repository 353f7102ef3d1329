/*
 * Fills the fields of DialogRoomSupportRecBinding from the dialog_room_support_rec view tree,
 * including a nested binding for the included item at slot 1. mapBindings walks the root once into
 * an 11-slot array: slot 0 is the root, and slots 1 to 10 come from the id table. The private
 * constructor passes those slots in the base class's argument order. A single dirty-flag word,
 * guarded by this object's lock, links invalidateAll, hasPendingBindings and executeBindings; with
 * no variables, a pass only clears it.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogRoomSupportRecBindingImpl extends DialogRoomSupportRecBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // item_owner gets slot 1. Its view is later wrapped in its own binding instead of being
        // cast.
        sViewsWithIds.put(com.velrelin.lite.R.id.item_owner, 1);
        sViewsWithIds.put(com.velrelin.lite.R.id.tv_title, 2);
        sViewsWithIds.put(com.velrelin.lite.R.id.tv_support_tips, 3);
        sViewsWithIds.put(com.velrelin.lite.R.id.tv_support_owner, 4);
        sViewsWithIds.put(com.velrelin.lite.R.id.view1, 5);
        sViewsWithIds.put(com.velrelin.lite.R.id.tv_support_admin, 6);
        sViewsWithIds.put(com.velrelin.lite.R.id.view2, 7);
        sViewsWithIds.put(com.velrelin.lite.R.id.confirm, 8);
        sViewsWithIds.put(com.velrelin.lite.R.id.cancel, 9);
        sViewsWithIds.put(com.velrelin.lite.R.id.rv_support, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRoomSupportRecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogRoomSupportRecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, so cancel at slot 9 is passed before confirm at slot
        // 8.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (bindings[1] != null) ? com.velrelin.lite.databinding.ItemChatRoomSupportMemberBinding.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.ruffian.library.widget.RView) bindings[5]
            , (com.ruffian.library.widget.RView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflation tag. setRootTag then stores this binding on the root so it
        // can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used. requestRebind is called after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
