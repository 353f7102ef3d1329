/*
 * Gives typed access to the views of the activity_noble_details layout, and creates the binding
 * either by inflating that layout or by wrapping a view that is already inflated. Every factory
 * overload ends in one of two ViewDataBinding entry points: inflateInternal to inflate, or the
 * base bind for an existing view. When the caller passes no binding component, the default
 * component is filled in. A concrete subclass resolves the views and passes them to the protected
 * constructor, which stores them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.velrelin.lite.R;

public abstract class ActivityNobleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This field holds the binding of an included layout, not a plain view, so the views of that
   * layout are reached through this object.
   */
  @NonNull
  public final ViewActivityNobleDetailsBottomBinding bottomView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvPrivilegeCount;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityNobleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ViewActivityNobleDetailsBottomBinding bottomView,
      CollapsingToolbarLayout collapsingToolbarLayout, ImageView imageView4, ImageView imageView6,
      LinearLayout linearLayout8, RecyclerView recyclerView, CustomTabLayout tabLayout,
      TextView textView4, TextView tvPrivilegeCount, ViewPager2 viewPager) {
    // The local field count tells the base class how many observable slots this binding watches.
    // The subclass supplies that number.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomView = bottomView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.linearLayout8 = linearLayout8;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.textView4 = textView4;
    this.tvPrivilegeCount = tvPrivilegeCount;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityNobleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The delegate passes a null root with attachToRoot false, so the inflated layout is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNobleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNobleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is given, it supplies layout params for the inflated view even if the view is not
    // attached to it.
    return ViewDataBinding.<ActivityNobleDetailsBinding>inflateInternal(inflater, R.layout.activity_noble_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityNobleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityNobleDetailsBinding>inflateInternal(inflater, R.layout.activity_noble_details, null, false, bindingComponent);
  }

  public static ActivityNobleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNobleDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind builds the binding registered for activity_noble_details. The cast therefore
    // expects view to be the root of that layout.
    return (ActivityNobleDetailsBinding)bind(bindingComponent, view, R.layout.activity_noble_details);
  }
}
