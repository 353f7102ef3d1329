/*
 * Gives the treasure-detail screen typed references to the layout root and eight of its child
 * views, found once rather than on every use. Both inflate overloads inflate
 * R.layout.activity_treasure_detail and pass the root to bind. bind looks the children up in a
 * fixed order and builds the instance only if every lookup succeeds; otherwise it throws, naming
 * the first id not found. The fields are final and set only by the private constructor, so a
 * binding keeps pointing at the same views.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.widget.CommonToolbar;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ActivityTreasureDetailBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot; typed as ConstraintLayout because bind casts
   * the passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatButton share;

  @NonNull
  public final ImageView titleBg;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final TextView treasureGold;

  @NonNull
  public final TextView treasureReceive;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userName;

  private ActivityTreasureDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull AppCompatButton share, @NonNull ImageView titleBg,
      @NonNull CommonToolbar toolbar, @NonNull TextView treasureGold,
      @NonNull TextView treasureReceive, @NonNull CircleImageView userAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.share = share;
    this.titleBg = titleBg;
    this.toolbar = toolbar;
    this.treasureGold = treasureGold;
    this.treasureReceive = treasureReceive;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreasureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view comes back unattached, and no parent layout params are
    // generated for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreasureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true; attaching through addView
    // afterwards keeps root as the layout's own root, whereas LayoutInflater.inflate with attach
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_treasure_detail, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreasureDetailBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the throw with id still set to that lookup. For example, if recycler and share are
    // found but title_bg is not, the message names R.id.title_bg and the later ids are never
    // looked up.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewFinder.findChildView(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatButton share = ViewFinder.findChildView(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title_bg;
      ImageView titleBg = ViewFinder.findChildView(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewFinder.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.treasure_gold;
      TextView treasureGold = ViewFinder.findChildView(rootView, id);
      if (treasureGold == null) {
        break missingId;
      }

      id = R.id.treasure_receive;
      TextView treasureReceive = ViewFinder.findChildView(rootView, id);
      if (treasureReceive == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewFinder.findChildView(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewFinder.findChildView(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivityTreasureDetailBinding((ConstraintLayout) rootView, recycler, share,
          titleBg, toolbar, treasureGold, treasureReceive, userAvatar, userName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
