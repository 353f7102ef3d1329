/*
 * Collects references to the feedback user-info header, inside a LinearLayout root: an avatar
 * ImageView and six TextViews for aristocracy, country, id, level, name and SVip. Every instance
 * is created through bind, either directly on an existing view or via inflate. bind looks up the
 * seven ids in field order and throws a NullPointerException naming the first missing one, so a
 * returned binding never holds a null view.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class HeaderFeedbackUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userAristocracy;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userCountry;

  /**
   * userId is a TextView field, not a numeric id; its resource id is R.id.user_id.
   */
  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSVip;

  private HeaderFeedbackUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView userAristocracy, @NonNull ImageView userAvatar, @NonNull TextView userCountry, @NonNull TextView userId, @NonNull TextView userLevel, @NonNull TextView userName, @NonNull TextView userSVip) {
    this.rootView = rootView;
    this.userAristocracy = userAristocracy;
    this.userAvatar = userAvatar;
    this.userCountry = userCountry;
    this.userId = userId;
    this.userLevel = userLevel;
    this.userName = userName;
    this.userSVip = userSVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFeedbackUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFeedbackUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView lets parent supply layout params while the method
    // returns the header root; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.header_feedback_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFeedbackUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_aristocracy;
      TextView userAristocracy = ViewBindings.findChildViewById(rootView, id);
      if (userAristocracy == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_country;
      TextView userCountry = ViewBindings.findChildViewById(rootView, id);
      if (userCountry == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_level;
      TextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // This id is camel-case, R.id.userSVip, while the others use underscores, so the layout must
      // spell it the same way for the lookup to succeed.
      id = R.id.userSVip;
      TextView userSVip = ViewBindings.findChildViewById(rootView, id);
      if (userSVip == null) {
        break missingId;
      }

      return new HeaderFeedbackUserInfoBinding((LinearLayout) rootView, userAristocracy, userAvatar, userCountry, userId, userLevel, userName, userSVip);
    }
    // getResourceName gives the full name in package:type/entry form, so the message points at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
