/*
 * Concrete binding for the online list layout, whose root is a LinearLayoutCompat. mapBindings
 * walks the tree into a five-slot array: slot 0 is the root, and slots 1 to 4 come from
 * sViewsWithIds. The private constructor reorders the slots into the base class parameters and
 * keeps the root. There are no variables or observable fields, so binding work reduces to clearing
 * a dirty flag.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityChatRoomOnlineListBindingImpl extends ActivityChatRoomOnlineListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indices follow the views' layout order, not the order of the base class
        // parameters, so search (1) is passed third and online_list_recycler (3) first.
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.online_list_recycler, 3);
        sViewsWithIds.put(R.id.search_recycler, 4);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    /**
     * All bits are set so the binding is dirty before invalidateAll narrows the flag to its one
     * used bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChatRoomOnlineListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Hands the views found by mapBindings to the base class fields.
    private ActivityChatRoomOnlineListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (InputLayoutView) bindings[1]
            , (RecyclerView) bindings[4]
            );
        mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the tag the data binding layout places on the root view.
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind once the fields and root tag exist.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flag and hasPendingBindings then
            // reports false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }
}
