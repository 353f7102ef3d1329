/*
 * Gives typed access to the medal reward dialog layout: a RelativeLayout root holding an image
 * button, a title, a description and a reward list. The inflate overloads inflate the layout and
 * hand the root to bind, which finds each of the four children once and throws, naming the missing
 * ID, if any lookup returns null.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewMedalRewardDialogBinding implements ViewBinding {
  /**
   * Unlike the other medal bindings, this root is a RelativeLayout, so getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RecyclerView rewardRecycler;

  @NonNull
  public final TextView title;

  private ViewMedalRewardDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btn,
      @NonNull TextView desc, @NonNull RecyclerView rewardRecycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.desc = desc;
    this.rewardRecycler = rewardRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Checks btn, desc, reward_recycler and title in that order and keeps the ID of the current
   * lookup in id. A null lookup breaks to the exception code after the block.
   */
  @NonNull
  public static ViewMedalRewardDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      ImageView btn = (ImageView) ViewFinder.findView(rootView, R.id.btn);
      if (btn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) ViewFinder.findView(rootView, R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.reward_recycler;
      RecyclerView rewardRecycler = (RecyclerView) ViewFinder.findView(rootView, R.id.reward_recycler);
      if (rewardRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findView(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // This line is reached only once all four lookups are non-null. The cast throws if the root
      // is not a RelativeLayout.
      return new ViewMedalRewardDialogBinding((RelativeLayout) rootView, btn, desc, rewardRecycler,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMedalRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.view_medal_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
