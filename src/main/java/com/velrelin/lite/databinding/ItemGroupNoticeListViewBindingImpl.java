/*
 * Builds the item_group_notice_list_view binding, including a child binding for an included
 * layout. Construction collects six slots, registers the child as contained, and marks both
 * bindings pending. The flag word uses two bits. Bit 0x2 is set by invalidateAll, and bit 0x1 is
 * set when the child reports a whole-object change through onFieldChange. Invalidation, pending
 * checks, lifecycle owner and executeBindings are all passed on to the child, so the child never
 * needs to be driven on its own.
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

public class ItemGroupNoticeListViewBindingImpl extends ItemGroupNoticeListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, three id views at 1 to 3, the included binding at 4 and action_hint2
        // at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the view in slot 0, the root, includes view_apply_notice_common_user_info,
        // and that its binding goes into slot 4.
        sIncludes.setIncludes(0, new String[] {"view_apply_notice_common_user_info"}, new int[] {4}, new int[] {R.layout.view_apply_notice_common_user_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_actions, 1);
        sViewsWithIds.put(R.id.question_recycler, 2);
        sViewsWithIds.put(R.id.action_hint, 3);
        // action_hint2 takes slot 5 because slot 4 is already held by the included binding.
        sViewsWithIds.put(R.id.action_hint2, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGroupNoticeListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGroupNoticeListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching viewDetail. The arguments follow
        // parameter order, so the slots are passed as 3, 5, 2, 1, 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.velrelin.lite.databinding.ViewApplyNoticeCommonUserInfoBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering viewDetail as contained ties its rebinds to this binding.
        setContainedBinding(this.viewDetail);
        setRootTag(root);
        // Sets bit 0x2, invalidates the child, and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh covers the included layout.
        viewDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the child has any, even when this binding's own flags are zero.
        if (viewDetail.hasPendingBindings()) {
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
        // Passes the same owner to the child, so both bindings share one lifecycle.
        viewDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is viewDetail, as reserved by the local field count of 1 in the
                // constructor.
                return onChangeViewDetail((com.velrelin.lite.databinding.ViewApplyNoticeCommonUserInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDetail(com.velrelin.lite.databinding.ViewApplyNoticeCommonUserInfoBinding ViewDetail, int fieldId) {
        // Only a whole-object change, BR._all, marks this binding dirty. Any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == com.velrelin.lite.BR._all) {
            synchronized(this) {
                    // Example: after invalidateAll the flags are 0x2; a BR._all change from the
                    // child makes them 0x3, and executeBindings resets them to 0.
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
        // Runs any pending bindings on the child right after this binding clears its own flags.
        executeBindingsOn(viewDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
