/*
 * View binding for the new-post layout. inflate builds the layout, and bind looks up the content
 * EditText, the character counter and the picture RecyclerView, failing at once when any is
 * absent. The root must be a LinearLayout, or the cast in bind throws.
 */
package com.lorvofen.core.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class FeatureCommunityActivityPostsCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mTvContent;

  @NonNull
  public final TextView mTvContentCount;

  @NonNull
  public final RecyclerView mRVPictures;

  private FeatureCommunityActivityPostsCreateBinding(@NonNull LinearLayout rootView, @NonNull EditText mTvContent, @NonNull TextView mTvContentCount, @NonNull RecyclerView mRVPictures) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvContentCount = mTvContentCount;
    this.mRVPictures = mRVPictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCommunityActivityPostsCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCommunityActivityPostsCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind sees the layout root itself; attaching is done here
    // instead, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.feature_community_activity_posts_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCommunityActivityPostsCreateBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so when a lookup fails the break leaves it naming that view
    // for the error message.
    int id;
    missingId: {
      id = R.id.m_tv_content;
      EditText mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.m_tv_content_count;
      TextView mTvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvContentCount == null) {
        break missingId;
      }

      id = R.id.mRVPictures;
      RecyclerView mRVPictures = ViewBindings.findChildViewById(rootView, id);
      if (mRVPictures == null) {
        break missingId;
      }
      return new FeatureCommunityActivityPostsCreateBinding((LinearLayout) rootView, mTvContent, mTvContentCount, mRVPictures);
    }
    // For example, with the counter absent, id is R.id.m_tv_content_count, and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
