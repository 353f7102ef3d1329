/*
 * Supplies the concrete binding for the PK invite dialog layout. The static table maps each of the
 * eight child ids to a slot in the array that mapBindings fills from the root. The private
 * constructor passes those slots to the parent's fields in the order the parent expects. The
 * layout has no variables or expressions, so the dirty-flag methods only move between "pending"
 * and "done".
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewPkInviteDialogBindingImpl extends ViewPkInviteDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the children take slots 1 to 8; for example R.id.close
        // maps to slot 2, which later becomes the close field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.user_sex, 4);
        sViewsWithIds.put(R.id.iv_triangle, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.svga_pk_icon, 7);
        sViewsWithIds.put(R.id.btn, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewPkInviteDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed: the root at index 0 plus the eight ids in the table, the highest
        // being btn at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewPkInviteDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields; the casts pick slots by the table,
        // e.g. bindings[3] is avatar and bindings[8] is btn, so a reordered table must be matched
        // here.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[3]
            , (CommonButton) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (CircleImageView) bindings[4]
            , (View) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared, then setRootTag links this
        // binding to root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bindings pending and asks for a rebind, so the first executeBindings pass runs
        // even though it has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since this layout has a single "everything" flag; replacing
                // the all-ones start value with 1 still reads as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and ignores the value, since this layout declares no
        // variables to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so a change is never treated
        // as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass; after it, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // All bits set: every binding starts out pending.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
