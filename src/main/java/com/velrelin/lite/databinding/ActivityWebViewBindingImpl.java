/*
 * Binds the web page layout, rooted at a RelativeLayout, to its FrameLayout, SlWebView and two
 * ProgressBars, with no variables and no observed fields. The constructor maps the tree into a
 * five-slot array, passes slots 1 to 4 to the superclass, tags the root and schedules a pass.
 * mDirtyFlags then marks a pass as pending until executeBindings resets it to 0.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers must match the casts in the constructor: fr_base is slot 1, web_main
        // slot 2, progressbar_web_view slot 3 and view_loading slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fr_base, 1);
        sViewsWithIds.put(R.id.web_main, 2);
        sViewsWithIds.put(R.id.progressbar_web_view, 3);
        sViewsWithIds.put(R.id.view_loading, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to the superclass parameter order: frBase gets slot 1,
        // progressbarWebView 3, viewLoading 4 and webMain 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.velrelin.lite.view.common.webview.SlWebView) bindings[2]
            );
        // Slot 0 always holds the root, so the layout's root must be a RelativeLayout for this
        // cast.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, because the flag is only ever compared with zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and again after each
            // invalidateAll.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed up is 0, so no field change
        // ever triggers a rebind.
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
