/*
 * Concrete binding for view_room_pk. On construction, mapBindings walks the inflated tree into a
 * 33-slot array, and the private constructor casts the slots into the parent's fields. Views with
 * ids land in the slot given by sViewsWithIds; slots 0 to 4 are filled from view tags. Slots 3 and
 * 4 are wrapped in the nested mic bindings. The only state is mDirtyFlags: invalidateAll sets it
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero. No view is written during that cycle.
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
 * Every method here that reads or writes mDirtyFlags does so inside synchronized(this), so a
 * rebind on the UI thread and an invalidate from another thread do not interleave on the flag.
 */
public class ViewGaldeToBindingImpl extends ViewGaldeToBinding  {

    /**
     * Null, so mapBindings treats no slot as an included data-binding layout; slots 3 and 4 are
     * wrapped afterwards with plain bind calls.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to slot index. For example, R.id.cl_pb is put at 7 and the constructor passes
     * bindings[7] as clPb. Slots 0 to 4 have no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_frame_red, 5);
        sViewsWithIds.put(R.id.image_frame_blue, 6);
        sViewsWithIds.put(R.id.cl_pb, 7);
        sViewsWithIds.put(R.id.pb_progress, 8);
        sViewsWithIds.put(R.id.iv_progress_stoke, 9);
        sViewsWithIds.put(R.id.iv_progress, 10);
        sViewsWithIds.put(R.id.image_hot_red, 11);
        sViewsWithIds.put(R.id.image_hot_blue, 12);
        sViewsWithIds.put(R.id.text_red_score, 13);
        sViewsWithIds.put(R.id.text_blue_score, 14);
        sViewsWithIds.put(R.id.layout_title, 15);
        sViewsWithIds.put(R.id.iv_pk, 16);
        sViewsWithIds.put(R.id.tv_end, 17);
        sViewsWithIds.put(R.id.text_pk_time, 18);
        sViewsWithIds.put(R.id.text_current_room, 19);
        sViewsWithIds.put(R.id.layout_other_room, 20);
        sViewsWithIds.put(R.id.mute_other_room, 21);
        sViewsWithIds.put(R.id.view_treasure_bg, 22);
        sViewsWithIds.put(R.id.image_pk_treasure, 23);
        sViewsWithIds.put(R.id.text_pk_treasure, 24);
        sViewsWithIds.put(R.id.group_support_red, 25);
        sViewsWithIds.put(R.id.image_pk_support_1, 26);
        sViewsWithIds.put(R.id.image_pk_support_2, 27);
        sViewsWithIds.put(R.id.image_pk_support_3, 28);
        sViewsWithIds.put(R.id.group_support_blue, 29);
        sViewsWithIds.put(R.id.image_pk_support_other1, 30);
        sViewsWithIds.put(R.id.image_pk_support_other2, 31);
        sViewsWithIds.put(R.id.image_pk_support_other3, 32);
    }
    // views
    @Nullable
    private final ViewGaldeToMicRedBinding mboundView1;
    /**
     * Binding over slot 4, or null when mapBindings found no view there; slot 3 is handled the
     * same way for mboundView1.
     */
    @Nullable
    private final ViewGaldeToMicBlueBinding mboundView2;

    /**
     * 33 is the array length, slots 0 through 32, where 32 is the highest index in sViewsWithIds.
     */
    public ViewGaldeToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the parent constructor's parameter order exactly; the slot numbers
     * are not in field order (clPb takes slot 7, groupCurrentRoom slot 1).
     */
    private ViewGaldeToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[26]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[27]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[28]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[30]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[31]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.ruffian.library.widget.RTextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.view.View) bindings[22]
            );
        // Clears the tags on views that were located by tag, so they no longer carry binding
        // markers once mapped.
        this.groupCurrentRoom.setTag(null);
        this.groupOtherRoom.setTag(null);
        // Wraps the view only if mapBindings found one. The nested bind throws when any of its
        // required child ids is missing, as ViewGaldeToMicBlueBinding.bind shows.
        this.mboundView1 = (bindings[3] != null) ? ViewGaldeToMicRedBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView2 = (bindings[4] != null) ? ViewGaldeToMicBlueBinding.bind((android.view.View) bindings[4]) : null;
        this.viewGroup.setTag(null);
        // Records this binding on the root view so a later lookup of the same root finds it.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    /**
     * Replaces the all-ones initial flag value with bit 0, the only flag this class uses.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; requestRebind schedules executeBindings for later instead of
        // calling it here.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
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

    /**
     * With a local field count of 0 no object is observed, so no change is ever reported.
     */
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
