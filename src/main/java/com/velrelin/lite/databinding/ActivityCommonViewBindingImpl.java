/*
 * Concrete binding for activity_common_view, where the root FrameLayout is the only mapped view.
 * The constructor maps it into a one-slot array and exposes slot 0 as fragment. With no variables
 * or observed fields, a rebind only resets the dirty flags.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCommonViewBindingImpl extends ActivityCommonViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because the only view needed is the root, which lands in slot 0 without an id lookup.
    sViewsWithIds = null;
  }
  // things that can be outdated
  private long mDirtyFlags = -1L;

  public ActivityCommonViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityCommonViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[0]
      );
    // fragment is also the root, so this clears the root's tag before setRootTag links it to this
    // binding.
    this.fragment.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags begins at -1, so the binding is pending from construction; this sets 0x1 and
    // requests a rebind.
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
      // Resetting the flags to 0 is all that a rebind does, and it makes hasPendingBindings report
      // false.
      mDirtyFlags = 0;
    }
  }
}
