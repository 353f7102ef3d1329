/*
 * Concrete binding for the friend square layout. A static table assigns the five id'd views slots
 * 1 to 5, mapBindings fills a 6-slot array from the root, and the constructor passes the slots on
 * in superclass order. With no variables or observed fields, binding work is limited to the dirty
 * flag.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityFriendSquareBindingImpl extends ActivityFriendSquareBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1L marks every bit dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.unread, 4);
        sViewsWithIds.put(R.id.frame, 5);
    }

    public ActivityFriendSquareBindingImpl(DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // Six slots: the root at 0 plus the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        
    }
    private ActivityFriendSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        
        // Order follows the superclass parameters, not slot order. For example, frame is passed
        // first but lives in slot 5, and headView comes second from slot 1.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[5]
            , (com.lorvofen.base.widget.StatusBarHeightView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.lorvofen.liaoba.view.common.wedget.UnreadView) bindings[4]
        );
        // The root LinearLayout has no entry in the table, so it is held privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Requests a rebind that runs executeBindings and sets the flag back to 0.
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
