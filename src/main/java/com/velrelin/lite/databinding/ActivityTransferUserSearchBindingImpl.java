/*
 * Concrete binding for the user search layout, which includes item_transfer_user_search inside its
 * root. The tree walk places that include's binding in slot 3 and the plain views in slots 1, 2
 * and 4. The included binding is observed as local field 0, so its changes mark this binding
 * dirty. Invalidation, pending checks, the lifecycle owner and executeBindings are all forwarded
 * to it.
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

public class ActivityTransferUserSearchBindingImpl extends ActivityTransferUserSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under view 0, the root, and its binding goes to slot 3, which is why
        // sViewsWithIds skips 3.
        sIncludes.setIncludes(0, new String[] {"item_transfer_user_search"}, new int[] {3}, new int[] {R.layout.item_transfer_user_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.tv_title_user_list, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTransferUserSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTransferUserSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot used for viewUserSearch.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lorvofen.liaoba.view.common.wedget.InputLayoutView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.velrelin.lite.databinding.ItemTransferUserSearchBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding so that its property changes reach onFieldChange with
        // local field id 0.
        setContainedBinding(this.viewUserSearch);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 rather than 0x1, leaving bit 0x1 for changes reported by the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        viewUserSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (viewUserSearch.hasPendingBindings()) {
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
        // Passes the owner down so the included binding observes with the same lifecycle.
        viewUserSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewUserSearch((com.velrelin.lite.databinding.ItemTransferUserSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewUserSearch(com.velrelin.lite.databinding.ItemTransferUserSearchBinding ViewUserSearch, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any other field id returns false and
        // leaves the flags unchanged.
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
        // Runs the included binding's pending bindings after this one's flags are cleared.
        executeBindingsOn(viewUserSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
