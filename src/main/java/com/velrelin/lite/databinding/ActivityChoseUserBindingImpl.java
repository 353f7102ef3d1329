/*
 * Concrete binding for activity_chose_user. The constructor maps the inflated tree into a
 * five-slot array: slot 0 is the root LinearLayout and slots 1 to 4 are the views listed in
 * sViewsWithIds. Slots 1 to 4 are then handed to the parent's public fields. The layout has no
 * variables or observed fields, so a rebind only resets the dirty flags.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityChoseUserBindingImpl extends ActivityChoseUserBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; for example, R.id.btn_submit goes to
    // slot 4, which the constructor casts to Button and passes as btnSubmit.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.btn_submit, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // things that can be outdated
  private long mDirtyFlags = -1L;

  public ActivityChoseUserBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityChoseUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count because no observable fields are tracked by this layout.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
      , (com.lorvofen.liaoba.view.common.wedget.InputLayoutView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag links the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * mDirtyFlags starts at -1, and any nonzero value means a rebind is pending; this narrows it to
   * 0x1 and schedules a rebind, and executeBindings sets it back to 0.
   */
  @Override
  public void invalidateAll() {
    // Locks the same monitor as hasPendingBindings and executeBindings, so flag writes and reads
    // do not interleave.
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
    // Clearing the flags is the whole bind step here, and it is what makes hasPendingBindings
    // return false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
