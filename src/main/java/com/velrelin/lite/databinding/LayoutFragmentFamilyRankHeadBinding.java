/*
 * Binds layout_fragment_family_rank_head, a ConstraintLayout with three numbered copies each of a
 * flag image, a hexagonal avatar, a frame, a member count, a name and a value text, plus one
 * llRank container. The inflate overloads create the hierarchy and delegate to bind, and bind can
 * also be called directly on an existing root. bind looks up all nineteen children in a fixed
 * order and builds the binding only when every one is present. As a result, code holding an
 * instance can read any public field without null checks.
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

public final class LayoutFragmentFamilyRankHeadBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields that share a numeric suffix are looked up and passed in matching positions; within this
   * class the suffix is the only thing linking them.
   */
  @NonNull
  public final ImageView countryFlag1;

  @NonNull
  public final ImageView countryFlag2;

  @NonNull
  public final ImageView countryFlag3;

  @NonNull
  public final HexagonImageView familyAvatar1;

  @NonNull
  public final HexagonImageView familyAvatar2;

  @NonNull
  public final HexagonImageView familyAvatar3;

  @NonNull
  public final FrameLayout flFamilyTop1;

  @NonNull
  public final FrameLayout flFamilyTop2;

  @NonNull
  public final FrameLayout flFamilyTop3;

  /**
   * llRank is the single unnumbered child. It is looked up after the three frames and before the
   * member counts.
   */
  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final TextView memNum1;

  @NonNull
  public final TextView memNum2;

  @NonNull
  public final TextView memNum3;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  /**
   * Private, and bind is its only caller. Arguments are passed by position, so this parameter
   * order must match the order of the constructor call in bind, or same-typed views would be
   * swapped silently.
   */
  private LayoutFragmentFamilyRankHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView countryFlag1, @NonNull ImageView countryFlag2,
      @NonNull ImageView countryFlag3, @NonNull HexagonImageView familyAvatar1,
      @NonNull HexagonImageView familyAvatar2, @NonNull HexagonImageView familyAvatar3,
      @NonNull FrameLayout flFamilyTop1, @NonNull FrameLayout flFamilyTop2,
      @NonNull FrameLayout flFamilyTop3, @NonNull LinearLayout llRank, @NonNull TextView memNum1,
      @NonNull TextView memNum2, @NonNull TextView memNum3, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull TextView name3, @NonNull TextView value1,
      @NonNull TextView value2, @NonNull TextView value3) {
    this.rootView = rootView;
    this.countryFlag1 = countryFlag1;
    this.countryFlag2 = countryFlag2;
    this.countryFlag3 = countryFlag3;
    this.familyAvatar1 = familyAvatar1;
    this.familyAvatar2 = familyAvatar2;
    this.familyAvatar3 = familyAvatar3;
    this.flFamilyTop1 = flFamilyTop1;
    this.flFamilyTop2 = flFamilyTop2;
    this.flFamilyTop3 = flFamilyTop3;
    this.llRank = llRank;
    this.memNum1 = memNum1;
    this.memNum2 = memNum2;
    this.memNum3 = memNum3;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: inflates with no parent, so the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static LayoutFragmentFamilyRankHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and calls addView only when asked, so bind always sees the
   * detached root; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static LayoutFragmentFamilyRankHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fragment_family_rank_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static LayoutFragmentFamilyRankHeadBinding bind(@NonNull View rootView) {
    // Reassigned just before each lookup, so its value at a break is the id that came back null.
    int id;
    // Every lookup breaks out of this block on null. Example: if the first eighteen lookups
    // succeed and value3 is absent, id equals R.id.value3 at the break and the message ends with
    // its resource name; the views found earlier are simply dropped.
    missingId: {
      id = R.id.country_flag1;
      ImageView countryFlag1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (countryFlag1 == null) {
        break missingId;
      }

      id = R.id.country_flag2;
      ImageView countryFlag2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (countryFlag2 == null) {
        break missingId;
      }

      id = R.id.country_flag3;
      ImageView countryFlag3 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (countryFlag3 == null) {
        break missingId;
      }

      id = R.id.family_avatar1;
      // A view of another type under this id throws ClassCastException at the cast, while an
      // absent view casts to null and takes the break.
      HexagonImageView familyAvatar1 = (HexagonImageView) ViewFinder.findChildViewById(rootView, id);
      if (familyAvatar1 == null) {
        break missingId;
      }

      id = R.id.family_avatar2;
      HexagonImageView familyAvatar2 = (HexagonImageView) ViewFinder.findChildViewById(rootView, id);
      if (familyAvatar2 == null) {
        break missingId;
      }

      id = R.id.family_avatar3;
      HexagonImageView familyAvatar3 = (HexagonImageView) ViewFinder.findChildViewById(rootView, id);
      if (familyAvatar3 == null) {
        break missingId;
      }

      id = R.id.fl_family_top1;
      FrameLayout flFamilyTop1 = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (flFamilyTop1 == null) {
        break missingId;
      }

      id = R.id.fl_family_top2;
      FrameLayout flFamilyTop2 = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (flFamilyTop2 == null) {
        break missingId;
      }

      id = R.id.fl_family_top3;
      FrameLayout flFamilyTop3 = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (flFamilyTop3 == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.mem_num1;
      TextView memNum1 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (memNum1 == null) {
        break missingId;
      }

      id = R.id.mem_num2;
      TextView memNum2 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (memNum2 == null) {
        break missingId;
      }

      id = R.id.mem_num3;
      TextView memNum3 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (memNum3 == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      TextView value3 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      // Every argument is non-null here because each one was checked above; the root cast requires
      // the layout's root to be a ConstraintLayout.
      return new LayoutFragmentFamilyRankHeadBinding((ConstraintLayout) rootView, countryFlag1,
          countryFlag2, countryFlag3, familyAvatar1, familyAvatar2, familyAvatar3, flFamilyTop1,
          flFamilyTop2, flFamilyTop3, llRank, memNum1, memNum2, memNum3, name1, name2, name3, value1,
          value2, value3);
    }
    // The message carries the readable resource name of the id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
