/*
 * Wraps the item_my_label_edit2 layout, whose root is itself the only view, a TextView, so bind
 * needs no child lookup and can fail only on a null root or a root of another type.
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

public final class ItemMyLabelEdit2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAddLabel;

  private ItemMyLabelEdit2Binding(@NonNull TextView rootView, @NonNull TextView tvAddLabel) {
    this.rootView = rootView;
    this.tvAddLabel = tvAddLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLabelEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLabelEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by addView rather than the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_my_label_edit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLabelEdit2Binding bind(@NonNull View rootView) {
    // Stands in for the missing-ID path: with no children to search, a null view is reported by
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvAddLabel and rootView end up as the same TextView instance; a root that is not a TextView
    // fails here with ClassCastException.
    TextView tvAddLabel = (TextView) rootView;

    return new ItemMyLabelEdit2Binding((TextView) rootView, tvAddLabel);
  }
}
