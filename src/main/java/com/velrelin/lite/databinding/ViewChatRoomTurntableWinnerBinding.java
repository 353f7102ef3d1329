/*
 * Binds the six child views of the turntable winner layout (two images, a button, a circular image
 * and two text views) to final fields. Both inflate overloads lead into bind, which checks close,
 * imageView5, play_again, tv_gift, winner_avatar and winner_name in that order and throws, naming
 * the first one it does not find. An instance is built only after all six lookups succeed, so no
 * field is ever null.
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
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ViewChatRoomTurntableWinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final AppCompatButton playAgain;

  @NonNull
  public final TextView tvGift;

  /**
   * CircleImageView from the hdodenhof library; bind needs the view under R.id.winner_avatar to be
   * of this type.
   */
  @NonNull
  public final CircleImageView winnerAvatar;

  @NonNull
  public final TextView winnerName;

  private ViewChatRoomTurntableWinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView imageView5, @NonNull AppCompatButton playAgain,
      @NonNull TextView tvGift, @NonNull CircleImageView winnerAvatar,
      @NonNull TextView winnerName) {
    this.rootView = rootView;
    this.close = close;
    this.imageView5 = imageView5;
    this.playAgain = playAgain;
    this.tvGift = tvGift;
    this.winnerAvatar = winnerAvatar;
    this.winnerName = winnerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomTurntableWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomTurntableWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps root as the layout's own top view; if attaching is requested,
    // the explicit addView below does it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_turntable_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomTurntableWinnerBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores the id before the lookup, so a break leaves id pointing at the missing
    // view for the message built after the block.
    missingId: {
      id = R.id.close;
      ImageView close = ViewFinder.findViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewFinder.findViewById(rootView, R.id.imageView5);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.play_again;
      AppCompatButton playAgain = ViewFinder.findViewById(rootView, R.id.play_again);
      if (playAgain == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewFinder.findViewById(rootView, R.id.tv_gift);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.winner_avatar;
      CircleImageView winnerAvatar = ViewFinder.findViewById(rootView, R.id.winner_avatar);
      if (winnerAvatar == null) {
        break missingId;
      }

      id = R.id.winner_name;
      TextView winnerName = ViewFinder.findViewById(rootView, R.id.winner_name);
      if (winnerName == null) {
        break missingId;
      }

      return new ViewChatRoomTurntableWinnerBinding((ConstraintLayout) rootView, close, imageView5,
          playAgain, tvGift, winnerAvatar, winnerName);
    }
    // Converts the numeric id back to its resource name, so the exception shows a readable name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
