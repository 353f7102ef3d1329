/*
 * Concrete binding for the backpack child layout, whose root is the SpeedRecyclerView itself.
 * mapBindings fills a one-slot array with just the root, and that view becomes giftRecycler. With
 * no variables or observed fields, the dirty flag only marks whether a binding pass is pending,
 * and executeBindings just clears it.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.SpeedRecyclerView;

public class ItemChatRoomBackpackChildBindingImpl extends ItemChatRoomBackpackChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because the only exposed view is the root, stored at slot 0.
        sViewsWithIds = null;
    }

    public ItemChatRoomBackpackChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 1: the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemChatRoomBackpackChildBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (SpeedRecyclerView) bindings[0]
            );
        // giftRecycler is the root, so this clears the root's tag before setRootTag links it to
        // this binding.
        this.giftRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 1 rather than 0 so hasPendingBindings reports true until executeBindings
                // runs.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones starting value is replaced by invalidateAll in the constructor, because field
     * initializers run right after the super call.
     */
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
