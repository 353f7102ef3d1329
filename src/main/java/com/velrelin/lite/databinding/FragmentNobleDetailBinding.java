/*
 * Abstract data-binding holder for fragment_noble_detail, exposing the image view and the
 * RTextView from that layout. Its static inflate and bind overloads all route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource ID and cast
 * the result. The shorter forms fill in DataBindingUtil.getDefaultComponent().
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

public abstract class FragmentNobleDetailBinding extends ViewDataBinding {
  public final ImageView imageNoble;

  public final RTextView textTime;

  /**
   * Receives views already resolved by a subclass; the fields are final, so they stay fixed for
   * the binding's lifetime.
   */
  protected FragmentNobleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageNoble, RTextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNoble = imageNoble;
    this.textTime = textTime;
  }

  public static FragmentNobleDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNobleDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return (FragmentNobleDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_noble_detail, root, attachToRoot, component);
  }

  public static FragmentNobleDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNobleDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and no attachment, the caller must place the returned root into a view
    // hierarchy.
    return (FragmentNobleDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_noble_detail, null, false, component);
  }

  public static FragmentNobleDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNobleDetailBinding bind(View view,
      Object bindingComponent) {
    // Expects a view inflated from fragment_noble_detail; otherwise the cast of the returned
    // binding does not hold.
    return (FragmentNobleDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_noble_detail);
  }
}
