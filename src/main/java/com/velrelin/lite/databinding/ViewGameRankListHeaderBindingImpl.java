/*
 * Concrete binding for the rank-list header. mapBindings walks the inflated tree once into a
 * four-slot array, and the constructor passes those slots to the parent's fields. The dirty-flag
 * methods drive the rebind cycle. No variables or expressions are bound, so executeBindings only
 * clears the flags.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.velrelin.lite.R;

public class ViewGameRankListHeaderBindingImpl extends ViewGameRankListHeaderBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is the root, so the
        // three children take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top2, 1);
        sViewsWithIds.put(R.id.view_top1, 2);
        sViewsWithIds.put(R.id.view_top3, 3);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewGameRankListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewGameRankListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // view_top1 was registered at slot 2 and view_top2 at slot 1, so slots 2 and 1 are passed
        // in that order to match the parameters viewTop1, viewTop2, viewTop3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.velrelin.lite.view.home.rank.GameRankTop3View) bindings[2]
            , (com.velrelin.lite.view.home.rank.GameRankTop3View) bindings[1]
            , (com.velrelin.lite.view.home.rank.GameRankTop3View) bindings[3]
            );
        // Clears the root's layout tag once mapBindings has read it.
        this.llHeadRoot.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value makes hasPendingBindings return true.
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
                return true;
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
}
