/*
 * Concrete binding for activity_common_user_list, where the root FrameLayout is the only mapped
 * view. mapBindings fills a one-slot array, and slot 0 becomes userListFragment. With no includes,
 * no extra ids and no variables, a rebind only clears the dirty flags.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCommonUserListBindingImpl extends ActivityCommonUserListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because the only view needed is the root, which mapBindings puts in slot 0 without an
    // id lookup.
    sViewsWithIds = null;
  }
  // things that can be outdated
  private long mDirtyFlags = -1L;

  public ActivityCommonUserListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityCommonUserListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[0]
      );
    // userListFragment is also the root here, so this clears the root's tag before setRootTag
    // links it to this binding.
    this.userListFragment.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags starts at -1, so the binding counts as pending from construction; this sets 0x1
    // and requests a rebind.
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
      // Clearing the flags is the entire bind step, since there is no view state to update.
      mDirtyFlags = 0;
    }
  }
}
