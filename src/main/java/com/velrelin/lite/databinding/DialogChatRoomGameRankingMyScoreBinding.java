/*
 * Holds direct references to the ten child views of the dialog_chat_room_game_ranking_my_score
 * layout, whose root must be a ConstraintLayout, and does no data binding. A caller either
 * inflates the layout through inflate, which always ends in bind, or passes an already inflated
 * root to bind. bind looks up every required id in a fixed order and builds the object only when
 * all of them are found. The first id that is not found stops the lookup and throws an exception
 * naming that id.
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

import com.velrelin.lite.R;

import views.ViewFinder;

public final class DialogChatRoomGameRankingMyScoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  /**
   * The text views come in coin and win pairs for day, week and month. They are public final, so
   * callers read them directly but cannot reassign them.
   */
  @NonNull
  public final TextView dayCoin;

  @NonNull
  public final TextView dayWin;

  @NonNull
  public final TextView monthCoin;

  @NonNull
  public final TextView monthWin;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView weekCoin;

  @NonNull
  public final TextView weekWin;

  /**
   * Private, so instances only come from bind, after every argument has been found in the view
   * tree.
   */
  private DialogChatRoomGameRankingMyScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull ImageView close, @NonNull TextView dayCoin,
      @NonNull TextView dayWin, @NonNull TextView monthCoin, @NonNull TextView monthWin,
      @NonNull ImageView title, @NonNull TextView tvTitle, @NonNull TextView weekCoin,
      @NonNull TextView weekWin) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.dayCoin = dayCoin;
    this.dayWin = dayWin;
    this.monthCoin = monthCoin;
    this.monthWin = monthWin;
    this.title = title;
    this.tvTitle = tvTitle;
    this.weekCoin = weekCoin;
    this.weekWin = weekWin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogChatRoomGameRankingMyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static DialogChatRoomGameRankingMyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater returns the parent instead of
    // the layout's own root, and bind needs the layout root. The parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_chat_room_game_ranking_my_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatRoomGameRankingMyScoreBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup fails the message below names the view
    // that was missing.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and falls through to the
    // throw. Example: if day_win is absent, bg, close and day_coin succeed, id is left at
    // R.id.day_win, and that name is reported.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewFinder.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewFinder.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.day_coin;
      TextView dayCoin = ViewFinder.findChildViewById(rootView, id);
      if (dayCoin == null) {
        break missingId;
      }

      id = R.id.day_win;
      TextView dayWin = ViewFinder.findChildViewById(rootView, id);
      if (dayWin == null) {
        break missingId;
      }

      id = R.id.month_coin;
      TextView monthCoin = ViewFinder.findChildViewById(rootView, id);
      if (monthCoin == null) {
        break missingId;
      }

      id = R.id.month_win;
      TextView monthWin = ViewFinder.findChildViewById(rootView, id);
      if (monthWin == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.week_coin;
      TextView weekCoin = ViewFinder.findChildViewById(rootView, id);
      if (weekCoin == null) {
        break missingId;
      }

      id = R.id.week_win;
      TextView weekWin = ViewFinder.findChildViewById(rootView, id);
      if (weekWin == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogChatRoomGameRankingMyScoreBinding((ConstraintLayout) rootView, bg, close,
          dayCoin, dayWin, monthCoin, monthWin, title, tvTitle, weekCoin, weekWin);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
