/*
 * Binds the fragment_chat_conversation layout, whose root is itself a ConversationLayout. Both
 * inflate overloads inflate the layout and pass the root to bind. bind casts that one view and
 * stores it both as the private root returned by getRoot and as the public conversationLayout
 * field.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

public final class FragmentChatConversationBinding implements ViewBinding {
  @NonNull
  private final ConversationLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  private FragmentChatConversationBinding(@NonNull ConversationLayout rootView,
      @NonNull ConversationLayout conversationLayout) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
  }

  @Override
  @NonNull
  public ConversationLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Adding happens
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatConversationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    ConversationLayout conversationLayout = (ConversationLayout) rootView;

    return new FragmentChatConversationBinding((ConversationLayout) rootView, conversationLayout);
  }
}
