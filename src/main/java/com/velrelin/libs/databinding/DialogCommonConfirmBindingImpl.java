/*
 * Concrete binding for dialog_common_confirm, built from an array of root views whose first view
 * becomes the binding root. No include or id tables are supplied, so the three buttons come only
 * from tagged views. There are no variables or observed fields, so mDirtyFlags holds just bit 0x1,
 * set by invalidateAll and cleared by executeBindings.
 */
package com.velrelin.libs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;

public class DialogCommonConfirmBindingImpl extends DialogCommonConfirmBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  public DialogCommonConfirmBindingImpl(DataBindingComponent bindingComponent, View[] root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogCommonConfirmBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    // Slots map as bindings[2] to cancel, bindings[0] to confirm and bindings[1] to confirm2; root
    // must hold at least one view.
    super(bindingComponent, root[0], 0, (RTextView) bindings[2], (RTextView) bindings[0], (RTextView) bindings[1]);
    this.mDirtyFlags = -1L;
    this.cancel.setTag((Object) null);
    this.confirm.setTag((Object) null);
    this.confirm2.setTag((Object) null);
    // Passes the whole array, so every root view is tagged with this binding.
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
