/*
 * Binds the rule dialog layout. mapBindings uses sViewsWithIds to walk the tree into a six-slot
 * array, and the private constructor casts the slots into the parent's fields. The dirty flag is
 * set during construction and cleared by executeBindings, which has nothing to evaluate. Unlike
 * the result and support list Impls, this one keeps the root in slot 0 as the public content field
 * rather than in a private one.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogGaldeToRuleBindingImpl extends DialogGaldeToRuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five ids take slots 1 to 5. With the root in slot 0, that makes the 6 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velrelin.lite.R.id.iv_pk_title_bg, 1);
        sViewsWithIds.put(com.velrelin.lite.R.id.mTvPkTitle, 2);
        sViewsWithIds.put(com.velrelin.lite.R.id.image_back, 3);
        sViewsWithIds.put(com.velrelin.lite.R.id.mIvHeadBg, 4);
        sViewsWithIds.put(com.velrelin.lite.R.id.fl_container, 5);
    }

    public DialogGaldeToRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogGaldeToRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, must be an RConstraintLayout. The other slots follow the id map, not
        // parameter order: for example, mTvPkTitle reads slot 2 and imageBack reads slot 3.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's lookup tag before setRootTag stores this binding on it.
        this.content.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag to 0, which ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
