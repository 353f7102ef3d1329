/*
 * Holds typed references to the views of the item_family_ranking layout so they are looked up once
 * rather than on every use. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves the eleven child views by id and either returns a fully populated instance or throws.
 * Every public field is final and is set only through the private constructor, so an instance
 * exists only when all eleven views were found, and its fields need no null checks.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.main.wedget.HexagonImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemFamilyRankingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HexagonImageView avatarRanking;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final TextView grossValue;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRanking;

  /**
   * Private so that bind is the only way to build an instance; it stores the references as given
   * and checks nothing itself.
   */
  private ItemFamilyRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull HexagonImageView avatarRanking, @NonNull ImageView countryFlag,
      @NonNull FrameLayout flAvatar, @NonNull TextView grossValue,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llValue, @NonNull TextView name,
      @NonNull TextView notice, @NonNull TextView tvLevel, @NonNull TextView tvNumber,
      @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.avatarRanking = avatarRanking;
    this.countryFlag = countryFlag;
    this.flAvatar = flAvatar;
    this.grossValue = grossValue;
    this.linearLayout3 = linearLayout3;
    this.llValue = llValue;
    this.name = name;
    this.notice = notice;
    this.tvLevel = tvLevel;
    this.tvNumber = tvNumber;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes are not turned into layout params; use
    // the three-argument form when the view will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the addView below does the attaching; when attachToParent is true the parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_family_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyRankingBinding bind(@NonNull View rootView) {
    // id always holds the most recently tried id, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labeled block on the first null and skips the rest; because
    // the order is fixed, if both country_flag and tv_ranking are absent only country_flag is
    // reported.
    missingId: {
      id = R.id.avatar_ranking;
      HexagonImageView avatarRanking = ViewFinder.findChildViewById(rootView, id);
      if (avatarRanking == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewFinder.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewFinder.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.gross_value;
      TextView grossValue = ViewFinder.findChildViewById(rootView, id);
      if (grossValue == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewFinder.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = ViewFinder.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewFinder.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewFinder.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewFinder.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewFinder.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewFinder.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed; a root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than with the missing-view error.
      return new ItemFamilyRankingBinding((ConstraintLayout) rootView, avatarRanking, countryFlag,
          flAvatar, grossValue, linearLayout3, llValue, name, notice, tvLevel, tvNumber,
          tvRanking);
    }
    // Reached only by a break; getResourceName turns the int id into its full resource name for
    // the message, so a missing name view yields text ending in id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
