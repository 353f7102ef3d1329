/*
 * Concrete binding for the total ranking list layout, which includes two child bindings, a header
 * and a bottom item, and has no expressions of its own. Its job is to keep those children in step
 * with it. The constructor links both children as contained bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both children, and
 * onFieldChange turns a change reported by a child into a dirty bit. mDirtyFlags uses 0x1 for the
 * header, 0x2 for the bottom item and 0x4 for a full invalidation.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velrelin.lite.R;

public class FragmentTotalRankingListCpBindingImpl extends FragmentTotalRankingListCpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. The root in slot 0 declares two includes, the header layout in slot 2
        // and the item layout in slot 5, so mapBindings puts child bindings there rather than
        // plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"view_total_ranking_list_cp_header", "item_total_ranking_list_cp"}, new int[] {2, 5}, new int[] {R.layout.view_total_ranking_list_cp_header, R.layout.item_total_ranking_list_cp});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_recycler_content, 1);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.recycler_bg, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTotalRankingListCpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTotalRankingListCpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the two children the ids 0 and 1, which are the cases
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (com.velrelin.lite.databinding.ViewTotalRankingListCpHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.velrelin.lite.databinding.ItemTotalRankingListCpBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each child to this binding, so a rebind the child requests is run through this
        // root rather than on its own.
        setContainedBinding(this.head);
        setContainedBinding(this.viewBottom);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation, kept apart from the two child bits.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind also reapplies the included layouts'
        // bindings.
        head.invalidateAll();
        viewBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are zero.
        if (head.hasPendingBindings()) {
            return true;
        }
        if (viewBottom.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so anything they observe follows the same lifecycle as
        // this binding.
        head.setLifecycleOwner(lifecycleOwner);
        viewBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.velrelin.lite.databinding.ViewTotalRankingListCpHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewBottom((com.velrelin.lite.databinding.ItemTotalRankingListCpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.velrelin.lite.databinding.ViewTotalRankingListCpHeaderBinding Head, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty; for example, a child
        // reporting _all sets bit 0x1, while any other field id returns false and leaves the flags
        // alone.
        if (fieldId == com.velrelin.lite.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBottom(com.velrelin.lite.databinding.ItemTotalRankingListCpBinding ViewBottom, int fieldId) {
        // Same rule for the bottom item, using bit 0x2.
        if (fieldId == com.velrelin.lite.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // The flags are cleared first, then each child's pending bindings run, header before
        // bottom item.
        executeBindingsOn(head);
        executeBindingsOn(viewBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
