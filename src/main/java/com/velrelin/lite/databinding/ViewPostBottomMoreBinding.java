/*
 * Binds the bottom action row of a post: count TextViews for comments, gifts, likes and shares
 * plus a LikeAnimatorView, under a ConstraintLayout root. Both inflate overloads lead to bind,
 * which finds the five children by id in a fixed order. bind either returns the finished binding
 * or throws a NullPointerException naming the first id it could not find. The fields are final, so
 * the view references stay fixed for the binding's life.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.community.view.LikeAnimatorView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewPostBottomMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commentNum;

  @NonNull
  public final AppCompatTextView giftNum;

  @NonNull
  public final LikeAnimatorView likeImage;

  @NonNull
  public final AppCompatTextView likeNum;

  @NonNull
  public final AppCompatTextView shareNum;

  private ViewPostBottomMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commentNum, @NonNull AppCompatTextView giftNum,
      @NonNull LikeAnimatorView likeImage, @NonNull AppCompatTextView likeNum,
      @NonNull AppCompatTextView shareNum) {
    this.rootView = rootView;
    this.commentNum = commentNum;
    this.giftNum = giftNum;
    this.likeImage = likeImage;
    this.likeNum = likeNum;
    this.shareNum = shareNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes root the layout's own ConstraintLayout and not parent,
    // which bind relies on when it casts; the view is attached afterwards only if asked.
    View root = inflater.inflate(R.layout.view_post_bottom_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostBottomMoreBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order comment_num, gift_num, like_image, like_num, share_num, and id is
    // updated before each one so a break points at the view that was absent.
    missingId: {
      id = R.id.comment_num;
      AppCompatTextView commentNum = (AppCompatTextView) ViewFinder.findView(rootView, R.id.comment_num);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.gift_num;
      AppCompatTextView giftNum = (AppCompatTextView) ViewFinder.findView(rootView, R.id.gift_num);
      if (giftNum == null) {
        break missingId;
      }

      // likeImage is cast to the app's LikeAnimatorView; a view with this id of another type fails
      // with a ClassCastException rather than the missing-view message.
      id = R.id.like_image;
      LikeAnimatorView likeImage = (LikeAnimatorView) ViewFinder.findView(rootView, R.id.like_image);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.like_num;
      AppCompatTextView likeNum = (AppCompatTextView) ViewFinder.findView(rootView, R.id.like_num);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.share_num;
      AppCompatTextView shareNum = (AppCompatTextView) ViewFinder.findView(rootView, R.id.share_num);
      if (shareNum == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each field is set from a found view.
      return new ViewPostBottomMoreBinding((ConstraintLayout) rootView, commentNum, giftNum,
          likeImage, likeNum, shareNum);
    }
    // Only the first missing id is reported: with both like_num and share_num absent, the message
    // names like_num alone.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
