/*
 * Concrete binding for activity_set that resolves views and tracks whether a rebind is pending. A
 * static table maps seventeen view ids to slots of an 18-entry array that mapBindings fills from
 * the inflated tree, with slot 0 kept for the root. The private constructor hands the slots to the
 * superclass in its parameter order. The layout carries no expressions, so executeBindings only
 * clears the single dirty bit that invalidateAll sets, and setVariable stores nothing.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivitySetBindingImpl extends ActivitySetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers are indexes into the bindings array. For example, R.id.set_exit maps to 17, and
    // bindings[17] becomes setExit, the TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.account_bind, 1);
    sViewsWithIds.put(R.id.set_modify, 2);
    sViewsWithIds.put(R.id.set_msg_notice, 3);
    sViewsWithIds.put(R.id.set_gift_broadcast_notice, 4);
    sViewsWithIds.put(R.id.set_go_after_status, 5);
    sViewsWithIds.put(R.id.set_room_list_avatar, 6);
    sViewsWithIds.put(R.id.set_black_list, 7);
    sViewsWithIds.put(R.id.comment_review, 8);
    sViewsWithIds.put(R.id.set_cache, 9);
    sViewsWithIds.put(R.id.set_about, 10);
    sViewsWithIds.put(R.id.set_feedback, 11);
    sViewsWithIds.put(R.id.reload_game, 12);
    sViewsWithIds.put(R.id.switch_server, 13);
    sViewsWithIds.put(R.id.switch_language, 14);
    sViewsWithIds.put(R.id.broadcast_test, 15);
    sViewsWithIds.put(R.id.power_service, 16);
    sViewsWithIds.put(R.id.set_exit, 17);
  }

  public ActivitySetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 covers the seventeen id slots plus slot 0 for the root; a smaller count would leave no
    // room for slot 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivitySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must sit at the position of its parameter in ActivitySetBinding's constructor.
    // bindings[1] goes to accountBind and bindings[0] to activitySet, so reordering here assigns
    // views to the wrong fields or fails a cast.
    super(bindingComponent, root, 0
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[15]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[8]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[16]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[12]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[10]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[7]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[9]
        , (android.widget.TextView) bindings[17]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[11]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[4]
        , (com.lorvofen.base.widget.SwitchButton) bindings[5]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[2]
        , (com.lorvofen.base.widget.SwitchButton) bindings[3]
        , (com.lorvofen.base.widget.SwitchButton) bindings[6]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[14]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[13]
        );
    // Clears the tag on the root view that marked it for mapBindings, now that it has been mapped.
    this.activitySet.setTag(null);
    // Records this binding on the root view so a later lookup of the root's binding returns this
    // instance.
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind before the binding is handed back.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit stands for the whole layout, since no variables or observables need separate
        // bits.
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
    // No observable fields are registered (local field count 0), so no field change ever asks for
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to apply, so a rebind only marks the binding clean; hasPendingBindings
        // then returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
