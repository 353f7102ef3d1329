/*
 * Binds the domino end-of-game dialog layout, a ConstraintLayout root with background images, a
 * member list, action buttons, a winner avatar, and texts. bind performs eleven required lookups
 * in a fixed order and throws on the first missing view. The root is also exposed as viewEnd, so
 * the binding refers to one object through two fields.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ViewDominoDialogEndBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as viewEnd, since both come from the same root view.
   */
  private final ConstraintLayout rootView;

  public final ImageView endBg1;

  public final ImageView endBg2;

  public final ImageView endBg3;

  public final RecyclerView endMemberRecycler;

  public final AppCompatButton endOneMore;

  public final TextView endTvWinGold;

  public final CircleImageView endWinner;

  public final FrameLayout flMem;

  public final AppCompatButton share;

  public final TextView tvPunishHint;

  public final ConstraintLayout viewEnd;

  public final TextView winnerName;

  private ViewDominoDialogEndBinding(ConstraintLayout rootView,
      ImageView endBg1, ImageView endBg2, ImageView endBg3,
      RecyclerView endMemberRecycler, AppCompatButton endOneMore,
      TextView endTvWinGold, CircleImageView endWinner,
      FrameLayout flMem, AppCompatButton share, TextView tvPunishHint,
      ConstraintLayout viewEnd, TextView winnerName) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewDominoDialogEndBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDominoDialogEndBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root takes layout parameters from parent, then added to parent
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_domino_dialog_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDominoDialogEndBinding bind(View rootView) {
    // id is assigned before each lookup, so the exception names the first view whose lookup
    // returns null.
    int id;
    // Each lookup either continues or breaks out of this block to the exception; only a complete
    // set of views reaches the constructor.
    missingId: {
      id = R.id.end_bg1;
      // The three background images are checked first, so a layout missing end_bg2 and share
      // reports end_bg2.
      ImageView endBg1 = (ImageView) ViewFinder.find(rootView, R.id.end_bg1);
      if (endBg1 == null) {
        break missingId;
      }

      id = R.id.end_bg2;
      ImageView endBg2 = (ImageView) ViewFinder.find(rootView, R.id.end_bg2);
      if (endBg2 == null) {
        break missingId;
      }

      id = R.id.end_bg3;
      ImageView endBg3 = (ImageView) ViewFinder.find(rootView, R.id.end_bg3);
      if (endBg3 == null) {
        break missingId;
      }

      id = R.id.end_member_recycler;
      RecyclerView endMemberRecycler = (RecyclerView) ViewFinder.find(rootView, R.id.end_member_recycler);
      if (endMemberRecycler == null) {
        break missingId;
      }

      id = R.id.end_one_more;
      AppCompatButton endOneMore = (AppCompatButton) ViewFinder.find(rootView, R.id.end_one_more);
      if (endOneMore == null) {
        break missingId;
      }

      id = R.id.end_tv_win_gold;
      TextView endTvWinGold = (TextView) ViewFinder.find(rootView, R.id.end_tv_win_gold);
      if (endTvWinGold == null) {
        break missingId;
      }

      id = R.id.end_winner;
      CircleImageView endWinner = (CircleImageView) ViewFinder.find(rootView, R.id.end_winner);
      if (endWinner == null) {
        break missingId;
      }

      id = R.id.fl_mem;
      FrameLayout flMem = (FrameLayout) ViewFinder.find(rootView, R.id.fl_mem);
      if (flMem == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatButton share = (AppCompatButton) ViewFinder.find(rootView, R.id.share);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_punish_hint;
      TextView tvPunishHint = (TextView) ViewFinder.find(rootView, R.id.tv_punish_hint);
      if (tvPunishHint == null) {
        break missingId;
      }

      // viewEnd is the root itself, with no lookup, so id still holds tv_punish_hint here. That is
      // harmless, because that lookup has already succeeded.
      ConstraintLayout viewEnd = (ConstraintLayout) rootView;

      // Resetting id before the last lookup makes a missing winner name report winner_name rather
      // than the earlier id.
      id = R.id.winner_name;
      TextView winnerName = (TextView) ViewFinder.find(rootView, R.id.winner_name);
      if (winnerName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; it is passed twice, once as the root
      // and once as viewEnd.
      return new ViewDominoDialogEndBinding((ConstraintLayout) rootView, endBg1, endBg2, endBg3,
          endMemberRecycler, endOneMore, endTvWinGold, endWinner, flMem, share, tvPunishHint,
          viewEnd, winnerName);
    }
    // Only a break reaches here, and the message uses the resource name of the id left by the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
