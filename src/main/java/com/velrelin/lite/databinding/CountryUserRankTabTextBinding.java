/*
 * Binds a layout made of a single TextView, which it exposes both as the root and as
 * homeCustomTabText. inflate builds the view from R.layout.country_user_rank_tab_text and hands it
 * to bind.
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

public final class CountryUserRankTabTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as the root: bind assigns rootView here instead of finding a child by id.
   */
  @NonNull
  public final TextView homeCustomTabText;

  private CountryUserRankTabTextBinding(@NonNull TextView rootView,
      @NonNull TextView homeCustomTabText) {
    this.rootView = rootView;
    this.homeCustomTabText = homeCustomTabText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryUserRankTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryUserRankTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_user_rank_tab_text, parent, false);
    // When attachToParent is true, parent is dereferenced, so it must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryUserRankTabTextBinding bind(@NonNull View rootView) {
    // An explicit runtime check, since @NonNull alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens here; the cast throws ClassCastException if the layout root is not a
    // TextView.
    TextView homeCustomTabText = (TextView) rootView;

    return new CountryUserRankTabTextBinding((TextView) rootView, homeCustomTabText);
  }
}
