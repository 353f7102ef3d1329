/*
 * Declares the views of the PK invite dialog layout for use with the data-binding library. Every
 * inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.view_pk_invite_dialog, and every bind overload into ViewDataBinding.bind with the same
 * layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The library builds the concrete instance, and the static
 * methods cast or type it as this class.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come only from the library's inflate and bind paths; the fields are set
 * once in the constructor and never change afterwards.
 */
public abstract class ViewPkInviteDialogBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CommonButton btn;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView ivTriangle;

  @NonNull
  public final AppCompatImageView svgaPkIcon;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final CircleImageView userSex;

  @NonNull
  public final View viewBg;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; it is passed straight
   * to ViewDataBinding along with the component and root.
   */
  protected ViewPkInviteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, CommonButton btn, AppCompatImageView close,
      AppCompatImageView ivTriangle, AppCompatImageView svgaPkIcon, AppCompatTextView tvContent,
      CircleImageView userSex, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btn = btn;
    this.close = close;
    this.ivTriangle = ivTriangle;
    this.svgaPkIcon = svgaPkIcon;
    this.tvContent = tvContent;
    this.userSex = userSex;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ViewPkInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses a null parent and no attach, by way of the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPkInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPkInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflating and builds the binding for
    // R.layout.view_pk_invite_dialog, honouring root and attachToRoot.
    return ViewDataBinding.<ViewPkInviteDialogBinding>inflateInternal(inflater, R.layout.view_pk_invite_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPkInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attach false, so the result's root is not
    // placed in any container.
    return ViewDataBinding.<ViewPkInviteDialogBinding>inflateInternal(inflater, R.layout.view_pk_invite_dialog, null, false, component);
  }

  public static ViewPkInviteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPkInviteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds view against this layout id; the cast assumes that binding is of this type
    // for the given view.
    return (ViewPkInviteDialogBinding)bind(component, view, R.layout.view_pk_invite_dialog);
  }
}
