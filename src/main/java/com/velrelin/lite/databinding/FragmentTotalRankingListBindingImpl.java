/*
 * Fills FragmentTotalRankingListBinding from an inflated tree and keeps the included header
 * binding in step with it. mapBindings fills six slots: 0 the root, 1 the collapsing toolbar, 2
 * the header binding, and 3 to 5 the views with ids. The header is local field 0, so its changes
 * arrive through onFieldChange and set bit 0 of mDirtyFlags, while invalidateAll uses bit 1.
 * Invalidation, pending-work checks, the lifecycle owner and executeBindings are each passed on to
 * head.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class FragmentTotalRankingListBindingImpl extends FragmentTotalRankingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares the header include inside slot 1, the CollapsingToolbarLayout, and has its
        // binding stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_total_ranking_list_header"},
            new int[] {2},
            new int[] {R.layout.view_total_ranking_list_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_recycler_content, 3);
        sViewsWithIds.put(R.id.recycler_bg, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;

    public FragmentTotalRankingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTotalRankingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, for head.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.velrelin.lite.databinding.ViewTotalRankingListHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of head, so rebind requests from head go through this
        // binding.
        setContainedBinding(this.head);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, kept apart from bit 0, which head changes set. In either case the
                // value is non-zero, so hasPendingBindings sees it.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in head counts as pending here even after this binding's own flags are
        // cleared.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.velrelin.lite.databinding.ViewTotalRankingListHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.velrelin.lite.databinding.ViewTotalRankingListHeaderBinding Head, int fieldId) {
        // Only a whole-object change of head (BR._all) marks it dirty. Changes to single header
        // fields return false and leave the flags alone.
        if (fieldId == com.velrelin.lite.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before head runs, so a head change arriving during its pass sets bit 0
        // again and is not lost.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
    flag mapping end*/
}
