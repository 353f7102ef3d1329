/*
 * Holds typed references to the backpack medal item's root constraint layout, its customized
 * avatar and its medal image, and offers static bind and inflate entry points for that layout. The
 * short overloads fill in DataBindingUtil's default component and delegate to the overloads that
 * take a component. Those overloads call the ViewDataBinding helpers with the medal layout id and
 * cast the result to this type. The root itself is also exposed as a field, flItemRoot.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemBackpackMedalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flItemRoot;

  @NonNull
  public final CircleImageView ivCustomizedAvatar;

  @NonNull
  public final ImageView medal;

  /**
   * The subclass passes the mapped root as flItemRoot, so that field and the binding's root are
   * one view.
   */
  protected ItemBackpackMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flItemRoot, CircleImageView ivCustomizedAvatar, ImageView medal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemRoot = flItemRoot;
    this.ivCustomizedAvatar = ivCustomizedAvatar;
    this.medal = medal;
  }

  @NonNull
  public static ItemBackpackMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBackpackMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackpackMedalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBackpackMedalBinding)bind(component, view, R.layout.item_backpack_medal);
  }

  @Deprecated
  public static ItemBackpackMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemBackpackMedalBinding)inflateInternal(inflater, R.layout.item_backpack_medal, parent, attachToParent, component);
  }

  @NonNull
  public static ItemBackpackMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackpackMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the inflated root stays detached and gets no parent
    // layout params.
    return (ItemBackpackMedalBinding)inflateInternal(inflater, R.layout.item_backpack_medal, null, false, component);
  }
}
