/*
 * Concrete binding for the ranking list header. The static table assigns each id'd view a slot.
 * mapBindings fills a 5-slot array with the root in slot 0. The private constructor passes the
 * slots to the parent. No variables or observed fields exist, so the dirty flag only signals a
 * pending rebind that executeBindings clears.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrelin.lite.R;

public class ViewAvChatRoomRankingListHeaderBindingImpl extends ViewAvChatRoomRankingListHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this order, not the numbering in the names: view_top2 takes slot 2 and
        // view_top1 takes slot 3.
        sViewsWithIds.put(R.id.bg2, 1);
        sViewsWithIds.put(R.id.view_top2, 2);
        sViewsWithIds.put(R.id.view_top1, 3);
        sViewsWithIds.put(R.id.view_top3, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAvChatRoomRankingListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus bg2 and the three top views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewAvChatRoomRankingListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because of the slot table, viewTop1 reads bindings[3] and viewTop2 reads bindings[2];
        // swapping the table entries without updating these indices would exchange the two views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lorvofen.liaoba.view.group.view.AVChatRoomRankTopView) bindings[3]
            , (com.lorvofen.liaoba.view.group.view.AVChatRoomRankTopView) bindings[2]
            , (com.lorvofen.liaoba.view.group.view.AVChatRoomRankTopView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding on root, letting it be found
        // from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending; hasPendingBindings stays true until executeBindings
                // resets the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout; any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
