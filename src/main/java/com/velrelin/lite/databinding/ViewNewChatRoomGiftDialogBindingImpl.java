/*
 * The concrete data binding for the gift dialog layout. A static table assigns each ID-bearing
 * view a slot in the array built by mapBindings. The constructor passes those slots to the
 * superclass in its field order, keeps slot 0 as the root layout, and then starts a first rebind.
 * Because the layout has no variables or observed fields, the dirty-flag methods only track
 * whether that rebind has happened.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ViewNewChatRoomGiftDialogBindingImpl extends ViewNewChatRoomGiftDialogBinding {

    /**
     * Null because the layout has no include tags to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are slot indexes in the bindings array. Slot 0 is left for
        // the root, so the used slots run from 1 to 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_first_recharge_entrance, 1);
        sViewsWithIds.put(R.id.image_banner, 2);
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.my_balance, 5);
        sViewsWithIds.put(R.id.recharge, 6);
        sViewsWithIds.put(R.id.ll_radio, 7);
        sViewsWithIds.put(R.id.radio_bag, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
        sViewsWithIds.put(R.id.more_layout, 11);
        sViewsWithIds.put(R.id.more_title, 12);
        sViewsWithIds.put(R.id.more_tips_desc, 13);
        sViewsWithIds.put(R.id.more_gift, 14);
        sViewsWithIds.put(R.id.rl_bottom, 15);
        sViewsWithIds.put(R.id.ll_member_select, 16);
        sViewsWithIds.put(R.id.member_select, 17);
        sViewsWithIds.put(R.id.bottom_layout, 18);
        sViewsWithIds.put(R.id.gift_num, 19);
        sViewsWithIds.put(R.id.gift_give, 20);
        sViewsWithIds.put(R.id.bottom_layout_1, 21);
        sViewsWithIds.put(R.id.prop_sent, 22);
        sViewsWithIds.put(R.id.prop_use, 23);
        sViewsWithIds.put(R.id.frame_backpack, 24);
        sViewsWithIds.put(R.id.seat_member, 25);
        sViewsWithIds.put(R.id.gift_num_select, 26);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundLayout;

    public ViewNewChatRoomGiftDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the root in slot 0 plus the 26 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewNewChatRoomGiftDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. For example,
        // bottomLayout comes first but reads slot 18, because R.id.bottom_layout was given 18 in
        // the table. The 0 is the local field count, which matches onFieldChange never observing
        // anything.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.lorvofen.liaoba.view.main.wedget.MyRadioButton) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.lorvofen.lib.widget.viewgroup.CustomTabLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Slot 0 holds the layout root that mapBindings found, typed as LinearLayoutCompat.
        this.boundLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.boundLayout.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view can find it.
        setRootTag(root);
        // Marks the binding dirty right after construction, so the first pending rebind runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit. Before this call the field holds all bits set, so
                // hasPendingBindings is true even before the first invalidation.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag has been updated.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Only executeBindings resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, yet every call reports that the variable was
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock as invalidateAll is the whole binding step, since
        // no expressions are evaluated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
