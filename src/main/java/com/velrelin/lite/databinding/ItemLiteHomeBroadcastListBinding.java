/*
 * Binds the home broadcast list item, whose root is an RConstraintLayout holding an avatar image
 * and a content text view. inflate builds the tree from item_lite_home_broadcast_list and passes
 * it to bind. bind looks up mIvBroadAvatar, then mTvBroadContent, and throws a
 * NullPointerException with the resource name of the first one that is absent.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RConstraintLayout;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemLiteHomeBroadcastListBinding implements ViewBinding {
  /**
   * Typed as RConstraintLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView mIvBroadAvatar;

  @NonNull
  public final TextView mTvBroadContent;

  /**
   * Used only by bind, after both lookups have succeeded.
   */
  private ItemLiteHomeBroadcastListBinding(@NonNull RConstraintLayout rootView,
      @NonNull ShapeableImageView mIvBroadAvatar, @NonNull TextView mTvBroadContent) {
    this.rootView = rootView;
    this.mIvBroadAvatar = mIvBroadAvatar;
    this.mTvBroadContent = mTvBroadContent;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiteHomeBroadcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiteHomeBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the addView below attaches the root when
    // requested.
    View root = inflater.inflate(R.layout.item_lite_home_broadcast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiteHomeBroadcastListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. If mIvBroadAvatar is missing, id is still R.id.mIvBroadAvatar
    // at the break.
    int id;
    missingId: {
      id = R.id.mIvBroadAvatar;
      ShapeableImageView mIvBroadAvatar = ViewFinder.findChildViewById(rootView, id);
      if (mIvBroadAvatar == null) {
        break missingId;
      }

      id = R.id.mTvBroadContent;
      TextView mTvBroadContent = ViewFinder.findChildViewById(rootView, id);
      if (mTvBroadContent == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not an RConstraintLayout.
      return new ItemLiteHomeBroadcastListBinding((RConstraintLayout) rootView, mIvBroadAvatar,
          mTvBroadContent);
    }
    // Converts the id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
