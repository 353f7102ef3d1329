/*
 * Connects the twenty views of this dialog layout to the typed fields of
 * DialogRoomSupportErrorBinding and runs the binding cycle for a layout that binds no variables.
 * The public constructor has mapBindings walk the view tree once and fill an array: slot 0 holds
 * the root, and slots 1 to 20 follow the id table. The private constructor casts those slots into
 * the base class's argument order. One dirty-flag word, guarded by this object's lock, is shared
 * by invalidateAll, hasPendingBindings and executeBindings, and a binding pass only clears it.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogRoomSupportErrorBindingImpl extends DialogRoomSupportErrorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering runs from 1 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velrelin.lite.R.id.tv_desc, 1);
        sViewsWithIds.put(com.velrelin.lite.R.id.tv_wealth_level, 2);
        sViewsWithIds.put(com.velrelin.lite.R.id.ll_wl, 3);
        sViewsWithIds.put(com.velrelin.lite.R.id.wealth_level_progress, 4);
        sViewsWithIds.put(com.velrelin.lite.R.id.iv_wealth_level_is_completed, 5);
        sViewsWithIds.put(com.velrelin.lite.R.id.tv_self_wealth_level, 6);
        sViewsWithIds.put(com.velrelin.lite.R.id.tv_need_wealth_level, 7);
        sViewsWithIds.put(com.velrelin.lite.R.id.tv_room_cost, 8);
        sViewsWithIds.put(com.velrelin.lite.R.id.ll_rc, 9);
        sViewsWithIds.put(com.velrelin.lite.R.id.room_cost_progress, 10);
        sViewsWithIds.put(com.velrelin.lite.R.id.iv_room_cost_is_completed, 11);
        sViewsWithIds.put(com.velrelin.lite.R.id.tv_cost, 12);
        sViewsWithIds.put(com.velrelin.lite.R.id.tv_need_cost, 13);
        sViewsWithIds.put(com.velrelin.lite.R.id.tv_room_hot, 14);
        sViewsWithIds.put(com.velrelin.lite.R.id.ll_rh, 15);
        sViewsWithIds.put(com.velrelin.lite.R.id.room_hot_progress, 16);
        sViewsWithIds.put(com.velrelin.lite.R.id.iv_room_hot_is_completed, 17);
        sViewsWithIds.put(com.velrelin.lite.R.id.tv_hot, 18);
        sViewsWithIds.put(com.velrelin.lite.R.id.tv_need_hot, 19);
        sViewsWithIds.put(com.velrelin.lite.R.id.confirm, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRoomSupportErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 is the highest slot (20) plus one for the root. A smaller count would put
        // bindings[20] outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogRoomSupportErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // confirm sits at slot 20 but is passed first, and the progress view at slot 4 is passed
        // last. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView) bindings[10]
            , (com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the root carried from inflation. setRootTag then stores this binding
        // on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a first pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flag word with the single bit 0x1, the only bit this layout uses.
                // requestRebind is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id and stores nothing, since executeBindings reads no
            // variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can ask
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because there are no expressions to push into the views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
