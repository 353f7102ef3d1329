/*
 * Concrete binding for chat_room_pk_result_dialog that walks the inflated view tree once and
 * collects each view into an array slot fixed by sViewsWithIds. It then passes those slots to the
 * parent constructor in the parent's field order. The layout declares no variables and no observed
 * fields, so the dirty-flag cycle is minimal: construction marks the binding dirty and requests a
 * rebind, and executeBindings only clears the flag. Reads and writes of the flag are synchronized
 * on the instance, so invalidateAll and executeBindings never update it at the same time.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ChatGaldeToResultDialogBindingImpl extends ChatGaldeToResultDialogBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids start at slot 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.light goes to slot 1, and the constructor later casts bindings[1] to
        // AppCompatImageView for the light field.
        sViewsWithIds.put(R.id.light, 1);
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.bg_head, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.pk_progress, 5);
        sViewsWithIds.put(R.id.tv_bg1, 6);
        sViewsWithIds.put(R.id.tv_win_count_today, 7);
        sViewsWithIds.put(R.id.tv_bg2, 8);
        sViewsWithIds.put(R.id.tv_score_today, 9);
        sViewsWithIds.put(R.id.tv_bg3, 10);
        sViewsWithIds.put(R.id.tv_highest_score, 11);
        sViewsWithIds.put(R.id.tv_support_title, 12);
        sViewsWithIds.put(R.id.iv_s1, 13);
        sViewsWithIds.put(R.id.iv_s1_avatar, 14);
        sViewsWithIds.put(R.id.iv_s2, 15);
        sViewsWithIds.put(R.id.iv_s2_avatar, 16);
        sViewsWithIds.put(R.id.iv_s3, 17);
        sViewsWithIds.put(R.id.iv_s3_avatar, 18);
        sViewsWithIds.put(R.id.iv_mvp, 19);
    }
    /**
     * The root ConstraintLayout, taken from slot 0, since the parent has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatGaldeToResultDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root in slot 0 plus the 19 id slots above. It must stay one
        // more than the highest slot, which is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ChatGaldeToResultDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields matches onFieldChange never reporting a change. Each argument
        // index comes from sViewsWithIds; for example, bg is bindings[2] because R.id.bg maps to
        // 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.velrelin.lite.view.room.widget.pk2.PkProgressBar) bindings[5]
            , (com.ruffian.library.widget.RLinearLayout) bindings[6]
            , (com.ruffian.library.widget.RLinearLayout) bindings[8]
            , (com.ruffian.library.widget.RLinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that inflation left on the root; setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts with every bit set from its initializer, and this narrows it to
                // the single bit 0x1 that this layout uses. Any nonzero value makes
                // hasPendingBindings return true.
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
        // No variables are declared, so nothing is stored, yet this still reports true for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view needs values set, so binding only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
