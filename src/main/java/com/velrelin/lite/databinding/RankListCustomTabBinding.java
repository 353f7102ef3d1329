/*
 * Wraps the rank_list_custom_tab layout so callers get its LinearLayout root and its single text
 * view as typed fields. Both inflate overloads build the view tree and pass it to bind, which
 * looks up the text view by ID and throws a NullPointerException that names the resource if the
 * view is absent.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class RankListCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeCustomTabText;

  private RankListCustomTabBinding(@NonNull LinearLayout rootView, @NonNull TextView homeCustomTabText) {
    this.rootView = rootView;
    this.homeCustomTabText = homeCustomTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankListCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankListCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params for the root from
    // the parent; attachment is then done here with addView. Because of that call, parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rank_list_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankListCustomTabBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup skip the constructor, while id still holds the ID
    // that was just tried, so the exception message names that view.
    missingId: {
      id = R.id.home_custom_tab_text;
      TextView homeCustomTabText = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomTabText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a LinearLayout.
      return new RankListCustomTabBinding((LinearLayout) rootView, homeCustomTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
