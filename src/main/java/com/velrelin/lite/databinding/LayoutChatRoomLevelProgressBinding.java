/*
 * Binds the chat room level progress layout to typed fields, so callers can reach its fourteen
 * child views without looking each one up again. Callers either inflate the layout through one of
 * the two inflate methods or pass an existing root to bind. Both routes end in bind, which finds
 * each child by id in a fixed order and only then calls the private constructor. Building is
 * all-or-nothing: if any single lookup returns null, no binding is made, and a
 * NullPointerException names the first missing id. The binding holds references only and shares
 * the view tree with whoever owns the root.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class LayoutChatRoomLevelProgressBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expMineTitle;

  @NonNull
  public final TextView expRoomTitle;

  /**
   * This is one of three CustomProgressView fields, along with micExp and mineExp. The cast in
   * bind requires the view with this id to be of that class, or a ClassCastException is thrown.
   */
  @NonNull
  public final CustomProgressView giftExp;

  @NonNull
  public final TextView giftExpTips;

  @NonNull
  public final TextView memberExpTips2;

  @NonNull
  public final CustomProgressView micExp;

  @NonNull
  public final TextView micExpTips;

  @NonNull
  public final CustomProgressView mineExp;

  @NonNull
  public final TextView mineExpTips;

  @NonNull
  public final TextView myContribution;

  @NonNull
  public final TextView textGiftExp;

  @NonNull
  public final TextView textMicExp;

  @NonNull
  public final TextView textMineExp;

  @NonNull
  public final TextView textNote;

  /**
   * Private, so the only way in is through bind, which has already checked every argument for null
   * before calling it.
   */
  private LayoutChatRoomLevelProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expMineTitle, @NonNull TextView expRoomTitle,
      @NonNull CustomProgressView giftExp, @NonNull TextView giftExpTips,
      @NonNull TextView memberExpTips2, @NonNull CustomProgressView micExp,
      @NonNull TextView micExpTips, @NonNull CustomProgressView mineExp,
      @NonNull TextView mineExpTips, @NonNull TextView myContribution, @NonNull TextView textGiftExp,
      @NonNull TextView textMicExp, @NonNull TextView textMineExp, @NonNull TextView textNote) {
    this.rootView = rootView;
    this.expMineTitle = expMineTitle;
    this.expRoomTitle = expRoomTitle;
    this.giftExp = giftExp;
    this.giftExpTips = giftExpTips;
    this.memberExpTips2 = memberExpTips2;
    this.micExp = micExp;
    this.micExpTips = micExpTips;
    this.mineExp = mineExp;
    this.mineExpTips = mineExpTips;
    this.myContribution = myContribution;
    this.textGiftExp = textGiftExp;
    this.textMicExp = textMicExp;
    this.textMineExp = textMineExp;
    this.textNote = textNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRoomLevelProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRoomLevelProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, the inflater would return the parent instead of the layout's own
    // root, which bind needs. Passing false returns the root itself, and a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.layout_chat_room_level_progress, parent, false);
    // The view is attached before bind runs, so if a lookup fails, the view is already in parent
    // when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRoomLevelProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step below sets id before its lookup, so a break leaves id naming the view that failed.
    // For example, if the first two lookups succeed and gift_exp is absent, control leaves the
    // block with id equal to R.id.gift_exp.
    missingId: {
      id = R.id.exp_mine_title;
      TextView expMineTitle = (TextView) ViewFinder.findViewById(rootView, id);
      if (expMineTitle == null) {
        break missingId;
      }

      id = R.id.exp_room_title;
      TextView expRoomTitle = (TextView) ViewFinder.findViewById(rootView, id);
      if (expRoomTitle == null) {
        break missingId;
      }

      id = R.id.gift_exp;
      CustomProgressView giftExp = (CustomProgressView) ViewFinder.findViewById(rootView, id);
      if (giftExp == null) {
        break missingId;
      }

      id = R.id.gift_exp_tips;
      TextView giftExpTips = (TextView) ViewFinder.findViewById(rootView, id);
      if (giftExpTips == null) {
        break missingId;
      }

      id = R.id.member_exp_tips_2;
      TextView memberExpTips2 = (TextView) ViewFinder.findViewById(rootView, id);
      if (memberExpTips2 == null) {
        break missingId;
      }

      id = R.id.mic_exp;
      CustomProgressView micExp = (CustomProgressView) ViewFinder.findViewById(rootView, id);
      if (micExp == null) {
        break missingId;
      }

      id = R.id.mic_exp_tips;
      TextView micExpTips = (TextView) ViewFinder.findViewById(rootView, id);
      if (micExpTips == null) {
        break missingId;
      }

      id = R.id.mine_exp;
      CustomProgressView mineExp = (CustomProgressView) ViewFinder.findViewById(rootView, id);
      if (mineExp == null) {
        break missingId;
      }

      id = R.id.mine_exp_tips;
      TextView mineExpTips = (TextView) ViewFinder.findViewById(rootView, id);
      if (mineExpTips == null) {
        break missingId;
      }

      id = R.id.my_contribution;
      TextView myContribution = (TextView) ViewFinder.findViewById(rootView, id);
      if (myContribution == null) {
        break missingId;
      }

      id = R.id.text_gift_exp;
      TextView textGiftExp = (TextView) ViewFinder.findViewById(rootView, id);
      if (textGiftExp == null) {
        break missingId;
      }

      id = R.id.text_mic_exp;
      TextView textMicExp = (TextView) ViewFinder.findViewById(rootView, id);
      if (textMicExp == null) {
        break missingId;
      }

      id = R.id.text_mine_exp;
      TextView textMineExp = (TextView) ViewFinder.findViewById(rootView, id);
      if (textMineExp == null) {
        break missingId;
      }

      id = R.id.text_note;
      TextView textNote = (TextView) ViewFinder.findViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutChatRoomLevelProgressBinding((ConstraintLayout) rootView, expMineTitle,
          expRoomTitle, giftExp, giftExpTips, memberExpTips2, micExp, micExpTips, mineExp,
          mineExpTips, myContribution, textGiftExp, textMicExp, textMineExp, textNote);
    }
    // Runs only after a break, because the success path returns from inside the block.
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
