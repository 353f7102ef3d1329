/*
 * Holds typed references to the five child views of the item_family_square layout, whose root is a
 * RatioRelativeLayout rather than a ConstraintLayout. bind resolves avatar, country_flag, mem_num,
 * name and notice in that order and throws naming the first one missing. Both inflate overloads
 * finish by calling bind, so any returned instance has all five fields set.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.main.wedget.HexagonImageView;
import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemFamilySquareBinding implements ViewBinding {
  /**
   * getRoot returns this with its concrete RatioRelativeLayout type, so callers can use it without
   * a cast.
   */
  @NonNull
  private final RatioRelativeLayout rootView;

  @NonNull
  public final HexagonImageView avatar;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView memNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notice;

  private ItemFamilySquareBinding(@NonNull RatioRelativeLayout rootView,
      @NonNull HexagonImageView avatar, @NonNull ImageView countryFlag, @NonNull TextView memNum,
      @NonNull TextView name, @NonNull TextView notice) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.countryFlag = countryFlag;
    this.memNum = memNum;
    this.name = name;
    this.notice = notice;
  }

  @Override
  @NonNull
  public RatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilySquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below attaches the view, not the inflater; parent is used only for layout params
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_family_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilySquareBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks here with id still naming that view; if mem_num is missing,
    // avatar and country_flag are found, and then the break skips name and notice.
    missingId: {
      id = R.id.avatar;
      HexagonImageView avatar = ViewFinder.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewFinder.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.mem_num;
      TextView memNum = ViewFinder.findChildViewById(rootView, id);
      if (memNum == null) {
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

      // If the inflated root is not a RatioRelativeLayout, this cast throws ClassCastException
      // instead of the missing-view error.
      return new ItemFamilySquareBinding((RatioRelativeLayout) rootView, avatar, countryFlag,
          memNum, name, notice);
    }
    // Turns the failed int id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
