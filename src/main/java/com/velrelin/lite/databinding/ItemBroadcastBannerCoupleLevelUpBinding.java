/*
 * Binds the R.layout.item_broadcast_banner_couple_level_up layout to final fields for its
 * FrameLayout root and six child views. Either inflate overload inflates that layout and hands the
 * root to bind. bind checks the six ids in order and either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBroadcastBannerCoupleLevelUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final ImageView iconLevel;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, so each field holds a view found under the same root and none is null.
   */
  private ItemBroadcastBannerCoupleLevelUpBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView avatar1, @NonNull CircleImageView avatar2,
      @NonNull ImageView iconLevel, @NonNull TextView name1, @NonNull TextView name2,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.iconLevel = iconLevel;
    this.name1 = name1;
    this.name2 = name2;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastBannerCoupleLevelUpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastBannerCoupleLevelUpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, not parent, while parent
    // still decides the type of layout params the root receives.
    View root = inflater.inflate(R.layout.item_broadcast_banner_couple_level_up, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastBannerCoupleLevelUpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Leaving this block by break skips the return and falls through to the code that turns the
    // missing id into its resource name.
    missingId: {
      id = R.id.avatar1;
      CircleImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      CircleImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.icon_level;
      ImageView iconLevel = ViewBindings.findChildViewById(rootView, id);
      if (iconLevel == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Runs only after all six lookups returned non-null. rootView must be a FrameLayout, or the
      // cast throws ClassCastException.
      return new ItemBroadcastBannerCoupleLevelUpBinding((FrameLayout) rootView, avatar1, avatar2,
          iconLevel, name1, name2, tvContent);
    }
    // Example: if avatar1 and avatar2 are found but icon_level is missing, id stays
    // R.id.icon_level, so the NullPointerException message ends with id/icon_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
