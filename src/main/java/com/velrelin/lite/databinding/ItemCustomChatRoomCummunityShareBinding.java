/*
 * Wraps a community-share chat message layout: a RelativeLayout root with a CardView, a content
 * TextView and an ImageView. Both inflate overloads pass the inflated view to bind. bind resolves
 * the three children by id in a fixed order and throws as soon as one is missing, so a returned
 * binding always has all three fields set.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemCustomChatRoomCummunityShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final ImageView postImage;

  private ItemCustomChatRoomCummunityShareBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardImage, @NonNull TextView postContent, @NonNull ImageView postImage) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.postContent = postContent;
    this.postImage = postImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomCummunityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomCummunityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_custom_chat_room_cummunity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomCummunityShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order card_image, post_content, post_image decides which id is reported. If both
    // post_content and post_image are absent, the error names post_content, because the block
    // exits at the first null lookup.
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewFinder.findChildView(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.post_content;
      TextView postContent = ViewFinder.findChildView(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = ViewFinder.findChildView(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before any ClassCastException from a root of the wrong type.
      return new ItemCustomChatRoomCummunityShareBinding((RelativeLayout) rootView, cardImage,
          postContent, postImage);
    }
    // id still holds the lookup that failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
