/*
 * Binds the eleven id-tagged views of a ConstraintLayout-rooted tree to the parent's fields, with
 * no data variables. mapBindings fills an array using the id table below. The constructor hands
 * each slot to the parent and tags the root. invalidateAll, executeBindings and hasPendingBindings
 * share one dirty-flag word, each touching it under the object's lock.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityAccountDelConfirmBindingImpl extends ActivityAccountDelConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // eleven ids take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.text_confirmation, 2);
        sViewsWithIds.put(R.id.check_read, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_del, 5);
        sViewsWithIds.put(R.id.text_del_success, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.text_del_success_title, 8);
        sViewsWithIds.put(R.id.text_del_success_desc, 9);
        sViewsWithIds.put(R.id.btn_logout, 10);
        sViewsWithIds.put(R.id.group, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccountDelConfirmBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once into an array of 12 slots, one per id above plus
        // the root at 0; an id absent from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAccountDelConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order:
        // text_del_success_desc (slot 9) is passed before text_del_success_title (slot 8). The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[4]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[5]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[10]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.view.View) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag read during mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because there are no variables whose changes need telling
                // apart.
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
        // Stores nothing, and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no change notification ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, so hasPendingBindings reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
