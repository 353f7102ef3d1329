/*
 * Concrete binding for dialog_common. The public constructor scans the root into a three-slot
 * array: slot 0 is the root layout, slot 1 the included confirm binding and slot 2 the view with
 * id dialog_content. It then wires the fields and registers the included binding as local field 0.
 * mDirtyFlags tracks pending work, bit 0x2 for a full invalidate and bit 0x1 when the included
 * binding reports a change, and executeBindings clears both.
 */
package com.velrelin.libs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velrelin.lite.BR;
import com.velrelin.lite.R;

import com.ruffian.library.widget.RLinearLayout;

public class DialogCommonBindingImpl extends DialogCommonBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  public DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array order differs from parameter order: bindings[1], bindings[2] and bindings[0] feed
    // dialogConfirm, dialogContent and layout.
    super(bindingComponent, root, 1, (DialogCommonConfirmBinding) bindings[1], (FrameLayout) bindings[2], (RLinearLayout) bindings[0]);
    this.mDirtyFlags = -1L;
    setContainedBinding(this.dialogConfirm);
    // Clears the binding tag the layout left on this view; setRootTag then records this binding on
    // the root.
    this.layout.setTag((Object) null);
    this.setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }
    // Invalidating cascades into the included binding, so both rebind together.
    this.dialogConfirm.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here as well.
    if (this.dialogConfirm.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.dialogConfirm.setLifecycleOwner(lifecycleOwner);
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: 
      return onChangeDialogConfirm((DialogCommonConfirmBinding) object, fieldId);    }
    return false;
  }

  private boolean onChangeDialogConfirm(DialogCommonConfirmBinding dialogConfirm, int fieldId) {
    // Only a change with id BR.dialogConfirm sets bit 0x1; any other id is ignored and reported as
    // unhandled.
    if (fieldId == BR.dialogConfirm) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
    // Clearing the flags first and then running the included binding keeps the two bindings in
    // step within one pass.
    executeBindingsOn(this.dialogConfirm);
  }

  static {
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"dialog_common_confirm"}, new int[]{1}, new int[]{R.layout.dialog_common_confirm});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_content, 2);
  }
}
