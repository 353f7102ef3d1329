/*
 * Declares the typed fields and static factories for the item_discover_couple_bless_info layout,
 * built on the data binding library's ViewDataBinding. It is abstract, and the library's bind and
 * inflate calls return its generated subclass. The non-deprecated overloads fill in
 * DataBindingUtil's default component and call the deprecated ones. Those overloads pass the
 * layout id to ViewDataBinding's helpers, which create the concrete binding.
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

public abstract class ItemDiscoverCoupleBlessInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final CircleImageView imageUserAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView textBless;

  /**
   * Called by the subclass with views already mapped from the layout; the root and local field
   * count go to ViewDataBinding.
   */
  protected ItemDiscoverCoupleBlessInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageGift, CircleImageView imageUserAvatar,
      LinearLayout llContent, TextView textBless) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGift = imageGift;
    this.imageUserAvatar = imageUserAvatar;
    this.llContent = llContent;
    this.textBless = textBless;
  }

  @NonNull
  public static ItemDiscoverCoupleBlessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil's default component currently is, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDiscoverCoupleBlessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDiscoverCoupleBlessInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view; the view must come from the item_discover_couple_bless_info
    // layout for the library to pick this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverCoupleBlessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding to the library, passing the layout id so the matching
    // generated class is created.
    return ViewDataBinding.<ItemDiscoverCoupleBlessInfoBinding>inflateInternal(inflater, R.layout.item_discover_couple_bless_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverCoupleBlessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument version with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemDiscoverCoupleBlessInfoBinding>inflateInternal(inflater, R.layout.item_discover_couple_bless_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverCoupleBlessInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class by layout id; the cast narrows its result to this
    // type.
    return (ItemDiscoverCoupleBlessInfoBinding) ViewDataBinding.<ItemDiscoverCoupleBlessInfoBinding>bind(component, view, R.layout.item_discover_couple_bless_info);
  }
}
