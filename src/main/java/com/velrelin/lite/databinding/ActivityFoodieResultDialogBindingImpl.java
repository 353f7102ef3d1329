/*
 * Concrete binding for the foodie result dialog layout. The static table maps each view id to a
 * slot in an array that mapBindings fills from the inflated tree. The constructor then casts slots
 * by index into the parent's typed fields. The layout declares no variables or observable fields,
 * so rebinding only clears a dirty flag. A mutex on this guards that flag between invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityFoodieResultDialogBindingImpl extends ActivityFoodieResultDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 38 with no gaps. Slot 0 is left for the root, which the
        // constructor casts to parentContainer. The array size of 39 passed to mapBindings must
        // stay one more than the largest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRound, 1);
        sViewsWithIds.put(R.id.tvCountDown, 2);
        sViewsWithIds.put(R.id.ivResult, 3);
        sViewsWithIds.put(R.id.ivFork, 4);
        sViewsWithIds.put(R.id.ivKnife, 5);
        sViewsWithIds.put(R.id.ivDog, 6);
        sViewsWithIds.put(R.id.ivLongSilk, 7);
        sViewsWithIds.put(R.id.tvTipsReward, 8);
        sViewsWithIds.put(R.id.llReward, 9);
        sViewsWithIds.put(R.id.tvReward, 10);
        sViewsWithIds.put(R.id.tvTipsBet, 11);
        sViewsWithIds.put(R.id.llBet, 12);
        sViewsWithIds.put(R.id.tvBet, 13);
        sViewsWithIds.put(R.id.tvRankingTips, 14);
        sViewsWithIds.put(R.id.ivStartSilk, 15);
        sViewsWithIds.put(R.id.ivEndSilk, 16);
        sViewsWithIds.put(R.id.clGoldPlace, 17);
        sViewsWithIds.put(R.id.civGoldAvatar, 18);
        sViewsWithIds.put(R.id.ivGoldCrown, 19);
        sViewsWithIds.put(R.id.ivGoldBrand, 20);
        sViewsWithIds.put(R.id.tvGoldTag, 21);
        sViewsWithIds.put(R.id.tvGoldName, 22);
        sViewsWithIds.put(R.id.tvGoldRank, 23);
        sViewsWithIds.put(R.id.clSilverPlace, 24);
        sViewsWithIds.put(R.id.civSilverAvatar, 25);
        sViewsWithIds.put(R.id.ivSilverCrown, 26);
        sViewsWithIds.put(R.id.ivSilverBrand, 27);
        sViewsWithIds.put(R.id.tvSilverTag, 28);
        sViewsWithIds.put(R.id.tvSilverName, 29);
        sViewsWithIds.put(R.id.tvSilverRank, 30);
        sViewsWithIds.put(R.id.clBronzePlace, 31);
        sViewsWithIds.put(R.id.civBronzeAvatar, 32);
        sViewsWithIds.put(R.id.ivBronzeCrown, 33);
        sViewsWithIds.put(R.id.ivBronzeBrand, 34);
        sViewsWithIds.put(R.id.tvBronzeTag, 35);
        sViewsWithIds.put(R.id.tvBronzeName, 36);
        sViewsWithIds.put(R.id.tvBronzeRank, 37);
        sViewsWithIds.put(R.id.svgaImageView, 38);
    }

    public ActivityFoodieResultDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the found views in an array indexed
        // by the slots above. Only then can the private constructor cast them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityFoodieResultDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot its id was given in the table. For example, civBronzeAvatar
        // is registered as 32 and so reads bindings[32], while parentContainer reads bindings[0],
        // the root. Changing a slot number in the table without changing its index here would cast
        // the wrong view. The local field count is 0 because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[32]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root container's tag after mapping, and setRootTag then ties the root view to
        // this binding object.
        this.parentContainer.setTag(null);
        setRootTag(root);
        // Field initializers set the dirty flags to all ones before this body runs. invalidateAll
        // narrows them to the single bit 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag bit stands for the whole layout, since there are no variables to
                // track separately.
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
        // With no variables declared, every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so executing bindings only resets the flags to zero under
        // the same lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
