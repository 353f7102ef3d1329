/*
 * Concrete binding for activity_subs_vip_details. mapBindings fills a 12-slot array from the
 * inflated tree: slot 0 is the ConstraintLayout root, slot 1 is the back icon, and slots 2 to 11
 * come from the id table. The constructor passes the slots by position to the superclass, keeps
 * the root in mboundView0, clears tags and calls invalidateAll. invalidateAll sets dirty bit 0x1
 * and requests a rebind, and executeBindings then applies the back-arrow drawable whenever that
 * bit is set.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.ImageBindings;

import com.velrelin.lite.R;

public class ActivitySubsVipDetailsBindingImpl extends ActivitySubsVipDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is not listed here; it is the back icon, which the constructor reads from
    // bindings[1]. So the table covers slots 2 to 11 and twelve slots are needed in total.
    sViewsWithIds.put(R.id.bg1, 2);
    sViewsWithIds.put(R.id.mPrivileges, 3);
    sViewsWithIds.put(R.id.mIndicator, 4);
    sViewsWithIds.put(R.id.viewHead, 5);
    sViewsWithIds.put(R.id.subsList, 6);
    sViewsWithIds.put(R.id.mTvExpiredTime, 7);
    sViewsWithIds.put(R.id.mBtnToSub, 8);
    sViewsWithIds.put(R.id.mTvRestore, 9);
    sViewsWithIds.put(R.id.mTvTips1, 10);
    sViewsWithIds.put(R.id.mTvTips, 11);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivitySubsVipDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is slots 0 to 11: the root, the back icon and the ten ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivitySubsVipDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[2]
        , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (com.lorvofen.liaoba.view.common.wedget.ColorIndicator) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.view.View) bindings[5]
        );
    // Clears the tag that marked the back icon as a bound view, now that it has been mapped.
    this.mIconBack.setTag(null);
    // The base class has no public field for the root, so the implementation keeps its own
    // reference to it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copy and reset under the lock so a concurrent invalidateAll is not lost: its bit lands
    // either in this copy or in the field for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only bit 0x1 is ever set, by invalidateAll or the all-ones initial value, so the drawable is
    // reapplied on each rebind after an invalidation and skipped otherwise.
    if ((dirtyFlags & 0x1L) != 0) {
        ImageBindings.setImageDrawableRes(this.mIconBack, R.drawable.premium_detail_arrow);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
