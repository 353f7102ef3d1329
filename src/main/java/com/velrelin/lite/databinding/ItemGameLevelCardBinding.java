/*
 * Binds item_game_level_card. Its RatioConstraintLayout root is exposed through getRoot and again
 * as itemView. bind resolves seven children in a fixed order: card, progress_view,
 * tv_current_points, tv_currently, tv_desc1, tv_duration, tv_status. It stops at the first one it
 * cannot find and raises a NullPointerException with that id's name. inflate always creates the
 * tree unattached and hands it to bind, optionally adding it to a parent first.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemGameLevelCardBinding implements ViewBinding {
  private final RatioConstraintLayout rootView;

  public final AppCompatImageView card;

  public final RatioConstraintLayout itemView;

  public final CustomProgressView progressView;

  public final AppCompatTextView tvCurrentPoints;

  public final AppCompatTextView tvCurrently;

  public final AppCompatTextView tvDesc1;

  public final RTextView tvDuration;

  public final AppCompatTextView tvStatus;

  private ItemGameLevelCardBinding(RatioConstraintLayout rootView,
      AppCompatImageView card, RatioConstraintLayout itemView,
      CustomProgressView progressView, AppCompatTextView tvCurrentPoints,
      AppCompatTextView tvCurrently, AppCompatTextView tvDesc1,
      RTextView tvDuration, AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.card = card;
    this.itemView = itemView;
    this.progressView = progressView;
    this.tvCurrentPoints = tvCurrentPoints;
    this.tvCurrently = tvCurrently;
    this.tvDesc1 = tvDesc1;
    this.tvDuration = tvDuration;
    this.tvStatus = tvStatus;
  }

  @Override
  public RatioConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGameLevelCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGameLevelCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_game_level_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGameLevelCardBinding bind(View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    missingId: {
      // card is checked first, so if both card and tv_status are absent, the error names card.
      id = R.id.card;
      AppCompatImageView card = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
      if (card == null) {
        break missingId;
      }

      // itemView is the root itself. Taking it between lookups leaves id unchanged, so it never
      // affects which id is reported.
      RatioConstraintLayout itemView = (RatioConstraintLayout) rootView;

      id = R.id.progress_view;
      // The view with id progress_view must be a CustomProgressView, or the cast throws
      // ClassCastException.
      CustomProgressView progressView = (CustomProgressView) ViewFinder.findChildView(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_current_points;
      AppCompatTextView tvCurrentPoints = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (tvCurrentPoints == null) {
        break missingId;
      }

      id = R.id.tv_currently;
      AppCompatTextView tvCurrently = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (tvCurrently == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      AppCompatTextView tvDesc1 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      // Unlike the other text fields, tv_duration must be an RTextView; a plain AppCompatTextView
      // with this id fails the cast.
      RTextView tvDuration = (RTextView) ViewFinder.findChildView(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // This is the last required child; passing this check means every lookup succeeded.
      AppCompatTextView tvStatus = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is passed both as rootView and as itemView, so the two fields always refer to the
      // same view.
      return new ItemGameLevelCardBinding((RatioConstraintLayout) rootView, card, itemView,
          progressView, tvCurrentPoints, tvCurrently, tvDesc1, tvDuration, tvStatus);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
