/*
 * Binds the ludo end dialog layout to typed fields. inflate builds the tree from its layout
 * resource and hands the root to bind. bind looks up eleven required views in a fixed order,
 * reuses the root as viewEnd, and constructs the binding only if all are found. The first null
 * lookup aborts with an exception naming that id, so an instance never holds a null view.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ViewLudoDialogEndBinding implements ViewBinding {
  /**
   * Same object as viewEnd, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView endBg1;

  @NonNull
  public final ImageView endBg2;

  @NonNull
  public final ImageView endBg3;

  @NonNull
  public final RecyclerView endMemberRecycler;

  @NonNull
  public final AppCompatButton endOneMore;

  @NonNull
  public final TextView endTvWinGold;

  @NonNull
  public final CircleImageView endWinner;

  @NonNull
  public final FrameLayout flMem;

  @NonNull
  public final AppCompatButton share;

  @NonNull
  public final TextView tvPunishHint;

  /**
   * Not found by id; bind assigns the root cast to ConstraintLayout, so it cannot be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout viewEnd;

  @NonNull
  public final TextView winnerName;

  private ViewLudoDialogEndBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView endBg1,
      @NonNull ImageView endBg2, @NonNull ImageView endBg3,
      @NonNull RecyclerView endMemberRecycler, @NonNull AppCompatButton endOneMore,
      @NonNull TextView endTvWinGold, @NonNull CircleImageView endWinner,
      @NonNull FrameLayout flMem, @NonNull AppCompatButton share, @NonNull TextView tvPunishHint,
      @NonNull ConstraintLayout viewEnd, @NonNull TextView winnerName) {
    this.rootView = rootView;
    this.endBg1 = endBg1;
    this.endBg2 = endBg2;
    this.endBg3 = endBg3;
    this.endMemberRecycler = endMemberRecycler;
    this.endOneMore = endOneMore;
    this.endTvWinGold = endTvWinGold;
    this.endWinner = endWinner;
    this.flMem = flMem;
    this.share = share;
    this.tvPunishHint = tvPunishHint;
    this.viewEnd = viewEnd;
    this.winnerName = winnerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLudoDialogEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is not attached and gets no container layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLudoDialogEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attaching is done below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ludo_dialog_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLudoDialogEndBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still naming the failing view, and later
    // lookups never run; for example, if fl_mem is absent, the message names fl_mem even when
    // share or winner_name are missing too.
    missingId: {
      id = R.id.end_bg1;
      ImageView endBg1 = ViewFinder.find(rootView, id);
      if (endBg1 == null) {
        break missingId;
      }

      id = R.id.end_bg2;
      ImageView endBg2 = ViewFinder.find(rootView, id);
      if (endBg2 == null) {
        break missingId;
      }

      id = R.id.end_bg3;
      ImageView endBg3 = ViewFinder.find(rootView, id);
      if (endBg3 == null) {
        break missingId;
      }

      id = R.id.end_member_recycler;
      RecyclerView endMemberRecycler = ViewFinder.find(rootView, id);
      if (endMemberRecycler == null) {
        break missingId;
      }

      id = R.id.end_one_more;
      AppCompatButton endOneMore = ViewFinder.find(rootView, id);
      if (endOneMore == null) {
        break missingId;
      }

      id = R.id.end_tv_win_gold;
      TextView endTvWinGold = ViewFinder.find(rootView, id);
      if (endTvWinGold == null) {
        break missingId;
      }

      id = R.id.end_winner;
      CircleImageView endWinner = ViewFinder.find(rootView, id);
      if (endWinner == null) {
        break missingId;
      }

      id = R.id.fl_mem;
      FrameLayout flMem = ViewFinder.find(rootView, id);
      if (flMem == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatButton share = ViewFinder.find(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_punish_hint;
      TextView tvPunishHint = ViewFinder.find(rootView, id);
      if (tvPunishHint == null) {
        break missingId;
      }

      // The cast sits between the tv_punish_hint and winner_name lookups, so a root that is not a
      // ConstraintLayout throws a ClassCastException here before winner_name is checked, and a
      // missing winner_name is reported only when the root type is right.
      ConstraintLayout viewEnd = (ConstraintLayout) rootView;

      id = R.id.winner_name;
      TextView winnerName = ViewFinder.find(rootView, id);
      if (winnerName == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object already passed as
      // viewEnd.
      return new ViewLudoDialogEndBinding((ConstraintLayout) rootView, endBg1, endBg2, endBg3,
          endMemberRecycler, endOneMore, endTvWinGold, endWinner, flMem, share, tvPunishHint,
          viewEnd, winnerName);
    }
    // Converts the int id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
