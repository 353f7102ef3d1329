/*
 * Declares the data binding class for the friend square item layout: eleven typed view fields and
 * static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_lite_friend_square layout id. bind ends in
 * ViewDataBinding.bind with the same id, so the data binding library chooses the implementation
 * mapped to that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). This class holds only the view references; the rebinding
 * logic lives in the concrete subclass.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract; instances come from the factories below, which return the layout's implementation
 * class.
 */
public abstract class ItemLiteFriendSquareBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final ImageView imageRoomState;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textNick;

  @NonNull
  public final TextView textProvince;

  @NonNull
  public final TextView textSexAge;

  @NonNull
  public final TextView textSign;

  @NonNull
  public final ImageView viewOnline;

  /**
   * Subclasses pass in views already looked up from the layout. _localFieldCount tells the base
   * class how many observable local fields it tracks.
   */
  protected ItemLiteFriendSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageAvatar, ImageView imageCountry, ImageView imageRoomState,
      LinearLayout llDesc, RecyclerView recyclerPhoto, TextView textDistance, TextView textNick,
      TextView textProvince, TextView textSexAge, TextView textSign, ImageView viewOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageCountry = imageCountry;
    this.imageRoomState = imageRoomState;
    this.llDesc = llDesc;
    this.recyclerPhoto = recyclerPhoto;
    this.textDistance = textDistance;
    this.textNick = textNick;
    this.textProvince = textProvince;
    this.textSexAge = textSexAge;
    this.textSign = textSign;
    this.viewOnline = viewOnline;
  }

  @NonNull
  public static ItemLiteFriendSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiteFriendSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the root is left standalone.
    return ViewDataBinding.<ItemLiteFriendSquareBinding>inflateInternal(inflater, R.layout.item_lite_friend_square, null, false, component);
  }

  @NonNull
  public static ItemLiteFriendSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the component overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiteFriendSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot are forwarded, so the library inflates and attaches in one step.
    return ViewDataBinding.<ItemLiteFriendSquareBinding>inflateInternal(inflater, R.layout.item_lite_friend_square, root, attachToRoot, component);
  }

  public static ItemLiteFriendSquareBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiteFriendSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding. The layout id
    // tells the library which binding to build for the view.
    return (ItemLiteFriendSquareBinding)bind(component, view, R.layout.item_lite_friend_square);
  }
}
