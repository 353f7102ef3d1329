/*
 * Holds typed references to the invite dialog's views, found by id in an inflated
 * view_chat_room_game_invite_dialog layout. The inflate overloads build the view tree and pass it
 * to bind. bind looks up eleven children in a fixed order and builds the binding only if all are
 * present; otherwise it throws NullPointerException naming the first missing id. The root must be
 * a ConstraintLayout, and both getRoot and the viewRoot field expose it.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ViewChatRoomGameInviteDialogBinding implements ViewBinding {
  /**
   * The same object as viewRoot; it is kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView btnEnter;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatImageView ivGatherTop;

  @NonNull
  public final AppCompatImageView ivTriangle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CircleImageView mIvAvatar;

  @NonNull
  public final ImageView mIvSex;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final RConstraintLayout viewContent;

  @NonNull
  public final ConstraintLayout viewRoot;

  private ViewChatRoomGameInviteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView btnEnter, @NonNull ImageView close, @NonNull AppCompatImageView ivGatherTop,
      @NonNull AppCompatImageView ivTriangle, @NonNull ImageView logo,
      @NonNull CircleImageView mIvAvatar, @NonNull ImageView mIvSex,
      @NonNull AppCompatTextView tvContent, @NonNull TextView tvReject,
      @NonNull AppCompatTextView tvSecond, @NonNull RConstraintLayout viewContent,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.close = close;
    this.ivGatherTop = ivGatherTop;
    this.ivTriangle = ivTriangle;
    this.logo = logo;
    this.mIvAvatar = mIvAvatar;
    this.mIvSex = mIvSex;
    this.tvContent = tvContent;
    this.tvReject = tvReject;
    this.tvSecond = tvSecond;
    this.viewContent = viewContent;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomGameInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no parent to produce LayoutParams
    // from, so the caller must size the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomGameInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added below when attachToParent is true. A null
    // parent with attachToParent true therefore fails at addView with NullPointerException. A
    // non-null parent still lets the root's layout_ attributes become LayoutParams.
    View root = inflater.inflate(R.layout.view_chat_room_game_invite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomGameInviteDialogBinding bind(@NonNull View rootView) {
    // Every required child view must be found; otherwise the missing ID is reported.
    int id;
    // id always holds the id of the last lookup, so after a break the error names exactly the view
    // that was missing. If both close and logo are absent, the block stops at close and only close
    // is reported.
    missingId: {
      id = R.id.btn_enter;
      // A null result counts as missing. Lookups run in this fixed order, which decides which id
      // is reported when several are missing.
      RTextView btnEnter = ViewFinder.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewFinder.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_gather_top;
      AppCompatImageView ivGatherTop = ViewFinder.findChildViewById(rootView, id);
      if (ivGatherTop == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      AppCompatImageView ivTriangle = ViewFinder.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewFinder.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      CircleImageView mIvAvatar = ViewFinder.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvSex;
      ImageView mIvSex = ViewFinder.findChildViewById(rootView, id);
      if (mIvSex == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewFinder.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_second;
      AppCompatTextView tvSecond = ViewFinder.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.view_content;
      RConstraintLayout viewContent = ViewFinder.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new ViewChatRoomGameInviteDialogBinding((ConstraintLayout) rootView, btnEnter, close,
          ivGatherTop, ivTriangle, logo, mIvAvatar, mIvSex, tvContent, tvReject, tvSecond,
          viewContent, viewRoot);
    }
    // getResourceName gives the id in its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
