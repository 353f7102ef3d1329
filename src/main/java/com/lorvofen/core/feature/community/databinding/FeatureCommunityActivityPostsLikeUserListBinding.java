/*
 * View binding for the like-list layout, holding its LinearLayout root and the single RecyclerView
 * mRV.
 */
package com.lorvofen.core.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class FeatureCommunityActivityPostsLikeUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRV;

  private FeatureCommunityActivityPostsLikeUserListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRV) {
    this.rootView = rootView;
    this.mRV = mRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCommunityActivityPostsLikeUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent at inflation, the layout parameters written on the root in its XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCommunityActivityPostsLikeUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added after inflation; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.feature_community_activity_posts_like_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCommunityActivityPostsLikeUserListBinding bind(@NonNull View rootView) {
    int id;
    // A missing mRV breaks out of this block, so the exception below names R.id.mRV by its
    // resource name; a root that is not a LinearLayout throws ClassCastException at the cast.
    missingId: {
      id = R.id.mRV;
      RecyclerView mRV = ViewBindings.findChildViewById(rootView, id);
      if (mRV == null) {
        break missingId;
      }

      return new FeatureCommunityActivityPostsLikeUserListBinding((LinearLayout) rootView, mRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
