/*
 * Concrete data binding for the dialog_cp_privilege_desc layout. A static table gives each of 26
 * view IDs a slot, and mapBindings collects the views under the root into a 27-slot array. The
 * constructor then passes them to DialogCpPrivilegeDescBinding in its parameter order. Pending
 * work is one dirty-flag word under the instance lock; with no variables, executeBindings only
 * clears it.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class DialogCpPrivilegeDescBindingImpl extends DialogCpPrivilegeDescBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 1 to 26; slot 0 is the root ConstraintLayout, later stored as mClRoot.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.mIvTitleBg, 2);
        sViewsWithIds.put(R.id.privilegeTitle, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.content1, 5);
        sViewsWithIds.put(R.id.content2, 6);
        sViewsWithIds.put(R.id.mRlRow2, 7);
        sViewsWithIds.put(R.id.row_tv_6_10, 8);
        sViewsWithIds.put(R.id.tv6, 9);
        sViewsWithIds.put(R.id.tv7, 10);
        sViewsWithIds.put(R.id.tv8, 11);
        sViewsWithIds.put(R.id.tv9, 12);
        sViewsWithIds.put(R.id.tv10, 13);
        sViewsWithIds.put(R.id.mRlRow1, 14);
        sViewsWithIds.put(R.id.table1, 15);
        sViewsWithIds.put(R.id.imageViewMSG, 16);
        sViewsWithIds.put(R.id.imageView1, 17);
        sViewsWithIds.put(R.id.imageView2, 18);
        sViewsWithIds.put(R.id.imageView20, 19);
        sViewsWithIds.put(R.id.imageView8, 20);
        sViewsWithIds.put(R.id.row_tv_1_5, 21);
        sViewsWithIds.put(R.id.tv1, 22);
        sViewsWithIds.put(R.id.tv2, 23);
        sViewsWithIds.put(R.id.tv3, 24);
        sViewsWithIds.put(R.id.tv4, 25);
        sViewsWithIds.put(R.id.tv5, 26);
    }

    public DialogCpPrivilegeDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 covers slot 0 plus the 26 IDs; adding an ID to the table needs this count raised with
        // it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private DialogCpPrivilegeDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parameters. For example, imageView1 takes slot
        // 17 while imageViewMSG takes 16, and tv10 takes slot 13, between tv1 at 22 and tv2 at 23.
        // A wrong index here binds a field to another view of the same type with no error.
        super(bindingComponent, root, 0, (com.ruffian.library.widget.RConstraintLayout) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[2], (android.widget.RelativeLayout) bindings[14], (android.widget.RelativeLayout) bindings[7], (android.widget.TextView) bindings[3], (android.widget.TableRow) bindings[21], (android.widget.TableRow) bindings[8], (android.widget.TableLayout) bindings[15], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12]);
        // The root is itself mClRoot, so its tag is cleared through that field.
        this.mClRoot.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first check after construction reports pending
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks a full rebind.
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
        // Returns true for any ID and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    /**
     * The initial all-ones value is replaced by 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bind only resets the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
