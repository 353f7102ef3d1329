/*
 * Concrete binding for the game room layout. mapBindings fills a 2-slot array, with the root
 * SmartRefreshLayout in slot 0 and the RecyclerView in slot 1, which the constructor passes to the
 * superclass. There are no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityGameRoomBindingImpl extends ActivityGameRoomBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only rv_game_room gets an entry; the root is not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rv_game_room, 1);
    }

    public ActivityGameRoomBindingImpl(DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // Two slots: the root at 0 and the recycler at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        
    }
    private ActivityGameRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        
        // The root fills slot 0 and is exposed as srlRefresh, while rvGameRoom comes from slot 1.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        );
        // Clears the root's tag through its public field, since this class keeps no private root
        // field.
        this.srlRefresh.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Schedules a rebind whose executeBindings only resets the flag.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
