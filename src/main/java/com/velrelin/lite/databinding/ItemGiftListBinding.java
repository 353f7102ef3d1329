/*
 * Abstract data-binding base for a gift-list item that exposes nine views as public final fields,
 * among them two ConstraintLayouts, the name, price and prop text and three images. Every factory
 * method goes through ViewDataBinding with the layout id item_gift_list, and the library supplies
 * the concrete subclass. The overloads without a component argument substitute DataBindingUtil's
 * default component and forward to the deprecated overloads, which take the component as an
 * Object.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class ItemGiftListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout giftBody;

  @NonNull
  public final ConstraintLayout giftContent;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final ImageView giftPhoto;

  @NonNull
  public final TextView giftPrice;

  @NonNull
  public final ImageView isEffect;

  @NonNull
  public final ImageView isSpecial;

  @NonNull
  public final TextView propExpire;

  @NonNull
  public final TextView propNumber;

  /**
   * Receives views that a subclass has already located. The arguments follow the alphabetical
   * order of the field names, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout giftBody, ConstraintLayout giftContent, TextView giftName, ImageView giftPhoto,
      TextView giftPrice, ImageView isEffect, ImageView isSpecial, TextView propExpire,
      TextView propNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftBody = giftBody;
    this.giftContent = giftContent;
    this.giftName = giftName;
    this.giftPhoto = giftPhoto;
    this.giftPrice = giftPrice;
    this.isEffect = isEffect;
    this.isSpecial = isSpecial;
    this.propExpire = propExpire;
    this.propNumber = propNumber;
  }

  @NonNull
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the two-argument overload, so the root is never attached to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates item_gift_list and returns its binding. The root is attached to the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<ItemGiftListBinding>inflateInternal(inflater, R.layout.item_gift_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root has no parent layout params and stays detached.
    return ViewDataBinding.<ItemGiftListBinding>inflateInternal(inflater, R.layout.item_gift_list, null, false, component);
  }

  public static ItemGiftListBinding bind(@NonNull View view) {
    // Binds an existing view by delegating with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping item_gift_list to a subclass of this type. A view
    // from another layout would not yield one.
    return (ItemGiftListBinding)bind(component, view, R.layout.item_gift_list);
  }
}
