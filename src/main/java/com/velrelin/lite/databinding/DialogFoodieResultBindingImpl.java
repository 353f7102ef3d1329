/*
 * Concrete data binding for the foodie result dialog. A static table gives each of 38 view ids a
 * slot, and mapBindings fills a 39-entry array with the root in slot 0. The private constructor
 * casts slots 1 through 38 in order into the superclass's view fields. There are no variables or
 * observed fields, so the dirty-flag word only records that a first binding pass is pending, and
 * executeBindings just clears it. invalidateAll, hasPendingBindings and executeBindings all guard
 * the flag with the instance lock.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class DialogFoodieResultBindingImpl extends DialogFoodieResultBinding {

    /**
     * No included layouts are registered, so mapBindings binds no nested layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives an id the array slot it is read from. A new id needs a slot here, a
        // matching cast in the constructor and a larger array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civBronzeAvatar, 1);
        sViewsWithIds.put(R.id.civGoldAvatar, 2);
        sViewsWithIds.put(R.id.civSilverAvatar, 3);
        sViewsWithIds.put(R.id.clBronzePlace, 4);
        sViewsWithIds.put(R.id.clGoldPlace, 5);
        sViewsWithIds.put(R.id.clSilverPlace, 6);
        sViewsWithIds.put(R.id.ivBronzeBrand, 7);
        sViewsWithIds.put(R.id.ivBronzeCrown, 8);
        sViewsWithIds.put(R.id.ivDog, 9);
        sViewsWithIds.put(R.id.ivEndSilk, 10);
        sViewsWithIds.put(R.id.ivFork, 11);
        sViewsWithIds.put(R.id.ivGoldBrand, 12);
        sViewsWithIds.put(R.id.ivGoldCrown, 13);
        sViewsWithIds.put(R.id.ivKnife, 14);
        sViewsWithIds.put(R.id.ivLongSilk, 15);
        sViewsWithIds.put(R.id.iv_result, 16);
        sViewsWithIds.put(R.id.ivSilverBrand, 17);
        sViewsWithIds.put(R.id.ivSilverCrown, 18);
        sViewsWithIds.put(R.id.ivStartSilk, 19);
        sViewsWithIds.put(R.id.llBet, 20);
        sViewsWithIds.put(R.id.llReward, 21);
        sViewsWithIds.put(R.id.svgaImageView, 22);
        sViewsWithIds.put(R.id.tvBet, 23);
        sViewsWithIds.put(R.id.tvBronzeName, 24);
        sViewsWithIds.put(R.id.tvBronzeRank, 25);
        sViewsWithIds.put(R.id.tvBronzeTag, 26);
        sViewsWithIds.put(R.id.tv_count_down, 27);
        sViewsWithIds.put(R.id.tvGoldName, 28);
        sViewsWithIds.put(R.id.tvGoldRank, 29);
        sViewsWithIds.put(R.id.tvGoldTag, 30);
        sViewsWithIds.put(R.id.tvRankingTips, 31);
        sViewsWithIds.put(R.id.tv_reward, 32);
        sViewsWithIds.put(R.id.tvRound, 33);
        sViewsWithIds.put(R.id.tvSilverName, 34);
        sViewsWithIds.put(R.id.tvSilverRank, 35);
        sViewsWithIds.put(R.id.tvSilverTag, 36);
        sViewsWithIds.put(R.id.tvTipsBet, 37);
        sViewsWithIds.put(R.id.tvTipsReward, 38);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFoodieResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is one more than the highest slot, 38. The root fills slot 0 through its layout tag
        // rather than through an entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private DialogFoodieResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order. For example, R.id.civBronzeAvatar is slot 1 and becomes the
        // first view argument as a CircleImageView, and R.id.tvTipsReward is slot 38 and becomes
        // the last, a TextView. A cast that does not match the view in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            );
        // Slot 0 is the LinearLayout root, kept only in this private field; its tag is cleared
        // once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        // Leaves the flag at 1 and schedules the first binding pass; until that pass runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 1, the only bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so scheduling does not hold the instance lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value set by the field
            // initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
