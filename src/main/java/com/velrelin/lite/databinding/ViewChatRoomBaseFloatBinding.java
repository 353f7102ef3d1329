/*
 * Binds view_chat_room_base_float, a FrameLayout root with one required child FrameLayout,
 * content_wrap. Both inflate overloads end in bind. bind looks up content_wrap and throws a
 * NullPointerException naming it if it is absent; otherwise it wraps the root and child in a new
 * instance.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomBaseFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentWrap;

  private ViewChatRoomBaseFloatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentWrap) {
    this.rootView = rootView;
    this.contentWrap = contentWrap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBaseFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBaseFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the addView below does that when asked, so bind
    // always gets the inflated root. A null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.view_chat_room_base_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBaseFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_wrap;
      FrameLayout contentWrap = ViewFinder.find(rootView, R.id.content_wrap);
      if (contentWrap == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewChatRoomBaseFloatBinding((FrameLayout) rootView, contentWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
