/*
 * Binds the chat room list layout, whose root is a SmartRefreshLayout holding one RecyclerView, to
 * the fields of ActivityChatRoomListBinding. The public constructor has mapBindings collect both
 * views into a two-slot array, and the private constructor passes them up. The layout declares no
 * variables and no observable fields, so the only bookkeeping is a dirty flag.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityChatRoomListBindingImpl extends ActivityChatRoomListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list gets an id slot. Slot 0 is taken by the root view, which is why
        // refreshLayout is read from bindings[0].
        sViewsWithIds.put(R.id.chat_room_list, 1);
    }

    /**
     * Every bit is set so the binding counts as dirty from construction; invalidateAll then
     * narrows it to the single bit in use.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChatRoomListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // Hands the views found by mapBindings to the base class fields.
    private ActivityChatRoomListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to push into views, so a pass only marks the binding clean,
            // and hasPendingBindings reports false afterwards.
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
        // Reports success for any id but stores nothing, since no variables exist.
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
        return false;
    }
}
