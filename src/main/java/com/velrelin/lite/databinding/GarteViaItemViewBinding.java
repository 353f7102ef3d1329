/*
 * Binds three children of a ConstraintLayout root to typed fields: an RTextView, an
 * AppCompatImageView and an AppCompatTextView. inflate builds the layout and passes its root to
 * bind, which looks up each id in order and throws naming the first one it cannot find.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class GarteViaItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView addTxt;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvName;

  private GarteViaItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView addTxt, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.addTxt = addTxt;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarteViaItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarteViaItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is first_recharge_item_view, so the three ids that bind checks must
    // all exist in that layout.
    View root = inflater.inflate(R.layout.first_recharge_item_view, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarteViaItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // add_txt must resolve to an RTextView, the declared type of the local it is assigned to.
      id = R.id.add_txt;
      RTextView addTxt = ViewFinder.findChildViewById(rootView, id);
      if (addTxt == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewFinder.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be of that type.
      return new GarteViaItemViewBinding((ConstraintLayout) rootView, addTxt, ivIcon, tvName);
    }
    // Reached only through a break. For example, if add_txt and iv_icon resolve but tv_name does
    // not, id still holds R.id.tv_name and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
