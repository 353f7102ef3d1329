/*
 * Concrete binding for fragment_family_detail that only locates views; it has no variables or
 * expressions. The constructor collects the views into a four-slot array, hands them to the base
 * class, and marks the binding dirty. The dirty flag is the only state, and it does no more than
 * tell the library whether a binding pass is still pending.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class FragmentFamilyDetailBindingImpl extends FragmentFamilyDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 to 3. Slot 0 is left for the view found by its binding tag, which the
    // constructor casts to the refresh layout.
    sViewsWithIds.put(R.id.rv_family_member, 1);
    sViewsWithIds.put(R.id.fl_join, 2);
    sViewsWithIds.put(R.id.rtv_join, 3);
  }

  private long mDirtyFlags = -1L;

  public FragmentFamilyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the slot count: the three id-mapped views plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentFamilyDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parameter order of the superclass constructor, not the slot order, so
    // each slot index must match the table above.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        , (com.ruffian.library.widget.RTextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit; setting it makes hasPendingBindings true until executeBindings
        // clears it.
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
