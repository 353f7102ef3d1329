/*
 * View binding for item_home_rank_top that holds the LinearLayout root, a background view, three
 * avatar images and a title text. inflate builds the view tree and hands it to bind. bind looks up
 * every required child by id in a fixed order, then either constructs the holder or throws an
 * exception naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class ItemHomeRankTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ivRankBg;

  @NonNull
  public final ImageView mIvRankAvatar1;

  @NonNull
  public final ImageView mIvRankAvatar2;

  @NonNull
  public final ImageView mIvRankAvatar3;

  @NonNull
  public final TextView tvRankTitle;

  private ItemHomeRankTopBinding(@NonNull LinearLayout rootView, @NonNull View ivRankBg, @NonNull ImageView mIvRankAvatar1, @NonNull ImageView mIvRankAvatar2, @NonNull ImageView mIvRankAvatar3, @NonNull TextView tvRankTitle) {
    this.rootView = rootView;
    this.ivRankBg = ivRankBg;
    this.mIvRankAvatar1 = mIvRankAvatar1;
    this.mIvRankAvatar2 = mIvRankAvatar2;
    this.mIvRankAvatar3 = mIvRankAvatar3;
    this.tvRankTitle = tvRankTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRankTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so parent still supplies layout params, and
    // is then added by hand. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_home_rank_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRankTopBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it pointing at the missing view.
    // For example, if m_iv_rank_avatar2 is absent, the two ids before it were found and the
    // message names m_iv_rank_avatar2.
    missingId: {
      id = R.id.iv_rank_bg;
      View ivRankBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg == null) {
        break missingId;
      }

      id = R.id.m_iv_rank_avatar1;
      ImageView mIvRankAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvRankAvatar1 == null) {
        break missingId;
      }

      id = R.id.m_iv_rank_avatar2;
      ImageView mIvRankAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvRankAvatar2 == null) {
        break missingId;
      }

      id = R.id.m_iv_rank_avatar3;
      ImageView mIvRankAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (mIvRankAvatar3 == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemHomeRankTopBinding((LinearLayout) rootView, ivRankBg, mIvRankAvatar1, mIvRankAvatar2, mIvRankAvatar3, tvRankTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
