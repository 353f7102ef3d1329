/*
 * Gives typed access to the views of R.layout.activity_about through eleven final fields, each set
 * once by the protected constructor that ActivityAboutBindingImpl calls. Static inflate overloads
 * create the layout, with or without a parent, and bind wraps a view that is already inflated.
 * Overloads that take no binding component pass DataBindingUtil's default one, so every path ends
 * either in inflateInternal or in the generic bind with this layout id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.velrelin.lite.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextLay anchorCenter;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextLay checkNewVersion;

  @NonNull
  public final TextLay communityRule;

  @NonNull
  public final TextLay copyrightRule;

  @NonNull
  public final ImageView iconApp;

  @NonNull
  public final TextLay netTest;

  @NonNull
  public final TextLay officialWeb;

  @NonNull
  public final TextLay permissionRule;

  @NonNull
  public final TextLay rateUs;

  @NonNull
  public final TextLay userRule;

  /**
   * Only a subclass can build this, passing views it has already found in the layout; the fields
   * are assigned without null checks, so the caller must supply every view in the declared
   * parameter order.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextLay anchorCenter, TextView appVersion, TextLay checkNewVersion, TextLay communityRule,
      TextLay copyrightRule, ImageView iconApp, TextLay netTest, TextLay officialWeb,
      TextLay permissionRule, TextLay rateUs, TextLay userRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorCenter = anchorCenter;
    this.appVersion = appVersion;
    this.checkNewVersion = checkNewVersion;
    this.communityRule = communityRule;
    this.copyrightRule = copyrightRule;
    this.iconApp = iconApp;
    this.netTest = netTest;
    this.officialWeb = officialWeb;
    this.permissionRule = permissionRule;
    this.rateUs = rateUs;
    this.userRule = userRule;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the new view to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the parentless variant, always with the
    // activity_about layout id.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the root's layout attributes are not applied and the view is
    // not attached; the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, bindingComponent);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view belongs to activity_about, since the lookup is keyed on that
    // layout id.
    return (ActivityAboutBinding)bind(bindingComponent, view, R.layout.activity_about);
  }
}
