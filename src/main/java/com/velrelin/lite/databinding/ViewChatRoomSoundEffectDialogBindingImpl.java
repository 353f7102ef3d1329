/*
 * Binds a layout whose root is a ConstraintLayout holding an ImageView and a RecyclerView,
 * collecting those views by id into an array and passing them to the superclass constructor. No
 * variables or observable fields are declared, so the rebind cycle of invalidateAll, requestRebind
 * and executeBindings only sets and clears the dirty flag and never writes to the views. The lock
 * on this keeps those flag reads and writes consistent across threads.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;

public class ViewChatRoomSoundEffectDialogBindingImpl extends ViewChatRoomSoundEffectDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, with slot 0 reserved for the root, which
        // is why mapBindings is asked for 3 slots below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sound_effect_back, 1);
        sViewsWithIds.put(R.id.sound_effect_recycler, 2);
    }

    public ViewChatRoomSoundEffectDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewChatRoomSoundEffectDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // soundEffect is the root from bindings[0]; its tag is cleared once mapBindings has
        // located the views.
        this.soundEffect.setTag(null);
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
