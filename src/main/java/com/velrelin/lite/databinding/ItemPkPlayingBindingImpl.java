/*
 * Binds the PK-playing item layout for the data binding runtime. A static table assigns fourteen
 * view IDs to slots 1 to 14. The public constructor has mapBindings fill a 15-slot array, with
 * slot 0 holding the root, and the private constructor hands the slotted views to the superclass.
 * The only state is one long of dirty flags, guarded by the instance lock: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reads it, and executeBindings only clears it, writing
 * nothing to any view.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPkPlayingBindingImpl extends ItemPkPlayingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array that the private constructor reads;
        // slot 0 is kept for the root, so mapBindings is given size 15, one more than the highest
        // slot 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velrelin.lite.R.id.iv_pk_bg, 1);
        sViewsWithIds.put(com.velrelin.lite.R.id.iv_bg_blue, 2);
        sViewsWithIds.put(com.velrelin.lite.R.id.iv_bg_red, 3);
        sViewsWithIds.put(com.velrelin.lite.R.id.iv_mid_file, 4);
        sViewsWithIds.put(com.velrelin.lite.R.id.iv_pk_icon, 5);
        sViewsWithIds.put(com.velrelin.lite.R.id.iv_p1_avatar, 6);
        sViewsWithIds.put(com.velrelin.lite.R.id.iv_p2_avatar, 7);
        sViewsWithIds.put(com.velrelin.lite.R.id.svga_p2_anim, 8);
        sViewsWithIds.put(com.velrelin.lite.R.id.ll_p1_name_id, 9);
        sViewsWithIds.put(com.velrelin.lite.R.id.tv_p1_name, 10);
        sViewsWithIds.put(com.velrelin.lite.R.id.tv_p1_id, 11);
        sViewsWithIds.put(com.velrelin.lite.R.id.ll_p2_name_id, 12);
        sViewsWithIds.put(com.velrelin.lite.R.id.tv_p2_name, 13);
        sViewsWithIds.put(com.velrelin.lite.R.id.tv_p2_id, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootView;

    public ItemPkPlayingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemPkPlayingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, then the views in the superclass parameter order
        // rather than slot order: slot 2 (iv_bg_blue) comes first and slot 1 (iv_pk_bg) sixth.
        // Each cast must match the view class in the layout or construction throws
        // ClassCastException; slot 5 is read as an SVGAImageView and slot 11 as a plain TextView.
        super(bindingComponent, root, 0,
            (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // The root must be a ConstraintLayout; its tag is cleared before setRootTag associates the
        // root with this binding.
        this.boundRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it replaces the all-ones start value.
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
        // Returns true for any variableId and value without storing either.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
