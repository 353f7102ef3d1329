/*
 * Binds the item_friend_greet_user layout to typed fields. inflate builds the view tree from the
 * layout resource and hands it to bind. bind looks up the avatar, content and free-times children
 * by id and wraps them together with the LinearLayout root. Each field is resolved once and then
 * kept for the binding's lifetime. The first child that cannot be found stops binding with a
 * NullPointerException that names its id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemFriendGreetUserBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView avatar;

  public final TextView content;

  public final TextView freeTimes;

  private ItemFriendGreetUserBinding(LinearLayout rootView,
      CircleImageView avatar, TextView content, TextView freeTimes) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.freeTimes = freeTimes;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFriendGreetUserBinding inflate(LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static ItemFriendGreetUserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout params and
    // addView below does the attaching. With attachToParent true the parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.item_friend_greet_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFriendGreetUserBinding bind(View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. Falling through to the return means all three lookups succeeded.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewFinder.findChildView(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewFinder.findChildView(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.free_times;
      TextView freeTimes = (TextView) ViewFinder.findChildView(rootView, id);
      if (freeTimes == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new ItemFriendGreetUserBinding((LinearLayout) rootView, avatar, content, freeTimes);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
