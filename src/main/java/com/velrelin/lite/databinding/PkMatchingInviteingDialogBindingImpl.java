/*
 * Concrete binding for pk_matching_inviteing_dialog that maps the root, two ImageViews and an
 * included layout into four slots and wires the included ItemPkInviteOrReceiveBinding in as a
 * child. Invalidation, pending checks, lifecycle owner and execution are each forwarded to that
 * child. A change in the child sets bit 0x1, and a full invalidation sets 0x2.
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

public class PkMatchingInviteingDialogBindingImpl extends PkMatchingInviteingDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the root at index 0 contains one include of item_pk_invite_or_receive,
        // whose binding goes into slot 3, after the two ImageViews with ids in slots 1 and 2.
        sIncludes.setIncludes(0, new String[] {"item_pk_invite_or_receive"}, new int[] {3}, new int[] {R.layout.item_pk_invite_or_receive});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pk_bg, 1);
        sViewsWithIds.put(R.id.iv_pk_title_bg, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PkMatchingInviteingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PkMatchingInviteingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the included binding is observed as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.velrelin.lite.databinding.ItemPkInviteOrReceiveBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child, so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.itemMatching);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        itemMatching.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemMatching.hasPendingBindings()) {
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
        itemMatching.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemMatching((com.velrelin.lite.databinding.ItemPkInviteOrReceiveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMatching(com.velrelin.lite.databinding.ItemPkInviteOrReceiveBinding ItemMatching, int fieldId) {
        // BR._all signals that the whole child changed. Only that case marks this binding dirty
        // and returns true; other field ids are ignored.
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
        // Runs the child's pending bindings after clearing this binding's flags, so executing the
        // parent also brings the included layout up to date.
        executeBindingsOn(itemMatching);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
