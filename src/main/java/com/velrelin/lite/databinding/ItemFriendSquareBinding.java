/*
 * Holds typed references to the eleven child views of item_friend_square inside a data-binding
 * object. Its static factories inflate or bind the layout through the androidx data-binding
 * library, which creates the concrete binding; ItemFriendSquareBindingImpl is a subclass that
 * fills these fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component
 * explicitly.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come only from the library's inflate and bind paths, never from direct
 * construction.
 */
public abstract class ItemFriendSquareBinding extends ViewDataBinding {
  public final CircleImageView imageAvatar;

  public final ImageView imageCountry;

  public final ImageView imageRoomState;

  public final LinearLayout llDesc;

  public final RecyclerView recyclerPhoto;

  public final TextView textDistance;

  public final TextView textNick;

  public final TextView textProvince;

  public final TextView textSexAge;

  public final TextView textSign;

  public final View viewOnline;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; the
   * view arguments are stored as given, in this parameter order.
   */
  protected ItemFriendSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageAvatar, ImageView imageCountry, ImageView imageRoomState,
      LinearLayout llDesc, RecyclerView recyclerPhoto, TextView textDistance, TextView textNick,
      TextView textProvince, TextView textSexAge, TextView textSign, View viewOnline) {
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

  public static ItemFriendSquareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The parent is forwarded as is; with attachToRoot true the library adds the inflated root to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFriendSquareBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFriendSquareBinding bind(View view) {
    // Binds a view that was already inflated from item_friend_square, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendSquareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.item_friend_square and returns the binding the library
    // creates for that layout.
    return ViewDataBinding.<ItemFriendSquareBinding>inflateInternal(inflater, R.layout.item_friend_square, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemFriendSquareBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<ItemFriendSquareBinding>inflateInternal(inflater, R.layout.item_friend_square, null, false, component);
  }

  @Deprecated
  public static ItemFriendSquareBinding bind(View view, Object component) {
    // The layout id tells the library which binding to produce for the view. If that id maps to
    // some other binding type, this cast throws ClassCastException.
    return (ItemFriendSquareBinding)bind(component, view, R.layout.item_friend_square);
  }
}
