/*
 * Binds the single-view menu item layout, whose root is itself the menu TextView, so no child
 * lookups are needed. inflate builds the view and bind wraps it.
 */
package com.lorvofen.core.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.resid2.LayoutRes;

public final class BasicDialogMenuSelectItemBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView mTvMenu;

  private BasicDialogMenuSelectItemBinding(TextView rootView, TextView mTvMenu) {
    this.rootView = rootView;
    this.mTvMenu = mTvMenu;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static BasicDialogMenuSelectItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BasicDialogMenuSelectItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when requested.
    View root = inflater.inflate(LayoutRes.basic_dialog_menu_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BasicDialogMenuSelectItemBinding bind(View rootView) {
    // Unlike the lookup-based bindings, the only check here is for a null root, reported by the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and mTvMenu are the same object; a root that is not a TextView fails here with
    // ClassCastException.
    TextView textView = (TextView) rootView;
    return new BasicDialogMenuSelectItemBinding(textView, textView);
  }
}
