/*
 * Concrete FragmentGaldeToCreateBinding: its constructor walks the view tree once and collects the
 * root plus sixteen views with ids into an array, by the slots given in a static id table, then
 * passes them up to the base class. It declares no variables and observes no fields, so binding
 * comes down to one dirty bit. invalidateAll sets the bit and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class FragmentGaldeToCreateBindingImpl extends FragmentGaldeToCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // slots run from 1 to 16 and mapBindings is given a size of 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_match_view, 1);
        sViewsWithIds.put(R.id.iv_pk_bg, 2);
        sViewsWithIds.put(R.id.mIvLeftBg, 3);
        sViewsWithIds.put(R.id.mIvRightBg, 4);
        sViewsWithIds.put(R.id.view_center, 5);
        sViewsWithIds.put(R.id.image_room_avatar_frame, 6);
        sViewsWithIds.put(R.id.image_room_avatar, 7);
        sViewsWithIds.put(R.id.text_room_name, 8);
        sViewsWithIds.put(R.id.text_room_id, 9);
        sViewsWithIds.put(R.id.image_room_other_frame, 10);
        // The view with id lottie_room_pk_match, at slot 11, becomes the lottieGaldeToMatch field.
        sViewsWithIds.put(R.id.lottie_room_pk_match, 11);
        sViewsWithIds.put(R.id.mIvPkTag, 12);
        sViewsWithIds.put(R.id.mTvMatch, 13);
        sViewsWithIds.put(R.id.mTvCancel, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.recycler, 16);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public FragmentGaldeToCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array from the view tree. A slot whose view is not found
        // stays null, and that null is cast and stored as is.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentGaldeToCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count. Each cast picks the slot the id table gave that
        // view; for example, slot 14 fills the tenth view parameter, mTvCancel.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Slot 0 is the root, kept here as an RConstraintLayout. Its tag is cleared, setRootTag
        // records this binding on the root, and invalidateAll then requests the first binding
        // pass.
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 replaces the all-ones initial value with the single flag this
                // binding uses.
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
            // No variables exist, so the value is discarded and true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so clearing the flags makes hasPendingBindings return false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
