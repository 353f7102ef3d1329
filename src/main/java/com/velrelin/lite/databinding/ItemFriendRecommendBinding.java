/*
 * Binds the item_friend_recommend layout, a CardView root holding one RatioImageView with id
 * avatar. inflate produces the tree and delegates to bind, which resolves the single child. A
 * missing avatar ends in a NullPointerException that names the id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemFriendRecommendBinding implements ViewBinding {
  private final CardView rootView;

  public final RatioImageView avatar;

  private ItemFriendRecommendBinding(CardView rootView, RatioImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemFriendRecommendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFriendRecommendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent adds the root through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_friend_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFriendRecommendBinding bind(View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    missingId: {
      // Only one child is required, so the missing-id path can only ever report avatar.
      id = R.id.avatar;
      RatioImageView avatar = (RatioImageView) ViewFinder.findChildView(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new ItemFriendRecommendBinding((CardView) rootView, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example ending in the
    // avatar id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
