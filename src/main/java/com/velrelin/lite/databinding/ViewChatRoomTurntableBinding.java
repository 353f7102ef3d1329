/*
 * Holds typed references to the fourteen child views of the turntable layout, so callers reach
 * them as fields instead of repeated lookups. The inflate overloads build
 * R.layout.view_chat_room_turntable and pass its root to bind, or a caller can call bind on a view
 * that already holds that layout. bind looks the ids up in a fixed order and builds an instance
 * only when all of them are found; otherwise it throws, naming the first missing id. The fields
 * are final and set once in the private constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.chatRoom.view.turntable.TurnTableMainView;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ViewChatRoomTurntableBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed view to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView giftThumb;

  @NonNull
  public final LinearLayout llGiftInfo;

  @NonNull
  public final CircleImageView resultAvatar;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final RelativeLayout rvTurnInfo;

  /**
   * bind takes whatever is found under R.id.turn as this custom view type, so the layout must
   * declare that id with this class.
   */
  @NonNull
  public final TurnTableMainView turn;

  @NonNull
  public final TextView turnAction;

  @NonNull
  public final ImageView turnInfoImg;

  @NonNull
  public final TextView tvGiftNumber;

  @NonNull
  public final TextView tvNumber;

  private ViewChatRoomTurntableBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView close, @NonNull FrameLayout flResult, @NonNull FrameLayout frameLayout,
      @NonNull ImageView giftThumb, @NonNull LinearLayout llGiftInfo,
      @NonNull CircleImageView resultAvatar, @NonNull TextView resultTv,
      @NonNull RelativeLayout rvTurnInfo, @NonNull TurnTableMainView turn,
      @NonNull TextView turnAction, @NonNull ImageView turnInfoImg, @NonNull TextView tvGiftNumber,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.flResult = flResult;
    this.frameLayout = frameLayout;
    this.giftThumb = giftThumb;
    this.llGiftInfo = llGiftInfo;
    this.resultAvatar = resultAvatar;
    this.resultTv = resultTv;
    this.rvTurnInfo = rvTurnInfo;
    this.turn = turn;
    this.turnAction = turnAction;
    this.turnInfoImg = turnInfoImg;
    this.tvGiftNumber = tvGiftNumber;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container and the caller must add getRoot to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is always false
    // here, so the returned view stays the layout's own root, which is what bind expects, rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_chat_room_turntable, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomTurntableBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break out of the block the error message can name
    // the exact view that was absent.
    int id;
    // Each step sets id, looks it up and breaks out on null, and reaching the return means every
    // view exists; the checks run in field order, so if both cancel and tv_number are absent the
    // message names only cancel.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewFinder.findViewById(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewFinder.findViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.fl_result;
      FrameLayout flResult = ViewFinder.findViewById(rootView, R.id.fl_result);
      if (flResult == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewFinder.findViewById(rootView, R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gift_thumb;
      ImageView giftThumb = ViewFinder.findViewById(rootView, R.id.gift_thumb);
      if (giftThumb == null) {
        break missingId;
      }

      id = R.id.ll_gift_info;
      LinearLayout llGiftInfo = ViewFinder.findViewById(rootView, R.id.ll_gift_info);
      if (llGiftInfo == null) {
        break missingId;
      }

      id = R.id.result_avatar;
      CircleImageView resultAvatar = ViewFinder.findViewById(rootView, R.id.result_avatar);
      if (resultAvatar == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = ViewFinder.findViewById(rootView, R.id.result_tv);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.rv_turn_info;
      RelativeLayout rvTurnInfo = ViewFinder.findViewById(rootView, R.id.rv_turn_info);
      if (rvTurnInfo == null) {
        break missingId;
      }

      id = R.id.turn;
      TurnTableMainView turn = ViewFinder.findViewById(rootView, R.id.turn);
      if (turn == null) {
        break missingId;
      }

      id = R.id.turn_action;
      TextView turnAction = ViewFinder.findViewById(rootView, R.id.turn_action);
      if (turnAction == null) {
        break missingId;
      }

      id = R.id.turn_info_img;
      ImageView turnInfoImg = ViewFinder.findViewById(rootView, R.id.turn_info_img);
      if (turnInfoImg == null) {
        break missingId;
      }

      id = R.id.tv_gift_number;
      TextView tvGiftNumber = ViewFinder.findViewById(rootView, R.id.tv_gift_number);
      if (tvGiftNumber == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewFinder.findViewById(rootView, R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed; a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view message.
      return new ViewChatRoomTurntableBinding((ConstraintLayout) rootView, cancel, close, flResult,
          frameLayout, giftThumb, llGiftInfo, resultAvatar, resultTv, rvTurnInfo, turn, turnAction,
          turnInfoImg, tvGiftNumber, tvNumber);
    }
    // Turns the numeric id back into its resource name, so the exception names the view instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
