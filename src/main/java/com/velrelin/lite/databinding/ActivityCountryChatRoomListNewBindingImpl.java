/*
 * Concrete binding for activity_country_chat_room_list_new. The constructor maps the tree into
 * seven slots: slot 0 is the root ProgressLayout, slot 1 is a LinearLayout holding the three
 * included layouts in slots 2 to 4, and slots 5 and 6 are the tab layout and the pager. The three
 * included bindings are registered as contained bindings and serve as observed local fields 0 to
 * 2. Invalidation, pending checks, the lifecycle owner and rebinding are all forwarded to them. A
 * whole-binding change reported by an include sets one bit in mDirtyFlags.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ranking.CountryChatRoomListViewModel;

import com.velrelin.lite.R;

public class ActivityCountryChatRoomListNewBindingImpl extends ActivityCountryChatRoomListNewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size of 7 matches the slot count given to mapBindings. setIncludes at index 1 declares
    // the three includes as children of the slot 1 view and assigns their bindings to slots 2, 3
    // and 4, following the order of the layout names.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"layout_country_chat_room_list_view1", "layout_country_chat_room_list_view2", "layout_country_chat_room_list_view3"},
        new int[] {2, 3, 4},
        new int[] {com.velrelin.lite.R.layout.layout_country_chat_room_list_view1, com.velrelin.lite.R.layout.layout_country_chat_room_list_view2, com.velrelin.lite.R.layout.layout_country_chat_room_list_view3});
    // Id lookups for the two remaining views: R.id.tab_layout goes to slot 5 and R.id.view_pager
    // to slot 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  // things that can be outdated
  private long mDirtyFlags = -1L;

  public ActivityCountryChatRoomListNewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityCountryChatRoomListNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 3 local fields, matching the three included bindings that onFieldChange dispatches by
    // index. The casts follow the slot layout; for example, slot 4 holds the view3 binding and
    // becomes viewBroadcast.
    super(bindingComponent, root, 3
      , (com.lorvofen.liaoba.view.common.wedget.ProgressLayout) bindings[0]
      , (com.google.android.material.tabs.TabLayout) bindings[5]
      , (com.velrelin.lite.databinding.LayoutCountryChatRoomListView3Binding) bindings[4]
      , (com.velrelin.lite.databinding.LayoutCountryChatRoomListView2Binding) bindings[3]
      , (androidx.viewpager2.widget.ViewPager2) bindings[6]
      , (com.velrelin.lite.databinding.LayoutCountryChatRoomListView1Binding) bindings[2]
      );
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.progressLayout.setTag(null);
    // setContainedBinding makes this binding the container of each included one, so their rebinds
    // are driven from here.
    setContainedBinding(this.viewBroadcast);
    setContainedBinding(this.viewGift);
    setContainedBinding(this.viewRank);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // mDirtyFlags uses bits 0x1, 0x2 and 0x4 for viewBroadcast, viewRank and viewGift changes;
        // here it starts from -1 and is set to 0x10 only. Each included binding is then
        // invalidated too, so all four are pending together.
        mDirtyFlags = 0x10L;
    }
    viewRank.invalidateAll();
    viewGift.invalidateAll();
    viewBroadcast.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even when its own flags are clear, this binding reports pending work if any included binding
    // has some.
    if (viewRank.hasPendingBindings()) {
        return true;
    }
    if (viewGift.hasPendingBindings()) {
        return true;
    }
    if (viewBroadcast.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 5 is accepted and routed to the model setter; any other id leaves
    // variableSet false, so the caller sees it was not handled.
    if (5 == variableId) {
      setCountryChatRoomListViewModel((CountryChatRoomListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCountryChatRoomListViewModel(
      @Nullable CountryChatRoomListViewModel CountryChatRoomListViewModel) {
    // Only stores the model; it sets no dirty bit and requests no rebind.
    this.mCountryChatRoomListViewModel = CountryChatRoomListViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same owner to each included binding, so all four bindings share one lifecycle
    // owner.
    super.setLifecycleOwner(lifecycleOwner);
    viewRank.setLifecycleOwner(lifecycleOwner);
    viewGift.setLifecycleOwner(lifecycleOwner);
    viewBroadcast.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field ids are 0 for viewBroadcast, 1 for viewRank and 2 for viewGift; any other id
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewBroadcast((com.velrelin.lite.databinding.LayoutCountryChatRoomListView3Binding) object, fieldId);
      case 1 :
        return onChangeViewRank((com.velrelin.lite.databinding.LayoutCountryChatRoomListView1Binding) object, fieldId);
      case 2 :
        return onChangeViewGift((com.velrelin.lite.databinding.LayoutCountryChatRoomListView2Binding) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole included binding changed
  private boolean onChangeViewBroadcast(
      com.velrelin.lite.databinding.LayoutCountryChatRoomListView3Binding ViewBroadcast, int fieldId) {
    // A nonzero fieldId returns false and leaves the flags untouched; only 0 sets bit 0x1.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }
  private boolean onChangeViewRank(
      com.velrelin.lite.databinding.LayoutCountryChatRoomListView1Binding ViewRank, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    return true;
  }
  private boolean onChangeViewGift(
      com.velrelin.lite.databinding.LayoutCountryChatRoomListView2Binding ViewGift, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the includes execute, so a change reported while they run sets a
      // fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs each included binding's pending work immediately, in rank, gift and
    // broadcast order.
    executeBindingsOn(viewRank);
    executeBindingsOn(viewGift);
    executeBindingsOn(viewBroadcast);
  }
}
