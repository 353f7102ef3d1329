/*
 * Binds the nine required child views of the treasure-receive dialog layout to typed fields.
 * Construction goes through bind, either directly on an existing tree or from inflate after
 * R.layout.view_treasure_receive_dialog is created. bind checks the ids one after another and
 * stops at the first one without a view, throwing a NullPointerException with its resource name.
 * The root must be a ConstraintLayout, and a nested ConstraintLayout is bound separately as
 * mClContent.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ViewTreasureReceiveDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind applies no cast to it and accepts whatever widget class the
   * layout uses under bg_view. Only its presence is checked.
   */
  @NonNull
  public final View bgView;

  /**
   * A ConstraintLayout inside the root ConstraintLayout. It is a separate object from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mClContent;

  @NonNull
  public final TextView mTvSend;

  @NonNull
  public final TextView openCount;

  @NonNull
  public final TextView openOk;

  /**
   * An SVGAImageView, so the layout must declare that class under openSvga or the cast in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final SVGAImageView openSvga;

  @NonNull
  public final CircleImageView treasureAvatar;

  @NonNull
  public final TextView userGold;

  @NonNull
  public final TextView userName;

  private ViewTreasureReceiveDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull ConstraintLayout mClContent, @NonNull TextView mTvSend,
      @NonNull TextView openCount, @NonNull TextView openOk, @NonNull SVGAImageView openSvga,
      @NonNull CircleImageView treasureAvatar, @NonNull TextView userGold,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.mClContent = mClContent;
    this.mTvSend = mTvSend;
    this.openCount = openCount;
    this.openOk = openOk;
    this.openSvga = openSvga;
    this.treasureAvatar = treasureAvatar;
    this.userGold = userGold;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreasureReceiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTreasureReceiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the new root, because attach is false. Attaching
    // happens afterwards, so the view passed to bind is always the inflated root. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_treasure_receive_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTreasureReceiveDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each step overwrites id before searching, so a break leaves the unfound id in place for the
    // error message. A missing openSvga, for instance, is reported even if the later
    // treasure_avatar, user_gold and user_name are also absent.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewFinder.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.mClContent;
      ConstraintLayout mClContent = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (mClContent == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView mTvSend = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (mTvSend == null) {
        break missingId;
      }

      id = R.id.open_count;
      TextView openCount = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (openCount == null) {
        break missingId;
      }

      id = R.id.open_ok;
      TextView openOk = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (openOk == null) {
        break missingId;
      }

      id = R.id.openSvga;
      SVGAImageView openSvga = (SVGAImageView) ViewFinder.findChildViewById(rootView, id);
      if (openSvga == null) {
        break missingId;
      }

      id = R.id.treasure_avatar;
      CircleImageView treasureAvatar = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (treasureAvatar == null) {
        break missingId;
      }

      id = R.id.user_gold;
      TextView userGold = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (userGold == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast throws a ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ViewTreasureReceiveDialogBinding((ConstraintLayout) rootView, bgView, mClContent,
          mTvSend, openCount, openOk, openSvga, treasureAvatar, userGold, userName);
    }
    // Resolves the numeric id to its package:type/entry name so the exception message names the
    // layout id, such as one ending in id/open_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
