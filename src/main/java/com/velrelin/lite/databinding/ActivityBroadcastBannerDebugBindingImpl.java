/*
 * Connects a debug screen's layout to the view fields declared by its abstract parent. A static
 * table gives each view id a slot number, mapBindings fills a 37-slot array from the inflated
 * tree, and the private constructor casts those slots into the parent's constructor. No variables
 * are bound, so the only state is a one-bit dirty flag: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the instance lock.
 */
package com.velrelin.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrelin.lite.R;

public class ActivityBroadcastBannerDebugBindingImpl extends ActivityBroadcastBannerDebugBinding  {

    /**
     * Null because no other layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array; slots run 1 to 36 because slot
     * 0 holds the root container.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.show, 1);
        sViewsWithIds.put(R.id.is_new_cp, 2);
        sViewsWithIds.put(R.id.is_other_bless, 3);
        sViewsWithIds.put(R.id.rg_rank, 4);
        sViewsWithIds.put(R.id.rank1, 5);
        sViewsWithIds.put(R.id.rank2, 6);
        sViewsWithIds.put(R.id.rank3, 7);
        sViewsWithIds.put(R.id.rank4, 8);
        sViewsWithIds.put(R.id.rank5, 9);
        sViewsWithIds.put(R.id.rg_type, 10);
        sViewsWithIds.put(R.id.r_activity_gold, 11);
        sViewsWithIds.put(R.id.r_gift, 12);
        sViewsWithIds.put(R.id.r_crystal, 13);
        sViewsWithIds.put(R.id.r_all_guest, 14);
        sViewsWithIds.put(R.id.r_pk, 15);
        sViewsWithIds.put(R.id.r_mora, 16);
        sViewsWithIds.put(R.id.r_turn, 17);
        sViewsWithIds.put(R.id.r_ludo, 18);
        sViewsWithIds.put(R.id.r_domino, 19);
        sViewsWithIds.put(R.id.r_okey, 20);
        sViewsWithIds.put(R.id.r_dump, 21);
        sViewsWithIds.put(R.id.r_prize, 22);
        sViewsWithIds.put(R.id.r_treasure, 23);
        sViewsWithIds.put(R.id.r_fruit, 24);
        sViewsWithIds.put(R.id.r_food, 25);
        sViewsWithIds.put(R.id.r_wheel, 26);
        sViewsWithIds.put(R.id.r_box, 27);
        sViewsWithIds.put(R.id.r_slot, 28);
        sViewsWithIds.put(R.id.r_candy, 29);
        sViewsWithIds.put(R.id.r_greedy, 30);
        sViewsWithIds.put(R.id.rGameCommon, 31);
        sViewsWithIds.put(R.id.r_couple, 32);
        sViewsWithIds.put(R.id.r_couple_bless, 33);
        sViewsWithIds.put(R.id.r_couple_up, 34);
        sViewsWithIds.put(R.id.r_svip_online, 35);
        sViewsWithIds.put(R.id.r_gift_pack, 36);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityBroadcastBannerDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the slot count: the root at 0 plus the 36 ids in the table. A listed id that is
        // not found in the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityBroadcastBannerDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are watched. The casts follow the parent
        // constructor's parameter order, which sorts by view name rather than by slot. For
        // example, R.id.r_pk maps to slot 15, and bindings[15] is the twenty-second view argument.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[3]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[27]
            , (RadioButton) bindings[29]
            , (RadioButton) bindings[32]
            , (RadioButton) bindings[33]
            , (RadioButton) bindings[34]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[19]
            , (RadioButton) bindings[21]
            , (RadioButton) bindings[25]
            , (RadioButton) bindings[24]
            , (RadioButton) bindings[31]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[36]
            , (RadioButton) bindings[30]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[16]
            , (RadioButton) bindings[20]
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[22]
            , (RadioButton) bindings[28]
            , (RadioButton) bindings[35]
            , (RadioButton) bindings[23]
            , (RadioButton) bindings[17]
            , (RadioButton) bindings[26]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioGroup) bindings[4]
            , (RadioGroup) bindings[10]
            , (Button) bindings[1]
            );
        // Slot 0 is the root LinearLayoutCompat; its tag is cleared here, and setRootTag then
        // stores this binding on the root view.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since nothing else can be dirty; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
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
        // Returns true for any id and keeps no reference to the passed object.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to apply; afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
