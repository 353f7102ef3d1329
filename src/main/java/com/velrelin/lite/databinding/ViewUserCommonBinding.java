/*
 * Declares an abstract binding that holds typed references to ten views of the view_user_common
 * layout. It offers static ways to create a binding from a LayoutInflater or to attach one to a
 * view that is already inflated. Every inflate overload ends in inflateInternal with the same
 * layout resource, and bind ends in the base class's bind. The concrete subclass locates the views
 * and passes them to the constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewUserCommonBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView imageActive;

  @NonNull
  public final ImageView imageCharm;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final ImageView imageSvip;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final ImageView imageWealth;

  @NonNull
  public final LinearLayout llLevelInfo;

  @NonNull
  public final TextViewUserName nickname;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount is passed to the
   * base class to size its tracking of observed fields.
   */
  protected ViewUserCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView imageActive, ImageView imageCharm, ImageView imageFlag,
      ImageView imageSex, ImageView imageSvip, ImageView imageVip, ImageView imageWealth,
      LinearLayout llLevelInfo, TextViewUserName nickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imageActive = imageActive;
    this.imageCharm = imageCharm;
    this.imageFlag = imageFlag;
    this.imageSex = imageSex;
    this.imageSvip = imageSvip;
    this.imageVip = imageVip;
    this.imageWealth = imageWealth;
    this.llLevelInfo = llLevelInfo;
    this.nickname = nickname;
  }

  @NonNull
  public static ViewUserCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ViewUserCommonBinding>inflateInternal(inflater, R.layout.view_user_common, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ViewUserCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ViewUserCommonBinding>inflateInternal(inflater, R.layout.view_user_common, null, false, _bindingComponent);
  }

  public static ViewUserCommonBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserCommonBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Looks up the binding by the view_user_common layout id and casts the result to this type.
    return (ViewUserCommonBinding)bind(_bindingComponent, view, R.layout.view_user_common);
  }
}
