/*
 * Supplies the concrete binding for the bubble-preview layout. A static table gives each child id
 * a slot in the array that mapBindings fills from the root, and the constructor hands those slots
 * to the parent's fields. The layout has no variables, so a rebind pass only clears the dirty flag
 * that invalidateAll sets.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

public class ViewPropMallBubblePreviewBindingImpl extends ViewPropMallBubblePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so the three children take 1 to 3; for example
        // R.id.confirm maps to slot 3, which becomes the confirm field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bubble1, 1);
        sViewsWithIds.put(R.id.bubble2, 2);
        sViewsWithIds.put(R.id.confirm, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewPropMallBubblePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root at index 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPropMallBubblePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the table order: bindings[1] and [2] are bubble1 and bubble2, and
        // bindings[3] is confirm.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (CommonButton) bindings[3]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared, then setRootTag links this binding
        // to root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit stands for all bindings; any nonzero value makes
                // hasPendingBindings return true.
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
        // Every variableId is accepted and the value is dropped, as the layout declares no
        // variables.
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
            // The pass has no expressions to set, so it only clears the flags; later checks report
            // nothing pending until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // All bits set: every binding starts out pending.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
