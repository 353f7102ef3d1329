/*
 * Holds direct references to the three views of a member-seat row: avatar, nickname and role icon.
 * These references come either from a view that is already inflated (bind) or from a fresh
 * inflation (inflate). Both inflate overloads end in bind. bind checks each required id in turn
 * and throws a NullPointerException naming the first one it cannot find, so a returned binding
 * always has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemGameMemberSeatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView playerAvatar;

  @NonNull
  public final TextView playerNick;

  @NonNull
  public final ImageView playerRole;

  private ItemGameMemberSeatBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView playerAvatar, @NonNull TextView playerNick,
      @NonNull ImageView playerRole) {
    this.rootView = rootView;
    this.playerAvatar = playerAvatar;
    this.playerNick = playerNick;
    this.playerRole = playerRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameMemberSeatBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the failure path after it still knows which id
    // was being looked up when the break happened.
    int id;
    // Each break jumps past the return to the throw below. The block is left normally only if all
    // three views were found.
    missingId: {
      id = R.id.player_avatar;
      CircleImageView playerAvatar = (CircleImageView) ViewFinder.find(rootView, id);
      if (playerAvatar == null) {
        break missingId;
      }

      id = R.id.player_nick;
      TextView playerNick = (TextView) ViewFinder.find(rootView, id);
      if (playerNick == null) {
        break missingId;
      }

      id = R.id.player_role;
      ImageView playerRole = (ImageView) ViewFinder.find(rootView, id);
      if (playerRole == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a root of any other type fails here with
      // ClassCastException, not with the missing-view error.
      return new ItemGameMemberSeatBinding((RelativeLayout) rootView, playerAvatar, playerNick,
          playerRole);
    }
    // Turns the numeric id into its resource name, such as the name of player_role, so the
    // exception message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemGameMemberSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameMemberSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the parent only supplies layout params. Attaching is done explicitly
    // below, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_game_member_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
