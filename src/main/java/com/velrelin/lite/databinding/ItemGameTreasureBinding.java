/*
 * Binds a treasure row of avatar, creation time, treasure icon, nickname, content container and
 * treasure count image under a ConstraintLayout root. bind checks the six ids in a fixed order and
 * throws a NullPointerException naming the first absent one. Otherwise it returns a binding whose
 * fields are all non-null. The inflate overloads inflate item_game_treasure and finish in bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemGameTreasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView iconTreasure;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ImageView treasureNum;

  private ItemGameTreasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView createTime,
      @NonNull ImageView iconTreasure, @NonNull TextView nickname,
      @NonNull RelativeLayout rlContent, @NonNull ImageView treasureNum) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.createTime = createTime;
    this.iconTreasure = iconTreasure;
    this.nickname = nickname;
    this.rlContent = rlContent;
    this.treasureNum = treasureNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTreasureBinding bind(@NonNull View rootView) {
    // Tracks the id currently being checked, so the error path can report it after the break.
    int id;
    missingId: {
      // Lookups stop at the first absent view. If both the avatar and the nickname were missing,
      // only the avatar's name would be reported.
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewFinder.find(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = (TextView) ViewFinder.find(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.icon_treasure;
      ImageView iconTreasure = (ImageView) ViewFinder.find(rootView, id);
      if (iconTreasure == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewFinder.find(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewFinder.find(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.treasure_num;
      ImageView treasureNum = (ImageView) ViewFinder.find(rootView, id);
      if (treasureNum == null) {
        break missingId;
      }

      // Six non-null views have been found by this point. The root must be a ConstraintLayout or
      // the cast throws.
      return new ItemGameTreasureBinding((ConstraintLayout) rootView, avatar, createTime,
          iconTreasure, nickname, rlContent, treasureNum);
    }
    // Converts the id of the first absent view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemGameTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The explicit addView below attaches the
    // root, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
