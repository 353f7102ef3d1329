/*
 * Binds a dialog's layout for Android data binding. A static table gives each view ID a slot,
 * mapBindings fills an array of views from the root in those slots, and the constructor hands them
 * to the superclass as typed fields. A single dirty-flag word guarded by the instance lock records
 * whether a rebind is pending. With no variables or observable fields, executeBindings only clears
 * that word.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class DialogCpPrivilegeBindingImpl extends DialogCpPrivilegeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource IDs to slots 1 through 9 of the bindings array; slot 0 holds the root
     * view itself.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.mIvPic, 3);
        sViewsWithIds.put(R.id.buttonBg, 4);
        sViewsWithIds.put(R.id.privilegeTitle, 5);
        sViewsWithIds.put(R.id.mSwitchButton, 6);
        sViewsWithIds.put(R.id.group, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.confirm, 9);
    }

    private final android.widget.FrameLayout rootFrame;

    public DialogCpPrivilegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 10 sizes the array as the root slot plus the nine ID slots, so it must exceed
        // the largest slot number in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogCpPrivilegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields. The casts follow the superclass parameter order,
        // not slot order, so slot 4 goes first, and a view of another type in a slot fails here
        // with a ClassCastException.
        super(bindingComponent, root, 0, (com.ruffian.library.widget.RView) bindings[4], (com.ruffian.library.widget.RTextView) bindings[9], (com.ruffian.library.widget.RConstraintLayout) bindings[1], (android.widget.TextView) bindings[8], (androidx.constraintlayout.widget.Group) bindings[7], (com.ruffian.library.widget.RImageView) bindings[2], (android.widget.ImageView) bindings[3], (com.lorvofen.base.widget.SwitchButton) bindings[6], (android.widget.TextView) bindings[5]);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once the mapping above has read the layout.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable ID and returns true without storing anything, since there is no
        // variable to hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notice never schedules a rebind.
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is the whole bind: no view is written, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
