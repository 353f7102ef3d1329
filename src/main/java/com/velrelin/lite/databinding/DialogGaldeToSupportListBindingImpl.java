/*
 * Concrete binding for the support list dialog. The public constructor collects views into an
 * eight-slot array with mapBindings and sViewsWithIds. The private constructor casts them, wraps
 * the included row's view in its own ItemGaldeToSupportBinding, and keeps the ConstraintLayout
 * root in a private field. With no variables or observers, the dirty flag only records whether
 * executeBindings has run since the last invalidateAll.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogGaldeToSupportListBindingImpl extends DialogGaldeToSupportListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the included row's root view. The id image_room_pk_support_title feeds the
        // field imageGaldeToSupportTitle. Seven ids plus the root make the 8 slots.
        sViewsWithIds.put(com.velrelin.lite.R.id.item_mine_rank, 1);
        sViewsWithIds.put(com.velrelin.lite.R.id.image_room_pk_support_title, 2);
        sViewsWithIds.put(com.velrelin.lite.R.id.image_room_avatar, 3);
        sViewsWithIds.put(com.velrelin.lite.R.id.text_title, 4);
        sViewsWithIds.put(com.velrelin.lite.R.id.text_room_name, 5);
        sViewsWithIds.put(com.velrelin.lite.R.id.text_room_id, 6);
        sViewsWithIds.put(com.velrelin.lite.R.id.recycler, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogGaldeToSupportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogGaldeToSupportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, textTitle reads slot 4 and
        // textRoomId reads slot 6. If slot 1 is filled, the view there is wrapped with
        // ItemGaldeToSupportBinding.bind; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , bindings[1] != null ? com.velrelin.lite.databinding.ItemGaldeToSupportBinding.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root must be a ConstraintLayout. Clearing its tag and then calling setRootTag leaves
        // this binding as the object stored on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock is shared with hasPendingBindings and executeBindings, which keeps the
                // long flag consistent across threads.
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
        // Clears the flag from 0x1 to 0 without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
