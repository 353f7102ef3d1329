/*
 * Wraps the item_home_game_game layout, whose root must be a LinearLayout, and holds its eleven
 * child views as final fields. The views include a title, three circular images, a RecyclerView
 * and three containers. inflate creates the layout detached, attaches it to the parent only when
 * asked, and then runs bind. bind looks up each child by id through ViewFinder in a fixed order.
 * The first lookup that returns null breaks out of the labeled block, and bind throws a
 * NullPointerException naming that id. As a result, a constructed binding never holds a null view.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemHomeGameGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final CircleImageView image1;

  @NonNull
  public final CircleImageView image2;

  @NonNull
  public final CircleImageView image3;

  @NonNull
  public final TextView joinNow;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView playerTotal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final ConstraintLayout rlRank;

  private ItemHomeGameGameBinding(@NonNull LinearLayout rootView, @NonNull TextView gameTitle,
      @NonNull CircleImageView image1, @NonNull CircleImageView image2,
      @NonNull CircleImageView image3, @NonNull TextView joinNow, @NonNull ImageView more,
      @NonNull TextView playerTotal, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull ConstraintLayout rlRank) {
    this.rootView = rootView;
    this.gameTitle = gameTitle;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.joinNow = joinNow;
    this.more = more;
    this.playerTotal = playerTotal;
    this.recyclerView = recyclerView;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlRank = rlRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGameGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGameGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attachment happens through addView, so the root passed to
    // bind is always this layout's root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_game_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGameGameBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If both game_title and rl_rank are
      // missing, the message names game_title.
      id = R.id.game_title;
      TextView gameTitle = ViewFinder.findView(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.image1;
      CircleImageView image1 = ViewFinder.findView(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      CircleImageView image2 = ViewFinder.findView(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      CircleImageView image3 = ViewFinder.findView(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.join_now;
      TextView joinNow = ViewFinder.findView(rootView, id);
      if (joinNow == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewFinder.findView(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.player_total;
      TextView playerTotal = ViewFinder.findView(rootView, id);
      if (playerTotal == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The RecyclerView is only looked up here. Nothing in this class sets its adapter or layout
      // manager.
      RecyclerView recyclerView = ViewFinder.findView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewFinder.findView(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewFinder.findView(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      ConstraintLayout rlRank = ViewFinder.findView(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout. Calling bind on another kind of
      // view fails here with a ClassCastException rather than with the missing-id message.
      return new ItemHomeGameGameBinding((LinearLayout) rootView, gameTitle, image1, image2, image3,
          joinNow, more, playerTotal, recyclerView, rl1, rl2, rlRank);
    }
    // getResourceName converts the numeric id to its resource name, so a missing rl2 gives a
    // message ending in id/rl2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
