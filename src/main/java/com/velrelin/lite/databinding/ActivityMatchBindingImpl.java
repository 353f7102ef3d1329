/*
 * Builds the concrete binding for the match layout. At construction it gathers the layout's views
 * into an array by id, passes fourteen of them to the superclass as typed fields, and keeps the
 * root LinearLayout here. No variables or observables are bound, so the rebind cycle only sets a
 * dirty flag in invalidateAll and clears it in executeBindings.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityMatchBindingImpl extends ActivityMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each listed id gets a fixed array slot from 1 to 14, and slot 0 holds the root, which is
        // why mapBindings is asked for 15 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svga_iv_matching, 1);
        sViewsWithIds.put(R.id.svga_iv, 2);
        sViewsWithIds.put(R.id.cl_match_ui, 3);
        sViewsWithIds.put(R.id.tv_game_pk, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_second, 6);
        sViewsWithIds.put(R.id.iv_mode_select, 7);
        sViewsWithIds.put(R.id.tv_mode, 8);
        sViewsWithIds.put(R.id.tv_gold_bet, 9);
        sViewsWithIds.put(R.id.cl_start_ui, 10);
        sViewsWithIds.put(R.id.btn_cancel, 11);
        sViewsWithIds.put(R.id.btn_start, 12);
        sViewsWithIds.put(R.id.iv_gold_plus, 13);
        sViewsWithIds.put(R.id.iv_gold_minus, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's parameter order, not slot order, so each cast picks its
        // own slot: the first CommonButton is slot 11 (btn_cancel), and the last TextView is slot
        // 6 (tv_second).
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[11]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[12]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (com.lorvofen.base.widget.CommonToolbar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag attaches this binding to the root
        // view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing to track per variable; requestRebind
                // schedules executeBindings instead of running it now.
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
        // Returns true for any id without keeping the value, since this binding stores no
        // variables.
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
            // There are no expressions to evaluate, so clearing the flag is all a rebind does and
            // no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
