/*
 * Holds typed references into the toast gift broadcast layout: a LinearLayout root and a nested
 * binding for its broadcast_view child. inflate builds the view tree and hands it to bind. bind
 * finds that child, wraps it with ViewGiftBroadcastDispatcherBinding, and throws if it is absent.
 * The content field and the root are the same LinearLayout object.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrelin.lite.R;

public final class ToastGiftBroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewGiftBroadcastDispatcherBinding broadcastView;

  @NonNull
  public final LinearLayout content;

  private ToastGiftBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull ViewGiftBroadcastDispatcherBinding broadcastView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.broadcastView = broadcastView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastGiftBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout params are not computed from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastGiftBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while false defers attaching. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.toast_gift_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastGiftBroadcastBinding bind(@NonNull View rootView) {
    View broadcastView;
    // Searches the descendants of rootView for the id and yields null when none matches.
    broadcastView = ViewBindings.findChildViewById(rootView, R.id.broadcast_view);
    if (broadcastView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.broadcast_view);
      // The message carries the full resource name of the missing id, which makes the failing
      // layout easy to spot.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The child gets its own binding, so its inner views are reached through broadcastView rather
    // than through this class.
    ViewGiftBroadcastDispatcherBinding binding_broadcastView = ViewGiftBroadcastDispatcherBinding.bind(broadcastView);

    // The root serves as content, so getRoot() and content return the same view.
    LinearLayout content = (LinearLayout) rootView;

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ToastGiftBroadcastBinding((LinearLayout) rootView, binding_broadcastView, content);
  }
}
