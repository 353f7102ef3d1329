/*
 * Concrete binding for the member list layout: a ConstraintLayout root around one RecyclerView.
 * mapBindings fills a two-slot array in which slot 0 is the root and slot 1 is the view given an
 * index in sViewsWithIds. The private constructor then passes the recycler up and keeps the root.
 * No variables or observable fields exist, so the dirty flag only tracks whether a binding pass is
 * pending.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;

public class ActivityChatRoomMemberListBindingImpl extends ActivityChatRoomMemberListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 must match the bindings[1] cast in the private constructor; slot 0 is reserved
        // for the root.
        sViewsWithIds.put(R.id.recycler, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All ones until invalidateAll sets the single used bit, so the binding reads as pending from
     * the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChatRoomMemberListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // Hands the views found by mapBindings to the base class fields.
    private ActivityChatRoomMemberListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // The root is kept privately here, because the base class exposes only the recycler.
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the fields and root tag are in place before a rebind is requested.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the flags; later calls to
            // hasPendingBindings return false.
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
        return false;
    }
}
