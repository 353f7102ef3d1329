/*
 * Holds typed references to the avatar, country flag, nickname and rank views of the
 * item_mine_gift_rank layout, whose root is a ConstraintLayout. Both inflate overloads end in
 * bind, which looks up each child by ID and builds a holder only when all four lookups succeed.
 * The fields are final and set once in the constructor, so each holder stays tied to the one view
 * tree it was bound from.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemMineGiftRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView rank;

  private ItemMineGiftRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ImageView countryFlag,
      @NonNull TextView nickname, @NonNull ImageView rank) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.countryFlag = countryFlag;
    this.nickname = nickname;
    this.rank = rank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to take layout params from and the
    // root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false, so a non-null parent only supplies layout params;
    // attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_mine_gift_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineGiftRankBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call; id always holds
    // the last ID tried, so if nickname is absent the exception names the nickname entry rather
    // than avatar.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewFinder.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewFinder.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewFinder.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.rank;
      ImageView rank = ViewFinder.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of another type fails
      // here with ClassCastException, not with the missing-ID message.
      return new ItemMineGiftRankBinding((ConstraintLayout) rootView, avatar, countryFlag,
          nickname, rank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
