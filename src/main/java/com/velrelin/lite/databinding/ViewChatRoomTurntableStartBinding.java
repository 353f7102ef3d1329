/*
 * Gives typed access to the eight child views of the turntable start layout: two check boxes, a
 * gift RecyclerView, two buttons, two text views and a close image. inflate builds
 * R.layout.view_chat_room_turntable_start and hands its root to bind, which looks up each id in
 * field order and returns an instance only when none is null. A missing view ends binding with a
 * NullPointerException that names the first absent id.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomTurntableStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox autoAgain;

  @NonNull
  public final ImageView close;

  /**
   * Only the widget reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView giftList;

  @NonNull
  public final AppCompatCheckBox joinCheck;

  @NonNull
  public final TextView rewardTips;

  @NonNull
  public final AppCompatButton start;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final AppCompatButton toFind;

  private ViewChatRoomTurntableStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox autoAgain, @NonNull ImageView close,
      @NonNull RecyclerView giftList, @NonNull AppCompatCheckBox joinCheck,
      @NonNull TextView rewardTips, @NonNull AppCompatButton start, @NonNull TextView textView3,
      @NonNull AppCompatButton toFind) {
    this.rootView = rootView;
    this.autoAgain = autoAgain;
    this.close = close;
    this.giftList = giftList;
    this.joinCheck = joinCheck;
    this.rewardTips = rewardTips;
    this.start = start;
    this.textView3 = textView3;
    this.toFind = toFind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomTurntableStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomTurntableStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when a parent is given, so root stays the layout's own top
    // view that bind expects; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_chat_room_turntable_start, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomTurntableStartBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id still holding the missing view's id, which
    // skips the constructor and falls through to the throw.
    missingId: {
      id = R.id.auto_again;
      AppCompatCheckBox autoAgain = ViewFinder.findViewById(rootView, R.id.auto_again);
      if (autoAgain == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewFinder.findViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.gift_list;
      RecyclerView giftList = ViewFinder.findViewById(rootView, R.id.gift_list);
      if (giftList == null) {
        break missingId;
      }

      id = R.id.join_check;
      AppCompatCheckBox joinCheck = ViewFinder.findViewById(rootView, R.id.join_check);
      if (joinCheck == null) {
        break missingId;
      }

      id = R.id.reward_tips;
      TextView rewardTips = ViewFinder.findViewById(rootView, R.id.reward_tips);
      if (rewardTips == null) {
        break missingId;
      }

      id = R.id.start;
      AppCompatButton start = ViewFinder.findViewById(rootView, R.id.start);
      if (start == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewFinder.findViewById(rootView, R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.to_find;
      AppCompatButton toFind = ViewFinder.findViewById(rootView, R.id.to_find);
      if (toFind == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of the wrong type shows up as a
      // ClassCastException rather than the missing-view message.
      return new ViewChatRoomTurntableStartBinding((ConstraintLayout) rootView, autoAgain, close,
          giftList, joinCheck, rewardTips, start, textView3, toFind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
