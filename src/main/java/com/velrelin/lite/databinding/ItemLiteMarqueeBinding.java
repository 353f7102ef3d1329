/*
 * Binds the marquee item layout. The root is cast to RConstraintLayout, and three children, an
 * inner layout, a background image and a MarqueeView, are looked up by id in that order. inflate
 * inflates detached, optionally adds the root to the given parent, then calls bind. A null lookup
 * breaks out of the labeled block, and the missing id's resource name is thrown in a
 * NullPointerException.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.ruffian.library.widget.RConstraintLayout;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemLiteMarqueeBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * Looked up by cl_marquee, so it is a separate view from the root even though both are
   * RConstraintLayout.
   */
  @NonNull
  public final RConstraintLayout clMarquee;

  @NonNull
  public final AppCompatImageView ivMarqueeBg;

  @NonNull
  public final MarqueeView vMarquee;

  private ItemLiteMarqueeBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout clMarquee, @NonNull AppCompatImageView ivMarqueeBg,
      @NonNull MarqueeView vMarquee) {
    this.rootView = rootView;
    this.clMarquee = clMarquee;
    this.ivMarqueeBg = ivMarqueeBg;
    this.vMarquee = vMarquee;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiteMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiteMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the item root, which bind expects.
    View root = inflater.inflate(R.layout.item_lite_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiteMarqueeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.cl_marquee;
      RConstraintLayout clMarquee = (RConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clMarquee == null) {
        break missingId;
      }

      id = R.id.iv_marquee_bg;
      AppCompatImageView ivMarqueeBg = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivMarqueeBg == null) {
        break missingId;
      }

      id = R.id.v_marquee;
      MarqueeView vMarquee = (MarqueeView) ViewFinder.findChildViewById(rootView, id);
      if (vMarquee == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null.
      return new ItemLiteMarqueeBinding((RConstraintLayout) rootView, clMarquee, ivMarqueeBg,
          vMarquee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
