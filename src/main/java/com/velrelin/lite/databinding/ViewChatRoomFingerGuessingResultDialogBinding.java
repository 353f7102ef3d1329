/*
 * Exposes the views of the view_chat_room_finger_guessing_result_dialog layout as final fields,
 * grouped as two mirrored sets (avatar, name, gift image, result image, win icon and container for
 * each side) plus a vs image and two buttons. Inflation goes through inflate, which inflates
 * detached, optionally adds the root to a parent, and calls bind. bind resolves the ids one by one
 * and stops at the first null with a NullPointerException naming that id. baseLayout is not looked
 * up by id; it is the root view itself, so getRoot and baseLayout return the same object.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ViewChatRoomFingerGuessingResultDialogBinding implements ViewBinding {
  /**
   * Same object as baseLayout; bind assigns both from the one rootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  /**
   * Refers to the root LinearLayout rather than to a child, so it can never be missing once bind
   * succeeds.
   */
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final ImageView giftImg1;

  @NonNull
  public final ImageView giftImg2;

  @NonNull
  public final ImageView imgVs;

  @NonNull
  public final LinearLayout llUser1;

  @NonNull
  public final LinearLayout llUser2;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final ImageView result1;

  @NonNull
  public final ImageView result2;

  @NonNull
  public final AppCompatButton share;

  @NonNull
  public final ImageView winIcon1;

  @NonNull
  public final ImageView winIcon2;

  /**
   * Private; the only caller is bind, which passes the root in twice, as rootView and as
   * baseLayout.
   */
  private ViewChatRoomFingerGuessingResultDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar1, @NonNull CircleImageView avatar2,
      @NonNull LinearLayout baseLayout, @NonNull AppCompatButton confirm,
      @NonNull ImageView giftImg1, @NonNull ImageView giftImg2, @NonNull ImageView imgVs,
      @NonNull LinearLayout llUser1, @NonNull LinearLayout llUser2, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull ImageView result1, @NonNull ImageView result2,
      @NonNull AppCompatButton share, @NonNull ImageView winIcon1, @NonNull ImageView winIcon2) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.baseLayout = baseLayout;
    this.confirm = confirm;
    this.giftImg1 = giftImg1;
    this.giftImg2 = giftImg2;
    this.imgVs = imgVs;
    this.llUser1 = llUser1;
    this.llUser2 = llUser2;
    this.name1 = name1;
    this.name2 = name2;
    this.result1 = result1;
    this.result2 = result2;
    this.share = share;
    this.winIcon1 = winIcon1;
    this.winIcon2 = winIcon2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomFingerGuessingResultDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomFingerGuessingResultDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root instead of the parent; the
    // optional attach follows through addView.
    View root = inflater.inflate(R.layout.view_chat_room_finger_guessing_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomFingerGuessingResultDialogBinding bind(@NonNull View rootView) {
    // Holds the last id tried; after a break it names the view that was not found.
    int id;
    // Breaking from this label skips the return, so the lines after the block act as the single
    // failure path for all fourteen lookups.
    missingId: {
      id = R.id.avatar1;
      CircleImageView avatar1 = (CircleImageView) ViewFinder.findView(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      CircleImageView avatar2 = (CircleImageView) ViewFinder.findView(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      // Taken straight from the root with no id and no null check; if the root is not a
      // LinearLayout this throws ClassCastException after avatar1 and avatar2 have already been
      // found.
      LinearLayout baseLayout = (LinearLayout) rootView;

      id = R.id.confirm;
      // The lookups continue in order after the root cast; when several ids are missing, only the
      // earliest in this sequence is reported.
      AppCompatButton confirm = (AppCompatButton) ViewFinder.findView(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.gift_img1;
      ImageView giftImg1 = (ImageView) ViewFinder.findView(rootView, id);
      if (giftImg1 == null) {
        break missingId;
      }

      id = R.id.gift_img2;
      ImageView giftImg2 = (ImageView) ViewFinder.findView(rootView, id);
      if (giftImg2 == null) {
        break missingId;
      }

      id = R.id.img_vs;
      ImageView imgVs = (ImageView) ViewFinder.findView(rootView, id);
      if (imgVs == null) {
        break missingId;
      }

      id = R.id.ll_user1;
      LinearLayout llUser1 = (LinearLayout) ViewFinder.findView(rootView, id);
      if (llUser1 == null) {
        break missingId;
      }

      id = R.id.ll_user2;
      LinearLayout llUser2 = (LinearLayout) ViewFinder.findView(rootView, id);
      if (llUser2 == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = (TextView) ViewFinder.findView(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = (TextView) ViewFinder.findView(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.result1;
      ImageView result1 = (ImageView) ViewFinder.findView(rootView, id);
      if (result1 == null) {
        break missingId;
      }

      id = R.id.result2;
      ImageView result2 = (ImageView) ViewFinder.findView(rootView, id);
      if (result2 == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatButton share = (AppCompatButton) ViewFinder.findView(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.win_icon1;
      ImageView winIcon1 = (ImageView) ViewFinder.findView(rootView, id);
      if (winIcon1 == null) {
        break missingId;
      }

      id = R.id.win_icon2;
      ImageView winIcon2 = (ImageView) ViewFinder.findView(rootView, id);
      if (winIcon2 == null) {
        break missingId;
      }

      // rootView is cast again here for the root field and refers to the same object as
      // baseLayout.
      return new ViewChatRoomFingerGuessingResultDialogBinding((LinearLayout) rootView, avatar1,
          avatar2, baseLayout, confirm, giftImg1, giftImg2, imgVs, llUser1, llUser2, name1, name2,
          result1, result2, share, winIcon1, winIcon2);
    }
    // Builds a readable name such as com.velrelin.lite:id/win_icon2 from the int id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
