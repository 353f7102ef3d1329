/*
 * Wraps item_tab_common_fixed, whose root view is itself the tab's TextView, so there are no
 * children to look up. bind only checks for null and casts, and both inflate overloads end there.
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

public final class ItemTabCommonFixedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTab;

  private ItemTabCommonFixedBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabCommonFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabCommonFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the TextView root, not the parent; a parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_tab_common_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabCommonFixedBinding bind(@NonNull View rootView) {
    // Rejects a null argument with a message naming it; without this check, a null would pass the
    // cast and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTab and rootView end up as the same object. A root that is not a TextView fails this cast.
    TextView tvTab = (TextView) rootView;

    return new ItemTabCommonFixedBinding((TextView) rootView, tvTab);
  }
}
