/*
 * Concrete binding for chat_room_pk_square_dialog that maps the inflated tree once into a
 * nine-slot array. The root ConstraintLayout takes slot 0 and the eight views with ids take slots
 * 1 to 8; these are then passed to the parent constructor in field order. With no variables or
 * observed fields, the dirty flag is set on construction and by invalidateAll, and executeBindings
 * clears it without touching any view.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ChatGaldeToSquareDialogBindingImpl extends ChatGaldeToSquareDialogBinding {

    /**
     * No included layouts, so mapBindings gets null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id to its slot; for example, R.id.rv_pk maps to 8, so the constructor casts
     * bindings[8] to RecyclerView for rvPk.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_pk_title_bg, 1);
        sViewsWithIds.put(R.id.iv_pk_title, 2);
        sViewsWithIds.put(R.id.iv_pk_back, 3);
        sViewsWithIds.put(R.id.iv_pk_help, 4);
        sViewsWithIds.put(R.id.iv_pk_bg, 5);
        sViewsWithIds.put(R.id.fl_item_match, 6);
        sViewsWithIds.put(R.id.item_pk, 7);
        sViewsWithIds.put(R.id.rv_pk, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatGaldeToSquareDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest slot, which is 8, and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatGaldeToSquareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, not slot order: flItemMatch
        // comes first from slot 6, and ivPkTitleBg comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.velrelin.lite.view.room.widget.pk2.PkItemView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left by inflation before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits initial value with the one flag in use; any nonzero value
                // means a rebind is pending.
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
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes bound values; this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
