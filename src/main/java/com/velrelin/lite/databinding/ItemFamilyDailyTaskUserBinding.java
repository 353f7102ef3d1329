/*
 * Binds the item_family_daily_task_user layout to its two child views, an avatar image and a
 * completion marker. It follows the same inflate-then-bind path, in which a missing child stops
 * construction with an exception naming its id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class ItemFamilyDailyTaskUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Held as View, not ImageView, so image-specific methods need a cast by the caller.
   */
  @NonNull
  public final View ivCompleted;

  private ItemFamilyDailyTaskUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull View ivCompleted) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCompleted = ivCompleted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyDailyTaskUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyDailyTaskUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the item root, not the parent, reaches bind. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_family_daily_task_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyDailyTaskUserBinding bind(@NonNull View rootView) {
    int id;
    // iv_avatar is checked first, so if both views are missing the message names iv_avatar.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_completed;
      View ivCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted == null) {
        break missingId;
      }

      return new ItemFamilyDailyTaskUserBinding((LinearLayout) rootView, ivAvatar, ivCompleted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
