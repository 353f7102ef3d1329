/*
 * Concrete binding for item_home_game_rank_list. mapBindings walks the root once and fills a
 * seven-slot array: slot 0 holds the ConstraintLayout root and slots 1 to 6 hold the views keyed
 * in sViewsWithIds. The private constructor casts each slot into the parent's fields. No variables
 * or observable fields are bound, so invalidateAll sets a dirty flag and executeBindings only
 * clears it again.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velrelin.lite.R;

public class ItemHomeGameRankListBindingImpl extends ItemHomeGameRankListBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The slots run 1 to 6 in this table's order, not field order. The constructor must read
    // tvRanking from slot 1, avatarRanking from slot 2 and tvGolds from slot 6, and renumbering
    // here without changing those casts would mismatch the views.
    sViewsWithIds.put(R.id.tv_ranking, 1);
    sViewsWithIds.put(R.id.avatar_ranking, 2);
    sViewsWithIds.put(R.id.linearLayout3, 3);
    sViewsWithIds.put(R.id.tv_nickname, 4);
    sViewsWithIds.put(R.id.tv_id, 5);
    sViewsWithIds.put(R.id.tv_golds, 6);
  }

  private final ConstraintLayout mboundView0;

  /**
   * Begins at -1 so the binding counts as pending from construction. invalidateAll sets it to 1
   * and executeBindings to 0.
   */
  private long mDirtyFlags = -1;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  public ItemHomeGameRankListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the highest slot number, 6, plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemHomeGameRankListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (com.lorvofen.liaoba.view.common.wedget.TextViewUserNo) bindings[5]
        , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root before setRootTag stores this binding there, so the binding can
    // later be found from the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests a first rebind, which for this layout only resets the dirty flag.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing else happens here because no bound expressions exist. The reset alone makes
        // hasPendingBindings return false afterwards.
        mDirtyFlags = 0;
    }
  }
}
