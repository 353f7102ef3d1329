/*
 * Gives typed access to the dialog_uer_registe_reward layout through view binding. inflate creates
 * the tree and passes it to bind, which looks up the active_reward view and then img; a missing
 * view throws a NullPointerException naming its resource id.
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

public final class DialogUerRegisteRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View activeReward;

  @NonNull
  public final ImageView img;

  /**
   * Reachable only through bind, so both views are known to be present.
   */
  private DialogUerRegisteRewardBinding(@NonNull LinearLayout rootView, @NonNull View activeReward, @NonNull ImageView img) {
    this.rootView = rootView;
    this.activeReward = activeReward;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUerRegisteRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached binding; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUerRegisteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand only when asked; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.dialog_uer_registe_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUerRegisteRewardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends any failed lookup to the throw below, with id still set to the id
    // that failed.
    missingId: {
      id = R.id.active_reward;
      View activeReward = ViewBindings.findChildViewById(rootView, id);
      if (activeReward == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout for this cast.
      return new DialogUerRegisteRewardBinding((LinearLayout) rootView, activeReward, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing img reports the resource name of R.id.img.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
