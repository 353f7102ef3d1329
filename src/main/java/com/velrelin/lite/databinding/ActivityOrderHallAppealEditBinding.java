/*
 * Holds the explanation edit field and the count text of the activity_order_hall_appeal_edit
 * layout. The binding is created by inflating that layout or by binding an existing root. bind
 * looks up both children by id and throws a NullPointerException naming the first one that is not
 * found.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityOrderHallAppealEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etExplain;

  @NonNull
  public final TextView tvCount;

  private ActivityOrderHallAppealEditBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etExplain, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etExplain = etExplain;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHallAppealEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHallAppealEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_hall_appeal_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHallAppealEditBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id naming the missing view. For example, id is R.id.tv_count
    // when only et_explain is found.
    missingId: {
      id = R.id.et_explain;
      AppCompatEditText etExplain = ViewFinder.find(rootView, id);
      if (etExplain == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewFinder.find(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout fails with ClassCastException.
      return new ActivityOrderHallAppealEditBinding((RelativeLayout) rootView, etExplain, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
