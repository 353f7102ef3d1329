/*
 * Concrete binding for item_pk_invite_or_receive that finds the layout's views and passes them to
 * the abstract class. sViewsWithIds gives each of 18 view ids a slot from 1 to 18, and slot 0 is
 * the root. mapBindings fills a 19-element array in one pass over the view tree. The private
 * constructor then casts the array entries into the superclass fields. No variables or observables
 * are declared, so the binding cycle only sets and clears a single dirty bit.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ItemPkInviteOrReceiveBindingImpl extends ItemPkInviteOrReceiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match the index used in the constructor's casts. For example,
        // iv_pk_bg is slot 1 and bindings[1] becomes ivPkBg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_pk_bg, 1);
        sViewsWithIds.put(R.id.iv_pk_title, 2);
        sViewsWithIds.put(R.id.iv_bg_blue, 3);
        sViewsWithIds.put(R.id.iv_bg_red, 4);
        sViewsWithIds.put(R.id.iv_mid_file, 5);
        sViewsWithIds.put(R.id.iv_pk_icon, 6);
        sViewsWithIds.put(R.id.iv_p1_avatar, 7);
        sViewsWithIds.put(R.id.iv_p2_avatar, 8);
        sViewsWithIds.put(R.id.svga_p2_anim, 9);
        sViewsWithIds.put(R.id.ll_p1_name_id, 10);
        sViewsWithIds.put(R.id.tv_p1_name, 11);
        sViewsWithIds.put(R.id.tv_p1_id, 12);
        sViewsWithIds.put(R.id.ll_p2_name_id, 13);
        sViewsWithIds.put(R.id.tv_p2_name, 14);
        sViewsWithIds.put(R.id.tv_p2_id, 15);
        sViewsWithIds.put(R.id.tv_start_match, 16);
        sViewsWithIds.put(R.id.tv_invite, 17);
        sViewsWithIds.put(R.id.tv_accept, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPkInviteOrReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot 0 plus the 18 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemPkInviteOrReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Arguments follow the superclass parameter order, so
        // the slots are out of sequence: ivBgBlue takes bindings[3] first, and tvAccept takes
        // bindings[18] late in the list.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because no variable needs its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a scheduled rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flags makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change can request a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
