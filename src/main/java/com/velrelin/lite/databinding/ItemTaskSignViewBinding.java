/*
 * Collects four children of the item_task_sign_view layout, three image views and a TextView under
 * a CardView root, into final typed fields. inflate creates the tree and passes it to bind; bind
 * searches for each child by id and builds the instance only when all four are found, otherwise it
 * throws with the missing view's name.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemTaskSignViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSignBg;

  @NonNull
  public final AppCompatImageView ivSignReward;

  @NonNull
  public final TextView tvDay;

  private ItemTaskSignViewBinding(@NonNull CardView rootView, @NonNull ImageView ivSelect,
      @NonNull ImageView ivSignBg, @NonNull AppCompatImageView ivSignReward,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivSignBg = ivSignBg;
    this.ivSignReward = ivSignReward;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskSignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskSignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so layout parameters come from parent without attaching; the following
    // addView honours attachToParent and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_task_sign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskSignViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Checks go iv_select, iv_sign_bg, iv_sign_reward, tv_day; when two are missing, only the
    // earlier one is reported, because the first null breaks out of the block.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewFinder.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_sign_bg;
      ImageView ivSignBg = ViewFinder.findChildViewById(rootView, id);
      if (ivSignBg == null) {
        break missingId;
      }

      id = R.id.iv_sign_reward;
      AppCompatImageView ivSignReward = ViewFinder.findChildViewById(rootView, id);
      if (ivSignReward == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewFinder.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new ItemTaskSignViewBinding((CardView) rootView, ivSelect, ivSignBg, ivSignReward,
          tvDay);
    }
    // The resource name makes the error readable; the thrown type is NullPointerException rather
    // than an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
