/*
 * Concrete binding for dialog_av_chat_room_recommend: it gathers ten views by id in one pass over
 * the tree and passes them to the parent class DialogAvChatRoomRecommendBinding. No variables or
 * expressions are bound, so the dirty flags only say whether a rebind is pending. The constructor
 * marks the binding dirty and asks for a rebind, executeBindings clears the flag, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class DialogAvChatRoomRecommendBindingImpl extends DialogAvChatRoomRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so the ten ids take slots 1 to 10 and the array below needs 11
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_info, 1);
        sViewsWithIds.put(R.id.current_room, 2);
        sViewsWithIds.put(R.id.current_title, 3);
        sViewsWithIds.put(R.id.recommend_close, 4);
        sViewsWithIds.put(R.id.recommend_title, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.room_avatar, 7);
        sViewsWithIds.put(R.id.room_pin, 8);
        sViewsWithIds.put(R.id.room_pin_num, 9);
        sViewsWithIds.put(R.id.room_title, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAvChatRoomRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array; for example the view with R.id.bg_info lands in
        // bindings[1] and is cast to RView as the first view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogAvChatRoomRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class used in the layout, or construction throws
        // ClassCastException; 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ruffian.library.widget.RImageView) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on root so the runtime can find it from the view.
        setRootTag(root);
        // Kept last so the requested rebind only runs after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0, the only flag, replaces the all-ones start value.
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
        // Returns true whatever variableId is, since the layout has no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields whose changes could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
