/*
 * Binds item_game_follow_user. Its ConstraintLayout root is exposed both through getRoot and as
 * clRoot, alongside the avatar, game image and name views. inflate builds the tree and calls bind,
 * which casts the root and then resolves three children by id in order. The first one missing
 * produces a NullPointerException that names its id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemGameFollowUserBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clRoot;

  public final CircleImageView ivAvatar;

  public final AppCompatImageView ivGame;

  public final AppCompatTextView tvName;

  private ItemGameFollowUserBinding(ConstraintLayout rootView,
      ConstraintLayout clRoot, CircleImageView ivAvatar,
      AppCompatImageView ivGame, AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivGame = ivGame;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGameFollowUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGameFollowUserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_game_follow_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGameFollowUserBinding bind(View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    missingId: {
      // clRoot is the root view itself, obtained by casting rather than by lookup. It can never be
      // the missing view, and id is not set for it.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The lookup order avatar, game, name decides which id is reported when several are absent.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) ViewFinder.findChildView(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_game;
      // The view with id iv_game must be an AppCompatImageView, or the cast throws.
      AppCompatImageView ivGame = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as clRoot.
      return new ItemGameFollowUserBinding((ConstraintLayout) rootView, clRoot, ivAvatar, ivGame,
          tvName);
    }
    // The stored id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
