/*
 * Concrete binding for the games-list item. mapBindings walks the inflated tree into an eight-slot
 * array, with slot 0 for the root and slots 1 to 7 for the views listed in sViewsWithIds. The
 * constructor then hands those slots to the parent's typed fields. The layout declares no
 * variables, so binding only tracks one dirty flag under the object's lock and then clears it.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLiteHomeGamesListBindingImpl extends ItemLiteHomeGamesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are indexes into the array from mapBindings, not the order of the parent's
        // constructor arguments.
        sViewsWithIds.put(com.velrelin.lite.R.id.game_icon, 1);
        sViewsWithIds.put(com.velrelin.lite.R.id.room_avatar, 2);
        sViewsWithIds.put(com.velrelin.lite.R.id.room_name, 3);
        sViewsWithIds.put(com.velrelin.lite.R.id.country, 4);
        sViewsWithIds.put(com.velrelin.lite.R.id.game_state, 5);
        sViewsWithIds.put(com.velrelin.lite.R.id.recycler_user, 6);
        sViewsWithIds.put(com.velrelin.lite.R.id.room_online, 7);
    }
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public ItemLiteHomeGamesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLiteHomeGamesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: country was registered at slot 4, so bindings[4] is the first typed argument,
        // even though country is the fourth id put into the map.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag associates the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. The value 1 replaces the all-ones
        // initial value of mDirtyFlags, which the field initializer set before this body ran.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so executing bindings only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
