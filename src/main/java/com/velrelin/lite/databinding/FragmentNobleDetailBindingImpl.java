/*
 * Concrete binding for fragment_noble_detail. The constructor maps the layout into a three-slot
 * array through sViewsWithIds: the root ConstraintLayout goes in slot 0, image_noble in slot 1 and
 * text_time in slot 2. It then passes the typed views to the parent. With no variables,
 * mDirtyFlags only records whether the first rebind requested by invalidateAll has run.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class FragmentNobleDetailBindingImpl extends FragmentNobleDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_noble, 1);
        sViewsWithIds.put(R.id.text_time, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNobleDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 counts the root plus the two ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNobleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to the single used bit before requestRebind so that a scheduled
                // executeBindings finds work pending.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock that hasPendingBindings reads with keeps the flag
        // consistent across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all-ones and is narrowed to 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
