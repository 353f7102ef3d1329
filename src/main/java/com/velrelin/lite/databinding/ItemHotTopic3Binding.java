/*
 * Binds the item_hot_topic_3 layout, whose RRelativeLayout root holds three circular rank avatars
 * and a topic image. inflate creates the tree and passes its root to bind, which looks up the four
 * child views in order and builds the holder, or throws NullPointerException naming the first
 * absent ID. The root is exposed twice, privately as rootView for getRoot and publicly as root,
 * and both are the same object.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RRelativeLayout;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemHotTopic3Binding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final CircleImageView rankAvatar1;

  @NonNull
  public final CircleImageView rankAvatar2;

  @NonNull
  public final CircleImageView rankAvatar3;

  /**
   * Same instance as rootView. It comes from casting the root, not from an ID lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final RRelativeLayout root;

  @NonNull
  public final AppCompatImageView topicImage;

  private ItemHotTopic3Binding(@NonNull RRelativeLayout rootView,
      @NonNull CircleImageView rankAvatar1, @NonNull CircleImageView rankAvatar2,
      @NonNull CircleImageView rankAvatar3, @NonNull RRelativeLayout root,
      @NonNull AppCompatImageView topicImage) {
    this.rootView = rootView;
    this.rankAvatar1 = rankAvatar1;
    this.rankAvatar2 = rankAvatar2;
    this.rankAvatar3 = rankAvatar3;
    this.root = root;
    this.topicImage = topicImage;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopic3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopic3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_topic_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopic3Binding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so a break reports exactly the avatar or image
    // that was absent, for example rank_avatar2 when only the second avatar is missing.
    missingId: {
      id = R.id.rank_avatar1;
      CircleImageView rankAvatar1 = ViewFinder.find(rootView, R.id.rank_avatar1);
      if (rankAvatar1 == null) {
        break missingId;
      }

      id = R.id.rank_avatar2;
      CircleImageView rankAvatar2 = ViewFinder.find(rootView, R.id.rank_avatar2);
      if (rankAvatar2 == null) {
        break missingId;
      }

      id = R.id.rank_avatar3;
      CircleImageView rankAvatar3 = ViewFinder.find(rootView, R.id.rank_avatar3);
      if (rankAvatar3 == null) {
        break missingId;
      }

      // No lookup is needed because the root view itself fills this field. The cast throws
      // ClassCastException for any other root type before topic_image is searched.
      RRelativeLayout root = (RRelativeLayout) rootView;

      id = R.id.topic_image;
      AppCompatImageView topicImage = ViewFinder.find(rootView, R.id.topic_image);
      if (topicImage == null) {
        break missingId;
      }

      return new ItemHotTopic3Binding((RRelativeLayout) rootView, rankAvatar1, rankAvatar2,
          rankAvatar3, root, topicImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
