/*
 * Concrete binding for dialog_content. Its constructor maps the root into a one-slot array holding
 * the content FrameLayout, clears that view's tag, stores the binding on the root and schedules a
 * rebind. There are no variables or observed fields, so after construction mDirtyFlags is 1 after
 * invalidateAll and 0 after executeBindings.
 */
package com.velrelin.libs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogContentBindingImpl extends DialogContentBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  public DialogContentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot; with null include and id tables, it is filled only from tagged views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DialogContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
    this.mDirtyFlags = -1L;
    this.content.setTag((Object) null);
    this.setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    // Accepts any id and value and reports success without storing anything.
    return true;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
}
