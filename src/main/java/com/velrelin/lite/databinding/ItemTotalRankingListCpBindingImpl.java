/*
 * Concrete binding for the two-person ranking row. mapBindings fills a ten-slot array, root in
 * slot 0 and nine mapped ids after it, and the private constructor casts each slot into the
 * parent's positional parameters. mDirtyFlags, guarded by synchronizing on the instance, links
 * invalidateAll, hasPendingBindings and executeBindings. No variables or observed fields are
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

public class ItemTotalRankingListCpBindingImpl extends ItemTotalRankingListCpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the bindings[] indexes used in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ranking, 1);
        sViewsWithIds.put(R.id.view_avatars, 2);
        sViewsWithIds.put(R.id.avatar1, 3);
        sViewsWithIds.put(R.id.avatar2, 4);
        sViewsWithIds.put(R.id.couple_medal, 5);
        sViewsWithIds.put(R.id.img_svga, 6);
        sViewsWithIds.put(R.id.name1, 7);
        sViewsWithIds.put(R.id.name2, 8);
        sViewsWithIds.put(R.id.tv_value, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTotalRankingListCpBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 equals the nine mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTotalRankingListCpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, name1 was mapped to 7, so bindings[7] is cast to TextViewUserName and
        // passed as name1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) bindings[7]
            , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still queued or has never run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables to bind; only the dirty flags are cleared.
        synchronized(this) {
            // Clearing to zero ends the pending state that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
