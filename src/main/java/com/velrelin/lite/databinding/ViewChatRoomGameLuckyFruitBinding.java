/*
 * Holds typed references to the lucky-fruit game panel's views, found by id in an inflated
 * view_chat_room_game_lucky_fruit layout. The inflate overloads build the view tree and hand it to
 * bind, which checks twenty-seven required children one by one in a fixed order. The binding is
 * constructed only when all of them exist; the first absent one ends the search and is reported in
 * a NullPointerException. The root must be a ConstraintLayout and is reachable only through
 * getRoot, because no public field repeats it. Every field is final and set once, so a binding
 * always points at a single view tree.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.chatRoom.games.luckyfruit.LuckyBaseGridView;
import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.velrelin.lite.R;
import com.velrelin.lite.view.game.GameWheelActivityEntranceView;

import views.ViewFinder;

public final class ViewChatRoomGameLuckyFruitBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view passed to bind, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final ConstraintLayout clFruit;

  @NonNull
  public final GameWheelActivityEntranceView clGameAc;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout flRepeatGolds;

  @NonNull
  public final ImageView fruitActivity;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final LinearLayout headView1;

  @NonNull
  public final LuckyBaseGridView luckyView;

  @NonNull
  public final RatioRelativeLayout luckyViewPan;

  @NonNull
  public final ConstraintLayout mGameViewContainer;

  @NonNull
  public final ImageView rank;

  /**
   * The five rbGold buttons and rgGold are each looked up by their own id, so none of them is
   * taken from rgGold's children by position.
   */
  @NonNull
  public final RadioButton rbGold1;

  @NonNull
  public final RadioButton rbGold10;

  @NonNull
  public final RadioButton rbGold100;

  @NonNull
  public final RadioButton rbGold1000;

  @NonNull
  public final RadioButton rbGold10000;

  @NonNull
  public final ImageView record;

  @NonNull
  public final RecyclerView resultRecycler;

  @NonNull
  public final RadioGroup rgGold;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final AppCompatTextView tvRepeatBet;

  @NonNull
  public final TextView tvRoundCount;

  @NonNull
  public final AppCompatTextView tvTotalRepeatGolds;

  @NonNull
  public final TextView tvWinToday;

  private ViewChatRoomGameLuckyFruitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgBottom, @NonNull ConstraintLayout clFruit,
      @NonNull GameWheelActivityEntranceView clGameAc, @NonNull ImageView close,
      @NonNull FrameLayout flRepeatGolds, @NonNull ImageView fruitActivity,
      @NonNull ImageView headView, @NonNull LinearLayout headView1,
      @NonNull LuckyBaseGridView luckyView, @NonNull RatioRelativeLayout luckyViewPan,
      @NonNull ConstraintLayout mGameViewContainer, @NonNull ImageView rank,
      @NonNull RadioButton rbGold1, @NonNull RadioButton rbGold10, @NonNull RadioButton rbGold100,
      @NonNull RadioButton rbGold1000, @NonNull RadioButton rbGold10000, @NonNull ImageView record,
      @NonNull RecyclerView resultRecycler, @NonNull RadioGroup rgGold,
      @NonNull RelativeLayout rlHead, @NonNull ImageView rule, @NonNull TextView tvBalance,
      @NonNull AppCompatTextView tvRepeatBet, @NonNull TextView tvRoundCount,
      @NonNull AppCompatTextView tvTotalRepeatGolds, @NonNull TextView tvWinToday) {
    // Stores references only. No listeners or values are set, so every view starts as the layout
    // defines it.
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.clFruit = clFruit;
    this.clGameAc = clGameAc;
    this.close = close;
    this.flRepeatGolds = flRepeatGolds;
    this.fruitActivity = fruitActivity;
    this.headView = headView;
    this.headView1 = headView1;
    this.luckyView = luckyView;
    this.luckyViewPan = luckyViewPan;
    this.mGameViewContainer = mGameViewContainer;
    this.rank = rank;
    this.rbGold1 = rbGold1;
    this.rbGold10 = rbGold10;
    this.rbGold100 = rbGold100;
    this.rbGold1000 = rbGold1000;
    this.rbGold10000 = rbGold10000;
    this.record = record;
    this.resultRecycler = resultRecycler;
    this.rgGold = rgGold;
    this.rlHead = rlHead;
    this.rule = rule;
    this.tvBalance = tvBalance;
    this.tvRepeatBet = tvRepeatBet;
    this.tvRoundCount = tvRoundCount;
    this.tvTotalRepeatGolds = tvTotalRepeatGolds;
    this.tvWinToday = tvWinToday;
  }

  /**
   * Typed as ConstraintLayout, narrowing ViewBinding's View return so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomGameLuckyFruitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root is not attached and gets
    // no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomGameLuckyFruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the returned view is always
    // the layout root, never the parent. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_chat_room_game_lucky_fruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing child throws while the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, as long as it is a ConstraintLayout holding every required
   * id. It neither inflates nor attaches anything.
   */
  @NonNull
  public static ViewChatRoomGameLuckyFruitBinding bind(@NonNull View rootView) {
    // Every required child view must be found; otherwise the missing ID is reported.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still names the
    // view that failed. For example, if only tv_balance is absent, the twenty-two lookups before
    // it succeed and the error names tv_balance.
    missingId: {
      id = R.id.bg_bottom;
      // A null from ViewFinder counts as missing and breaks out at once, skipping every later
      // lookup.
      ImageView bgBottom = ViewFinder.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.cl_fruit;
      ConstraintLayout clFruit = ViewFinder.findChildViewById(rootView, id);
      if (clFruit == null) {
        break missingId;
      }

      id = R.id.clGameAc;
      GameWheelActivityEntranceView clGameAc = ViewFinder.findChildViewById(rootView, id);
      if (clGameAc == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewFinder.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fl_repeat_golds;
      FrameLayout flRepeatGolds = ViewFinder.findChildViewById(rootView, id);
      if (flRepeatGolds == null) {
        break missingId;
      }

      id = R.id.fruit_activity;
      ImageView fruitActivity = ViewFinder.findChildViewById(rootView, id);
      if (fruitActivity == null) {
        break missingId;
      }

      id = R.id.head_view;
      ImageView headView = ViewFinder.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.head_view1;
      LinearLayout headView1 = ViewFinder.findChildViewById(rootView, id);
      if (headView1 == null) {
        break missingId;
      }

      id = R.id.lucky_view;
      LuckyBaseGridView luckyView = ViewFinder.findChildViewById(rootView, id);
      if (luckyView == null) {
        break missingId;
      }

      id = R.id.lucky_view_pan;
      RatioRelativeLayout luckyViewPan = ViewFinder.findChildViewById(rootView, id);
      if (luckyViewPan == null) {
        break missingId;
      }

      id = R.id.mGameViewContainer;
      ConstraintLayout mGameViewContainer = ViewFinder.findChildViewById(rootView, id);
      if (mGameViewContainer == null) {
        break missingId;
      }

      id = R.id.rank;
      ImageView rank = ViewFinder.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rb_gold1;
      RadioButton rbGold1 = ViewFinder.findChildViewById(rootView, id);
      if (rbGold1 == null) {
        break missingId;
      }

      id = R.id.rb_gold10;
      RadioButton rbGold10 = ViewFinder.findChildViewById(rootView, id);
      if (rbGold10 == null) {
        break missingId;
      }

      id = R.id.rb_gold100;
      RadioButton rbGold100 = ViewFinder.findChildViewById(rootView, id);
      if (rbGold100 == null) {
        break missingId;
      }

      id = R.id.rb_gold1000;
      RadioButton rbGold1000 = ViewFinder.findChildViewById(rootView, id);
      if (rbGold1000 == null) {
        break missingId;
      }

      id = R.id.rb_gold10000;
      RadioButton rbGold10000 = ViewFinder.findChildViewById(rootView, id);
      if (rbGold10000 == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView record = ViewFinder.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound; nothing here sets an adapter or layout manager on
      // it.
      id = R.id.result_recycler;
      RecyclerView resultRecycler = ViewFinder.findChildViewById(rootView, id);
      if (resultRecycler == null) {
        break missingId;
      }

      id = R.id.rg_gold;
      RadioGroup rgGold = ViewFinder.findChildViewById(rootView, id);
      if (rgGold == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewFinder.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rule;
      ImageView rule = ViewFinder.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewFinder.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_repeat_bet;
      AppCompatTextView tvRepeatBet = ViewFinder.findChildViewById(rootView, id);
      if (tvRepeatBet == null) {
        break missingId;
      }

      id = R.id.tv_round_count;
      TextView tvRoundCount = ViewFinder.findChildViewById(rootView, id);
      if (tvRoundCount == null) {
        break missingId;
      }

      id = R.id.tv_total_repeat_golds;
      AppCompatTextView tvTotalRepeatGolds = ViewFinder.findChildViewById(rootView, id);
      if (tvTotalRepeatGolds == null) {
        break missingId;
      }

      id = R.id.tv_win_today;
      TextView tvWinToday = ViewFinder.findChildViewById(rootView, id);
      if (tvWinToday == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the root is not a ConstraintLayout, and
      // it only runs after all twenty-seven lookups have passed. Arguments must follow the
      // constructor's order. Seven ImageViews and several TextViews share types, so a swapped
      // argument would compile yet wire the wrong view.
      return new ViewChatRoomGameLuckyFruitBinding((ConstraintLayout) rootView, bgBottom, clFruit,
          clGameAc, close, flRepeatGolds, fruitActivity, headView, headView1, luckyView,
          luckyViewPan, mGameViewContainer, rank, rbGold1, rbGold10, rbGold100, rbGold1000,
          rbGold10000, record, resultRecycler, rgGold, rlHead, rule, tvBalance, tvRepeatBet,
          tvRoundCount, tvTotalRepeatGolds, tvWinToday);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, for example one ending in id/tv_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
