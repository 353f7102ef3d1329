/*
 * Supplies the concrete binding for fragment_lite_home_mine. A static table assigns each view a
 * slot in an array of 50, the base-class mapBindings fills that array from the inflated root, and
 * the private constructor hands each slot to the abstract parent. The only state it tracks is
 * mDirtyFlags, guarded by the instance lock. No values are bound to views: a binding pass clears
 * the flags and runs the included viewMineTop binding's pending work. Invalidation, pending checks
 * and lifecycle owner changes are passed on to that included binding as well.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velrelin.lite.R;

public class FragmentLiteHomeMineBindingImpl extends FragmentLiteHomeMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 50 slots; setIncludes states that the view in slot 1 contains an include of
        // fragment_mine_top whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(1, new String[] {"fragment_mine_top"},
            new int[] {2}, new int[] {com.velrelin.lite.R.layout.fragment_mine_top});
        // Maps each view id to its slot. The 47 entries fill slots 3 through 49, after slot 0
        // (root), slot 1 (the LinearLayout) and slot 2 (the include). A new view needs an entry
        // here, a larger count in sIncludes and mapBindings, and its slot passed to the parent
        // constructor.
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.v_mine_top_bg, 3);
                sViewsWithIds.put(R.id.image_tasks, 4);
                sViewsWithIds.put(R.id.image_level, 5);
                sViewsWithIds.put(R.id.image_shop, 6);
                sViewsWithIds.put(R.id.image_medal, 7);
                sViewsWithIds.put(R.id.group_wallet, 8);
                sViewsWithIds.put(R.id.text_mine_wallet, 9);
                // Slot 10 is the view passed to the parent as tvGarteViaEntrance.
                sViewsWithIds.put(R.id.tv_first_recharge_entrance, 10);
                sViewsWithIds.put(R.id.image_mine_svip, 11);
                sViewsWithIds.put(R.id.image_mine_premium, 12);
                sViewsWithIds.put(R.id.text_title_svip, 13);
                sViewsWithIds.put(R.id.text_desc_svip, 14);
                sViewsWithIds.put(R.id.text_title_premium, 15);
                sViewsWithIds.put(R.id.text_desc_premium, 16);
                sViewsWithIds.put(R.id.view_svip, 17);
                sViewsWithIds.put(R.id.image_medal_s_vip, 18);
                sViewsWithIds.put(R.id.view_noble, 19);
                sViewsWithIds.put(R.id.image_medal_noble, 20);
                sViewsWithIds.put(R.id.ll_invite_new_user, 21);
                sViewsWithIds.put(R.id.tv_go_invite, 22);
                sViewsWithIds.put(R.id.tv_input_invite_code, 23);
                sViewsWithIds.put(R.id.tv_agent_invite, 24);
                sViewsWithIds.put(R.id.group_game, 25);
                sViewsWithIds.put(R.id.text_mine_game, 26);
                sViewsWithIds.put(R.id.rv_game, 27);
                sViewsWithIds.put(R.id.group_other, 28);
                sViewsWithIds.put(R.id.fragment_mine_family, 29);
                sViewsWithIds.put(R.id.group_game_level, 30);
                sViewsWithIds.put(R.id.tv_game_level_title, 31);
                sViewsWithIds.put(R.id.iv_bg_game, 32);
                sViewsWithIds.put(R.id.iv_game_level_medal, 33);
                sViewsWithIds.put(R.id.tv_game_level_name, 34);
                sViewsWithIds.put(R.id.group_relationship, 35);
                sViewsWithIds.put(R.id.text_mine_relationship, 36);
                sViewsWithIds.put(R.id.cp_avatar_1, 37);
                sViewsWithIds.put(R.id.cp_avatar_2, 38);
                sViewsWithIds.put(R.id.group_couple, 39);
                sViewsWithIds.put(R.id.special_couple_heart, 40);
                sViewsWithIds.put(R.id.special_couple_medal, 41);
                sViewsWithIds.put(R.id.image_special_couple_tag_1, 42);
                sViewsWithIds.put(R.id.image_special_couple_tag_2, 43);
                sViewsWithIds.put(R.id.special_couple_time, 44);
                sViewsWithIds.put(R.id.fragment_mine_official_room, 45);
                sViewsWithIds.put(R.id.group_room, 46);
                sViewsWithIds.put(R.id.text_mine_room, 47);
                sViewsWithIds.put(R.id.rv_recently_room, 48);
                sViewsWithIds.put(R.id.fragment_mine_setting, 49);
    }

    /**
     * Slot 0, the root; no parent field exposes it, and here it is only used to clear its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentLiteHomeMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and places each view it finds into a
        // 50-element array, using the slot rules in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentLiteHomeMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only local field 0, the included
        // viewMineTop, is watched, as onFieldChange shows. Each later argument casts one slot in
        // the parent's field order, so the slot numbers written here decide which view each field
        // gets.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[37]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[25]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[30]
            , (com.ruffian.library.widget.RLinearLayout) bindings[28]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[35]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[46]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[24]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[22]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[23]
            , (com.velrelin.lite.widget.SkinSVGAImageView) bindings[3]
            , (com.velrelin.lite.databinding.FragmentMineTopBinding) bindings[2]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the views, so their tags can be cleared; afterwards
        // getTag() on these views returns null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links viewMineTop to this binding as its container, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.viewMineTop);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Runs after the fields are set, replacing the all-ones initial mDirtyFlags with 0x2 and
        // scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and bit 0x1 marks a change reported by
                // viewMineTop. Assigning rather than OR-ing drops a pending 0x1, which the full
                // pass covers anyway.
                mDirtyFlags = 0x2L;
        }
        viewMineTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this
        // binding's own flags are 0.
        if (viewMineTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: true is returned for every variableId and value, and executeBindings
        // reads no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle as this one.
        this.viewMineTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewMineTop((com.velrelin.lite.databinding.FragmentMineTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMineTop(com.velrelin.lite.databinding.FragmentMineTopBinding ViewMineTop, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change. For example, flags 0x0 become 0x1, so
        // hasPendingBindings returns true until the next pass; any other id returns false and
        // leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work starts, so a change reported during the pass sets
            // them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings now, in this same pass.
        executeBindingsOn(viewMineTop);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding pass can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
