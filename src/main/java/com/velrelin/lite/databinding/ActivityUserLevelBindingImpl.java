/*
 * Concrete binding for activity_user_level. It maps the layout's views into an indexed array once
 * at construction and hands them to the abstract parent in a fixed order. The layout binds no
 * variables and no observable fields, so the rebinding cycle only manages the dirty flag. The flag
 * starts with every bit set, invalidateAll sets it to 1 and schedules a rebind, and
 * executeBindings clears it back to 0.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityUserLevelBindingImpl extends ActivityUserLevelBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take 1
    // to 16. The constructor below reads the slots by these numbers, for example bindings[4] for
    // R.id.about.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBg, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.about, 4);
    sViewsWithIds.put(R.id.user_avatar, 5);
    sViewsWithIds.put(R.id.iv_level_user_head, 6);
    sViewsWithIds.put(R.id.text_user_level, 7);
    sViewsWithIds.put(R.id.text_user_level_2, 8);
    sViewsWithIds.put(R.id.text_level_1, 9);
    sViewsWithIds.put(R.id.text_level_2, 10);
    sViewsWithIds.put(R.id.user_exp, 11);
    sViewsWithIds.put(R.id.text_user_level_point, 12);
    sViewsWithIds.put(R.id.privilege_view, 13);
    sViewsWithIds.put(R.id.privilege, 14);
    sViewsWithIds.put(R.id.rule_view, 15);
    sViewsWithIds.put(R.id.rule, 16);
  }

  public ActivityUserLevelBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the array size: the root in slot 0 plus the 16 ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityUserLevelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root view itself, which becomes the content field. The 0 before the views is
    // the count of observable fields tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.FrameLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.FrameLayout) bindings[15]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
        , (com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView) bindings[11]
        );
    // Clears the root's tag; setRootTag then marks the root as belonging to this binding.
    this.content.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Setting the flag to 1 makes hasPendingBindings report true until executeBindings runs after
   * requestRebind.
   */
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

  /**
   * Stores nothing and returns true for any variableId.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Returns false whatever the field; no observable fields are registered.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the dirty flag, because no expressions are bound to update.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
