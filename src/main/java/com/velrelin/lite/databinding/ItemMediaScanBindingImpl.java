/*
 * Concrete binding for item_media_scan that finds its views once, during construction, and has no
 * expressions to recompute. mapBindings walks the view tree and fills a fifteen-slot array indexed
 * by the sViewsWithIds table, with slot 0 holding the RelativeLayout root. The private constructor
 * casts each slot to its view type and passes the views to the superclass in parameter order. The
 * dirty flag is set by invalidateAll and only cleared by executeBindings.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ItemMediaScanBindingImpl extends ItemMediaScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 14 are assigned in the order listed here. The root takes slot 0, which gives
        // the 15 entries allocated by the public constructor.
        sViewsWithIds.put(R.id.frame_photo, 1);
        sViewsWithIds.put(R.id.photo_view, 2);
        sViewsWithIds.put(R.id.view_original, 3);
        sViewsWithIds.put(R.id.gif_view, 4);
        sViewsWithIds.put(R.id.frame_video, 5);
        sViewsWithIds.put(R.id.video_view, 6);
        sViewsWithIds.put(R.id.snap_image, 7);
        sViewsWithIds.put(R.id.play_view, 8);
        sViewsWithIds.put(R.id.play_control_view, 9);
        sViewsWithIds.put(R.id.play_button, 10);
        sViewsWithIds.put(R.id.time_begin, 11);
        sViewsWithIds.put(R.id.play_seek, 12);
        sViewsWithIds.put(R.id.time_end, 13);
        sViewsWithIds.put(R.id.loading_view, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemMediaScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 must stay one more than the highest slot in sViewsWithIds, so adding a view at
        // slot 15 means passing 16 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMediaScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // loadingView is the fourth parameter but comes from slot 14, and viewOriginal, the last
        // parameter, comes from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[14]
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.tencent.qcloud.tuikit.tuichat.component.video.UIKitVideoView) bindings[6]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[3]
            );
        // The root has no entry in sViewsWithIds, so it is kept here privately under slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the only pending work is the initial pass.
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
            // Every variable id is accepted and ignored, and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, which matches the local field count of 0 passed to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        // After this clear, hasPendingBindings reports false until invalidateAll sets the flag
        // again. The field starts with every bit set, and the constructor's invalidateAll narrows
        // it to 1.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
