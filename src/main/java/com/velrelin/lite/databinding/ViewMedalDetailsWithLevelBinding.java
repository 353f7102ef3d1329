/*
 * Binds the medal-details-with-level layout, resolving twelve required references: a button, two
 * condition labels, a decor frame, a level list with add and less image buttons and their
 * container, an SVGA view, a reward label and a nested header binding. Both inflate overloads
 * inflate the layout and then pass its root to bind. bind performs each lookup once in a fixed
 * order, stops at the first view that is missing and reports it by resource name. The resulting
 * object is immutable and exposes the root only through getRoot.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewMedalDetailsWithLevelBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, so getRoot returns that same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton active;

  /**
   * Here condition is a TextView, while the conditions layout binds the same ID as a RecyclerView,
   * so code written for one binding cannot read this field the same way.
   */
  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView condition2;

  @NonNull
  public final FrameLayout dialogDecor;

  /**
   * Wraps the included header root in its own binding; the header's views are reached through its
   * fields.
   */
  @NonNull
  public final ViewMedalDetailsCommonHeadBinding include;

  @NonNull
  public final RecyclerView medalLevel;

  @NonNull
  public final ImageView medalLevelAdd;

  @NonNull
  public final ImageView medalLevelLess;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView tvReward;

  private ViewMedalDetailsWithLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton active, @NonNull TextView condition, @NonNull TextView condition2,
      @NonNull FrameLayout dialogDecor, @NonNull ViewMedalDetailsCommonHeadBinding include,
      @NonNull RecyclerView medalLevel, @NonNull ImageView medalLevelAdd,
      @NonNull ImageView medalLevelLess, @NonNull RelativeLayout rlLevel,
      @NonNull SVGAImageView svga, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.active = active;
    this.condition = condition;
    this.condition2 = condition2;
    this.dialogDecor = dialogDecor;
    this.include = include;
    this.medalLevel = medalLevel;
    this.medalLevelAdd = medalLevelAdd;
    this.medalLevelLess = medalLevelLess;
    this.rlLevel = rlLevel;
    this.svga = svga;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Eleven lookups run in the order of the fields, and id is updated before each one. A null
   * result jumps past the constructor to the exception code after the block. The cast of rootView
   * to ConstraintLayout happens only after every lookup has succeeded.
   */
  @NonNull
  public static ViewMedalDetailsWithLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.active;
      AppCompatButton active = (AppCompatButton) ViewFinder.findView(rootView, R.id.active);
      if (active == null) {
        break missingId;
      }

      id = R.id.condition;
      TextView condition = (TextView) ViewFinder.findView(rootView, R.id.condition);
      if (condition == null) {
        break missingId;
      }

      id = R.id.condition2;
      TextView condition2 = (TextView) ViewFinder.findView(rootView, R.id.condition2);
      if (condition2 == null) {
        break missingId;
      }

      id = R.id.dialog_decor;
      FrameLayout dialogDecor = (FrameLayout) ViewFinder.findView(rootView, R.id.dialog_decor);
      if (dialogDecor == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewFinder.findView(rootView, R.id.include);
      if (include == null) {
        break missingId;
      }
      // The nested binding is created at once, before the medal_level lookups run.
      ViewMedalDetailsCommonHeadBinding binding_include = ViewMedalDetailsCommonHeadBinding.bind(include);

      id = R.id.medal_level;
      RecyclerView medalLevel = (RecyclerView) ViewFinder.findView(rootView, R.id.medal_level);
      if (medalLevel == null) {
        break missingId;
      }

      id = R.id.medal_level_add;
      ImageView medalLevelAdd = (ImageView) ViewFinder.findView(rootView, R.id.medal_level_add);
      if (medalLevelAdd == null) {
        break missingId;
      }

      id = R.id.medal_level_less;
      ImageView medalLevelLess = (ImageView) ViewFinder.findView(rootView, R.id.medal_level_less);
      if (medalLevelLess == null) {
        break missingId;
      }

      id = R.id.rl_level;
      RelativeLayout rlLevel = (RelativeLayout) ViewFinder.findView(rootView, R.id.rl_level);
      if (rlLevel == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = (SVGAImageView) ViewFinder.findView(rootView, R.id.svga);
      if (svga == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = (TextView) ViewFinder.findView(rootView, R.id.tv_reward);
      if (tvReward == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. condition and condition2
      // share a type, and so do medalLevelAdd and medalLevelLess, so swapping either pair would
      // still compile but bind the wrong views.
      return new ViewMedalDetailsWithLevelBinding((ConstraintLayout) rootView, active, condition,
          condition2, dialogDecor, binding_include, medalLevel, medalLevelAdd, medalLevelLess,
          rlLevel, svga, tvReward);
    }
    // Example: if rl_level is missing, the lookups stop there, id holds R.id.rl_level, and that
    // ID's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMedalDetailsWithLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalDetailsWithLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root equal to the layout's own root; when attachToParent is
    // true, the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_medal_details_with_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
