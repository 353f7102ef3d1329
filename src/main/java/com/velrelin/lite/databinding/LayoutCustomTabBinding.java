/*
 * Binds the custom tab layout, whose root is itself the only TextView, so customTabText and the
 * root are the same object. inflate creates the view from the layout resource, adds it to the
 * parent when asked, and passes it to bind. bind checks for null and casts the root without any
 * child lookup.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

public final class LayoutCustomTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView customTabText;

  private LayoutCustomTabBinding(@NonNull TextView rootView, @NonNull TextView customTabText) {
    this.rootView = rootView;
    this.customTabText = customTabText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters. The view is added by
    // hand when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTabBinding bind(@NonNull View rootView) {
    // Fails at once with a NullPointerException naming the parameter, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tab text itself, so a root that is not a TextView fails here with
    // ClassCastException.
    TextView customTabText = (TextView) rootView;

    return new LayoutCustomTabBinding((TextView) rootView, customTabText);
  }
}
