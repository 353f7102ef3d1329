/*
 * Concrete binding for the sheep H5 layout. mapBindings fills a two-slot array, with the root in
 * slot 0 and the web view in slot 1. The constructor passes the web view to the parent and keeps
 * the root itself. The dirty flags follow the standard rebind cycle, and since nothing is bound,
 * executeBindings only clears them.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.velrelin.lite.R;

public class ViewGameSheepH5BindingImpl extends ViewGameSheepH5Binding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers playing_web at slot 1. Slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.playing_web, 1);
    }

    /**
     * All bits set at start, so the binding reports pending work until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Holds the root ConstraintLayout from slot 0, which the parent class exposes through no
     * public field.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewGameSheepH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the array size: the root plus playing_web.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewGameSheepH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.common.jsbridge.BridgeWebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that binding the same view again returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value counts as a pending rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
                return true;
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
}
