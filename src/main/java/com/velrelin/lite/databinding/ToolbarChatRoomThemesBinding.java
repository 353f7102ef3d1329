/*
 * Wraps the chat room themes toolbar layout, whose root is a CustomTabLayout, so getRoot and
 * tabLayout return the same view. inflate creates the tree and bind only casts the root, with no
 * search for children.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.velrelin.lite.R;

public final class ToolbarChatRoomThemesBinding implements ViewBinding {
  @NonNull
  private final CustomTabLayout rootView;

  @NonNull
  public final CustomTabLayout tabLayout;

  private ToolbarChatRoomThemesBinding(@NonNull CustomTabLayout rootView,
      @NonNull CustomTabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CustomTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChatRoomThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChatRoomThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to yet. With attachToParent true, a
    // null parent makes addView fail.
    View root = inflater.inflate(R.layout.toolbar_chat_room_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChatRoomThemesBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a CustomTabLayout or the cast throws ClassCastException.
    CustomTabLayout tabLayout = (CustomTabLayout) rootView;

    return new ToolbarChatRoomThemesBinding((CustomTabLayout) rootView, tabLayout);
  }
}
