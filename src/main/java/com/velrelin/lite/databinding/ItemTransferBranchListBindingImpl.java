/*
 * Binds the transfer-branch list item layout through the data-binding framework. A static table
 * maps eighteen view IDs to slot indexes, the public constructor has mapBindings fill a 19-slot
 * array from the inflated root, and the private constructor passes those slots, cast to their
 * widget types, to the superclass. The root card sits in slot 0 and is kept in its own field. One
 * dirty-flag field, locked on the instance, is set by invalidateAll, read by hasPendingBindings
 * and cleared by executeBindings. No variables or observed fields feed that flag, so a rebind only
 * clears it.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ItemTransferBranchListBindingImpl extends ItemTransferBranchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings puts the root view in slot 0; the highest index
        // here, 18, is why the array size passed below is 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userAvatar, 1);
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.sexIcon, 3);
        sViewsWithIds.put(R.id.agentNo, 4);
        sViewsWithIds.put(R.id.tv_balance_title, 5);
        sViewsWithIds.put(R.id.tv_balance_amount, 6);
        sViewsWithIds.put(R.id.iconWealth, 7);
        sViewsWithIds.put(R.id.iconCharm, 8);
        sViewsWithIds.put(R.id.iconActive, 9);
        sViewsWithIds.put(R.id.iconVip, 10);
        sViewsWithIds.put(R.id.toTransfer, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.tv_total_golds, 14);
        sViewsWithIds.put(R.id.tv_total_money, 15);
        sViewsWithIds.put(R.id.tv_total_title, 16);
        sViewsWithIds.put(R.id.amountGold, 17);
        sViewsWithIds.put(R.id.soldCount, 18);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemTransferBranchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 must be one more than the largest index in sViewsWithIds, or a view mapped
        // to index 18 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemTransferBranchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches onFieldChange returning false.
        // Each cast must use the index the static table gave that view ID, not its position in
        // this argument list; for example agentNo is slot 4 and amountGold is slot 17.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // mapBindings has already read the root's tag to find it, so the tag is cleared before
        // setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it schedules sees a fully built binding with all views assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single bit 0x1, which is still
                // nonzero and so counts as pending until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; the check is locked because invalidateAll and
            // executeBindings write the flag under the same lock.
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
            // With no bound expressions, executing bindings only resets the flag to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
