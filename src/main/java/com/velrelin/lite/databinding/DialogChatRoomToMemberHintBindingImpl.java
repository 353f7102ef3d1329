/*
 * Concrete binding for the to-member hint layout. mapBindings fills a three-slot array from the
 * inflated tree, and the constructor passes those views to the superclass. The dirty-flag methods
 * run the library's rebind cycle, which here only resets the flag because no expressions are
 * bound.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class DialogChatRoomToMemberHintBindingImpl extends DialogChatRoomToMemberHintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so to_member takes 1 and cancel takes 2, giving an array size of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.to_member, 1);
        sViewsWithIds.put(R.id.cancel, 2);
    }

    public DialogChatRoomToMemberHintBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogChatRoomToMemberHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in bindings[0] becomes baseView. The buttons come from slots 2 and 1, crossed
        // against their parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        // The root is a public field here, so its tag is cleared through baseView before
        // setRootTag attaches this binding.
        this.baseView.setTag(null);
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

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags; with nothing to evaluate, that is the whole rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
