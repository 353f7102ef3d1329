/*
 * Declares the data-binding base for the poster layout. It holds typed references to four views
 * and leaves update logic to a subclass. Every inflate and bind overload ends in the data binding
 * library's inflateInternal or bind with R.layout.activity_poster. The undeprecated overloads
 * first fill in DataBindingUtil.getDefaultComponent().
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.base.widget.SwitchButton;
import com.velrelin.lite.R;

public abstract class ActivityPosterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivityRelease;

  /**
   * Binding of an included layout. It is nullable because the subclass creates it only when the
   * included view is present.
   */
  @Nullable
  public final LayoutActivityPosterNewBinding posterDetail;

  @NonNull
  public final SwitchButton switchSupport;

  @NonNull
  public final TextView tagSupport;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding. The view arguments must
   * arrive in exactly this parameter order.
   */
  protected ActivityPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnActivityRelease, LayoutActivityPosterNewBinding posterDetail,
      SwitchButton switchSupport, TextView tagSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivityRelease = btnActivityRelease;
    this.posterDetail = posterDetail;
    this.switchSupport = switchSupport;
    this.tagSupport = tagSupport;
  }

  @NonNull
  public static ActivityPosterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPosterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. The result
    // is whatever binding the library maps to this layout id, cast to this type.
    return ViewDataBinding.<ActivityPosterBinding>inflateInternal(inflater, R.layout.activity_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPosterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPosterBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPosterBinding>inflateInternal(inflater, R.layout.activity_poster, null, false, component);
  }

  @NonNull
  public static ActivityPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_poster, since the library picks the
    // binding class by this layout id.
    return (ActivityPosterBinding)bind(component, view, R.layout.activity_poster);
  }
}
