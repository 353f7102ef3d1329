/*
 * Holds the data-binding fields for the apply-notice user info layout: twelve final views set once
 * through the protected constructor, plus static factories. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with this layout's resource id. The bind pair follows the same
 * pattern through ViewDataBinding's static bind. The class is abstract;
 * ViewApplyNoticeCommonUserInfoBindingImpl supplies the concrete instance with the views already
 * resolved.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewApplyNoticeCommonUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView active;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView charm;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView vipMedal;

  @NonNull
  public final ImageView wealth;

  /**
   * Subclasses pass in views already taken from the inflated hierarchy; the first three arguments
   * go unchanged to ViewDataBinding.
   */
  protected ViewApplyNoticeCommonUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView active, CircleImageView avatar, ImageView charm,
      ImageView countryFlag, ImageView iconSvip, View line, LinearLayout llInfo, TextView name,
      TextView tvContent, TextView tvTime, ImageView vipMedal, ImageView wealth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.active = active;
    this.avatar = avatar;
    this.charm = charm;
    this.countryFlag = countryFlag;
    this.iconSvip = iconSvip;
    this.line = line;
    this.llInfo = llInfo;
    this.name = name;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.vipMedal = vipMedal;
    this.wealth = wealth;
  }

  @NonNull
  public static ViewApplyNoticeCommonUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewApplyNoticeCommonUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with root and attachToRoot as given and returns the
    // binding built for it, typed as this class.
    return ViewDataBinding.<ViewApplyNoticeCommonUserInfoBinding>inflateInternal(inflater, R.layout.view_apply_notice_common_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewApplyNoticeCommonUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewApplyNoticeCommonUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the result detached and without parent layout params.
    return ViewDataBinding.<ViewApplyNoticeCommonUserInfoBinding>inflateInternal(inflater, R.layout.view_apply_notice_common_user_info, null, false, component);
  }

  public static ViewApplyNoticeCommonUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewApplyNoticeCommonUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind returns the binding registered for this layout id, which is then cast
    // to this type.
    return (ViewApplyNoticeCommonUserInfoBinding)bind(component, view, R.layout.view_apply_notice_common_user_info);
  }
}
