/*
 * Holds typed references for chat_room_pk_square_dialog: a FrameLayout, a PkItemView, a
 * RecyclerView and five AppCompatImageViews, all final and set once by the protected constructor.
 * Static inflate and bind overloads without a component argument forward to the ones with one,
 * adding DataBindingUtil.getDefaultComponent(). Those overloads hand the fixed layout id to
 * ViewDataBinding, which builds the concrete subclass.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;
import com.velrelin.lite.view.room.widget.pk2.PkItemView;

public abstract class ChatGaldeToSquareDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flItemMatch;

  @NonNull
  public final PkItemView itemPk;

  @NonNull
  public final AppCompatImageView ivPkBack;

  @NonNull
  public final AppCompatImageView ivPkBg;

  @NonNull
  public final AppCompatImageView ivPkHelp;

  @NonNull
  public final AppCompatImageView ivPkTitle;

  @NonNull
  public final AppCompatImageView ivPkTitleBg;

  @NonNull
  public final RecyclerView rvPk;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass must pass views in
   * exactly this order. The five AppCompatImageView parameters sit next to each other, so a swap
   * among them compiles but wires the wrong view.
   */
  protected ChatGaldeToSquareDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flItemMatch, PkItemView itemPk, AppCompatImageView ivPkBack,
      AppCompatImageView ivPkBg, AppCompatImageView ivPkHelp, AppCompatImageView ivPkTitle,
      AppCompatImageView ivPkTitleBg, RecyclerView rvPk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemMatch = flItemMatch;
    this.itemPk = itemPk;
    this.ivPkBack = ivPkBack;
    this.ivPkBg = ivPkBg;
    this.ivPkHelp = ivPkHelp;
    this.ivPkTitle = ivPkTitle;
    this.ivPkTitleBg = ivPkTitleBg;
    this.rvPk = rvPk;
  }

  @NonNull
  public static ChatGaldeToSquareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGaldeToSquareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGaldeToSquareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here ties this class to chat_room_pk_square_dialog, and every inflate overload
    // ends here or in the next one.
    return ViewDataBinding.<ChatGaldeToSquareDialogBinding>inflateInternal(inflater, R.layout.chat_room_pk_square_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatGaldeToSquareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the root is null and the view is not attached.
    return ViewDataBinding.<ChatGaldeToSquareDialogBinding>inflateInternal(inflater, R.layout.chat_room_pk_square_dialog, null, false, component);
  }

  public static ChatGaldeToSquareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGaldeToSquareDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from chat_room_pk_square_dialog, whose id is passed
    // for the lookup.
    return (ChatGaldeToSquareDialogBinding)bind(component, view, R.layout.chat_room_pk_square_dialog);
  }
}
