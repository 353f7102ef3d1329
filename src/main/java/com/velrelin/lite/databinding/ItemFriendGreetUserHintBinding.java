/*
 * Binds item_friend_greet_user_hint, whose entire layout is one TextView. The root view itself
 * serves as the content field, so bind performs no child lookups and only rejects a null root.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

public final class ItemFriendGreetUserHintBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView content;

  private ItemFriendGreetUserHintBinding(TextView rootView, TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemFriendGreetUserHintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFriendGreetUserHintBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, addView does the attaching and parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_friend_greet_user_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFriendGreetUserHintBinding bind(View rootView) {
    // With no child lookup to fail first, a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content and the root are the same view object, so changing one changes the other.
    TextView content = (TextView) rootView;

    return new ItemFriendGreetUserHintBinding((TextView) rootView, content);
  }
}
