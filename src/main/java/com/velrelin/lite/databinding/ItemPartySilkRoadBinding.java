/*
 * Holds typed references to the nine views of the item_party_silk_road layout and offers static
 * factories that inflate or bind that layout through the data binding library. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those do the work: inflateInternal or bind, always with
 * R.layout.item_party_silk_road. A concrete subclass finds the views and passes them to the
 * protected constructor, so each field is fixed once the binding exists.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;

public abstract class ItemPartySilkRoadBinding extends ViewDataBinding {
  public final ConstraintLayout clSilkRoad;

  public final AppCompatTextView itemTitle;

  public final AppCompatImageView ivSilkRoad;

  public final AppCompatImageView ivSilkRoadLock;

  public final AppCompatImageView ivSilkRoadStatus;

  public final LinearLayoutCompat llPlayer;

  public final RecyclerView rvPlayer;

  public final AppCompatTextView tvSilkRoadDes;

  public final AppCompatTextView tvSilkRoadPlayerNum;

  /**
   * Receives views that the subclass has already located and cast. _localFieldCount is passed on
   * unchanged to ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected ItemPartySilkRoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSilkRoad, AppCompatTextView itemTitle, AppCompatImageView ivSilkRoad,
      AppCompatImageView ivSilkRoadLock, AppCompatImageView ivSilkRoadStatus,
      LinearLayoutCompat llPlayer, RecyclerView rvPlayer, AppCompatTextView tvSilkRoadDes,
      AppCompatTextView tvSilkRoadPlayerNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSilkRoad = clSilkRoad;
    this.itemTitle = itemTitle;
    this.ivSilkRoad = ivSilkRoad;
    this.ivSilkRoadLock = ivSilkRoadLock;
    this.ivSilkRoadStatus = ivSilkRoadStatus;
    this.llPlayer = llPlayer;
    this.rvPlayer = rvPlayer;
    this.tvSilkRoadDes = tvSilkRoadDes;
    this.tvSilkRoadPlayerNum = tvSilkRoadPlayerNum;
  }

  @NonNull
  public static ItemPartySilkRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartySilkRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which generated binding inflateInternal creates, so the cast to this
    // type depends on the layout matching this class.
    return ViewDataBinding.<ItemPartySilkRoadBinding>inflateInternal(inflater, R.layout.item_party_silk_road, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartySilkRoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartySilkRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view whose layout parameters come
    // from no parent.
    return ViewDataBinding.<ItemPartySilkRoadBinding>inflateInternal(inflater, R.layout.item_party_silk_road, null, false, component);
  }

  public static ItemPartySilkRoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartySilkRoadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from item_party_silk_road; the cast holds only
    // because that layout id maps to a binding of this type.
    return (ItemPartySilkRoadBinding)bind(component, view, R.layout.item_party_silk_road);}
}
