/*
 * Concrete binding for view_room_pk_float. mapBindings fills a 7-slot array, where slot 0 is the
 * root ConstraintLayout and slots 1 to 6 come from the ids in sViewsWithIds. The constructor casts
 * those slots into the parent's fields. The dirty-flag cycle has the same shape as
 * ViewGaldeToBindingImpl's and writes to no view.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

/**
 * mDirtyFlags is the only mutable state, read and written under synchronized(this).
 */
public class ViewGaldeToFloatBindingImpl extends ViewGaldeToFloatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id to slot map; R.id.lottie_room_pk_match goes to slot 6, which the constructor passes as
     * lottieGaldeToMatch.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pk_float_bg, 1);
        sViewsWithIds.put(R.id.svga_pk_sword, 2);
        sViewsWithIds.put(R.id.float_red, 3);
        sViewsWithIds.put(R.id.image_room_avatar, 4);
        sViewsWithIds.put(R.id.float_blue, 5);
        sViewsWithIds.put(R.id.lottie_room_pk_match, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewGaldeToFloatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: index 0 for the root plus the six indices mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewGaldeToFloatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            );
        // Slot 0 is the root; it has no field in the parent, so it is kept here only to clear its
        // tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later lookup of that root finds it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock, then schedules executeBindings outside it.
     */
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

    /**
     * Only clears the flags; no view is updated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
