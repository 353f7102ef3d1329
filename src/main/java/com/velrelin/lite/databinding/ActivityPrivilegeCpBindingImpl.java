/*
 * Gives the privilege-CP screen a binding with typed references to its 32 views and no variables
 * or expressions. The public constructor collects the views into an array. Slot 0 holds the root
 * container and the other slots come from sViewsWithIds. The private constructor then casts each
 * slot and passes them to the parent class in that class's parameter order. One dirty flag,
 * guarded by the binding's own lock, records whether a pass is pending. invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.velrelin.lite.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.liaoba.view.mine.views.CpLevelView;
import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

public class ActivityPrivilegeCpBindingImpl extends ActivityPrivilegeCpBinding  {

    /**
     * No included sub-layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 31 are used and slot 0
        // is kept for the root, which is why mapBindings is given a size of 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBg, 1);
        sViewsWithIds.put(R.id.broadcast, 2);
        sViewsWithIds.put(R.id.stage, 3);
        sViewsWithIds.put(R.id.bannerVp, 4);
        sViewsWithIds.put(R.id.mTvEmpty, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.mTvCpName, 7);
        sViewsWithIds.put(R.id.leftButton, 8);
        sViewsWithIds.put(R.id.rightButton, 9);
        sViewsWithIds.put(R.id.cpLevel, 10);
        sViewsWithIds.put(R.id.pointLayout, 11);
        sViewsWithIds.put(R.id.pointNumber, 12);
        sViewsWithIds.put(R.id.pointText, 13);
        sViewsWithIds.put(R.id.pointTip, 14);
        sViewsWithIds.put(R.id.mTvMaintain, 15);
        sViewsWithIds.put(R.id.mMaxTip, 16);
        sViewsWithIds.put(R.id.mMaxTipNeed, 17);
        sViewsWithIds.put(R.id.progressBg, 18);
        sViewsWithIds.put(R.id.progressBar, 19);
        sViewsWithIds.put(R.id.progressBarMid, 20);
        sViewsWithIds.put(R.id.progressStart, 21);
        sViewsWithIds.put(R.id.progressMid, 22);
        sViewsWithIds.put(R.id.progressEnd, 23);
        sViewsWithIds.put(R.id.mIvAsk, 24);
        sViewsWithIds.put(R.id.pointGroup, 25);
        sViewsWithIds.put(R.id.privilegeLayout, 26);
        sViewsWithIds.put(R.id.recyclerView, 27);
        sViewsWithIds.put(R.id.privilegeTitle, 28);
        sViewsWithIds.put(R.id.myCpLayout, 29);
        sViewsWithIds.put(R.id.myCp, 30);
        sViewsWithIds.put(R.id.toolbar, 31);
    }

    /**
     * Any nonzero value means a pass is pending. The all-ones start value is replaced by 1 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPrivilegeCpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are collected before delegating because the private constructor needs the filled
        // array to call super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityPrivilegeCpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds. For example, R.id.bannerVp maps to 4, so
        // bindings[4] is cast to ViewPager2 and passed as the second view. A view whose type
        // differs from its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ViewPager2) bindings[4]
            , (AutoScrollRecyclerView) bindings[2]
            , (CpLevelView) bindings[10]
            , (AppCompatImageView) bindings[8]
            , (ImageView) bindings[24]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (RTextView) bindings[15]
            , (TextView) bindings[30]
            , (FrameLayout) bindings[29]
            , (Group) bindings[25]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (FrameLayout) bindings[26]
            , (TextView) bindings[28]
            , (ProgressBar) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[18]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (RecyclerView) bindings[27]
            , (AppCompatImageView) bindings[9]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (CommonToolbar) bindings[31]
            , (ImageView) bindings[1]
            );
        // Runs after super has assigned activityMainContainer from bindings[0], and tags that root
        // container with the layout name and variant.
        this.activityMainContainer.setTag("layout/activity_privilege_cp_0");
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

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
}
