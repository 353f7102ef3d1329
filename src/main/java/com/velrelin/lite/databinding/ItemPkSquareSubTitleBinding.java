/*
 * Declares the binding type for the square sub-title item layout, which exposes a single text
 * view. The static factories inflate that layout or bind an existing view through ViewDataBinding,
 * which returns the binding for the layout. The overloads without a component fall back to the
 * default component from DataBindingUtil.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class ItemPkSquareSubTitleBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView tvSubTitle;

  /**
   * Subclasses pass their local observable field count and the text view they have already
   * located.
   */
  protected ItemPkSquareSubTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static ItemPkSquareSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, supplying DataBindingUtil's default
    // component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkSquareSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes produce no
    // layout params.
    return ViewDataBinding.<ItemPkSquareSubTitleBinding>inflateInternal(inflater, R.layout.item_pk_square_sub_title, null, false, bindingComponent);
  }

  @NonNull
  public static ItemPkSquareSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkSquareSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // When attachToRoot is true the view is added to root, which must then be non-null.
    return ViewDataBinding.<ItemPkSquareSubTitleBinding>inflateInternal(inflater, R.layout.item_pk_square_sub_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPkSquareSubTitleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkSquareSubTitleBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The layout ID tells the runtime which binding to build; the cast relies on it returning this
    // type for item_pk_square_sub_title.
    return (ItemPkSquareSubTitleBinding)bind(bindingComponent, view, R.layout.item_pk_square_sub_title);
  }
}
