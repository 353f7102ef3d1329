/*
 * Builds the concrete binding for the result dialog. The public constructor walks the view tree
 * once with mapBindings, which uses sViewsWithIds to put each view with an id into a fixed slot of
 * a 19-entry array. The private constructor then casts each slot and hands it to the parent's
 * fields. Nothing here binds a variable or observes a field, so the dirty flag only records that a
 * rebind is pending. The constructor marks the binding dirty and requests a rebind, and
 * executeBindings just clears the flag.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogGaldeToResultBindingImpl extends DialogGaldeToResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array. Slot 0 is left for the root, so 18 ids plus
        // the root make the 19 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velrelin.lite.R.id.light, 1);
        sViewsWithIds.put(com.velrelin.lite.R.id.bg, 2);
        sViewsWithIds.put(com.velrelin.lite.R.id.bg_head, 3);
        sViewsWithIds.put(com.velrelin.lite.R.id.image_room_avatar, 4);
        sViewsWithIds.put(com.velrelin.lite.R.id.text_total_point, 5);
        sViewsWithIds.put(com.velrelin.lite.R.id.tv_support_title, 6);
        sViewsWithIds.put(com.velrelin.lite.R.id.text1, 7);
        sViewsWithIds.put(com.velrelin.lite.R.id.image_support_avatar1, 8);
        sViewsWithIds.put(com.velrelin.lite.R.id.image_support_avatar2, 9);
        sViewsWithIds.put(com.velrelin.lite.R.id.image_support_avatar3, 10);
        sViewsWithIds.put(com.velrelin.lite.R.id.layout_support_score1, 11);
        sViewsWithIds.put(com.velrelin.lite.R.id.text_support_point1, 12);
        sViewsWithIds.put(com.velrelin.lite.R.id.layout_support_score3, 13);
        sViewsWithIds.put(com.velrelin.lite.R.id.text_support_point3, 14);
        sViewsWithIds.put(com.velrelin.lite.R.id.layout_support_score2, 15);
        sViewsWithIds.put(com.velrelin.lite.R.id.text_support_point2, 16);
        sViewsWithIds.put(com.velrelin.lite.R.id.image_close, 17);
        sViewsWithIds.put(com.velrelin.lite.R.id.svga_result, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogGaldeToResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slots in a single pass over the tree. A slot whose id is not found
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogGaldeToResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not field order. For example, layoutSupportScore2 reads slot
        // 15, layoutSupportScore3 reads slot 13 and imageClose reads slot 17. If a view in the
        // layout has a different class than expected, the cast here fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.ruffian.library.widget.RLinearLayout) bindings[11]
            , (com.ruffian.library.widget.RLinearLayout) bindings[15]
            , (com.ruffian.library.widget.RLinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Slot 0 is the root view, and this cast requires the layout's root to be a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root, where DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer sets mDirtyFlags to all ones. invalidateAll replaces that with 1
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this is the same one that hasPendingBindings and executeBindings use, so the
        // long flag is never seen half-written by another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings has run, then false until
        // invalidateAll is called again.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
