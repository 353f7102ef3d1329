/*
 * Concrete binding for item_home_discovery_hot_game. The public constructor has mapBindings walk
 * the root once and fill a four-slot array: slot 0 holds the root and slots 1 to 3 hold the views
 * listed in sViewsWithIds. The private constructor then passes those slots to the parent's fields.
 * The layout binds no variables, so executeBindings only clears the dirty flag that invalidateAll
 * sets.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.velrelin.lite.R;

public class ItemHomeDiscoveryHotGameBindingImpl extends ItemHomeDiscoveryHotGameBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the bindings[] indexes cast in the private constructor. The
    // highest is 3, which is why mapBindings is asked for 4 slots.
    sViewsWithIds.put(R.id.game_bg_img, 1);
    sViewsWithIds.put(R.id.game_name, 2);
    sViewsWithIds.put(R.id.tv_player_num, 3);
  }

  private final RatioConstraintLayout mboundView0;

  /**
   * Starts at -1, with all bits set, so hasPendingBindings reports true before the first
   * invalidateAll. invalidateAll then narrows it to 1.
   */
  private long mDirtyFlags = -1;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  public ItemHomeDiscoveryHotGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemHomeDiscoveryHotGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (com.lorvofen.lib.widget.ratioview.RatioConstraintLayout) bindings[0];
    // The root's tag is cleared first, then setRootTag stores this binding on the root so the
    // library can find it from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, and that rebind only resets mDirtyFlags to
    // 0.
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
        mDirtyFlags = 0;
    }
  }
}
