/*
 * Wraps the inflated medal-details-with-conditions layout in an object that holds typed references
 * to its required child views, including a nested binding for an included header. Callers either
 * use an inflate overload, which always ends in bind, or call bind directly on a view that is
 * already inflated. bind resolves every child once and fails fast on the first missing one, so
 * later code reads the final fields instead of searching the view tree. No state is kept besides
 * these references.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ViewMedalDetailsWithConditionsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton active;

  @NonNull
  public final RecyclerView condition;

  @NonNull
  public final TextView conditionHint;

  @NonNull
  public final FrameLayout dialogDecor;

  /**
   * The include root is wrapped in its own binding, so the header's children are reached as fields
   * of this object rather than as plain views.
   */
  @NonNull
  public final ViewMedalDetailsCommonHeadBinding include;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView tvReward;

  private ViewMedalDetailsWithConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton active, @NonNull RecyclerView condition,
      @NonNull TextView conditionHint, @NonNull FrameLayout dialogDecor,
      @NonNull ViewMedalDetailsCommonHeadBinding include, @NonNull SVGAImageView svga,
      @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.active = active;
    this.condition = condition;
    this.conditionHint = conditionHint;
    this.dialogDecor = dialogDecor;
    this.include = include;
    this.svga = svga;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the children in a fixed order and writes each ID into id just before its lookup. The
   * first null result breaks out of the labeled block and skips the constructor, so id still names
   * the view that was not found. If rootView is not a ConstraintLayout, the cast in the return
   * throws ClassCastException instead.
   */
  @NonNull
  public static ViewMedalDetailsWithConditionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.active;
      AppCompatButton active = (AppCompatButton) ViewFinder.findView(rootView, R.id.active);
      if (active == null) {
        break missingId;
      }

      id = R.id.condition;
      RecyclerView condition = (RecyclerView) ViewFinder.findView(rootView, R.id.condition);
      if (condition == null) {
        break missingId;
      }

      id = R.id.condition_hint;
      TextView conditionHint = (TextView) ViewFinder.findView(rootView, R.id.condition_hint);
      if (conditionHint == null) {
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
      // The nested binding is built as soon as its root is found, before svga and tv_reward are
      // looked up.
      ViewMedalDetailsCommonHeadBinding binding_include = ViewMedalDetailsCommonHeadBinding.bind(include);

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

      return new ViewMedalDetailsWithConditionsBinding((ConstraintLayout) rootView, active,
          condition, conditionHint, dialogDecor, binding_include, svga, tvReward);
    }
    // Example: if only tv_reward is absent, id still holds R.id.tv_reward here, and its resource
    // name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMedalDetailsWithConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalDetailsWithConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the layout's own root rather
    // than parent, while parent still supplies layout params; attaching is done by hand below.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_medal_details_with_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
