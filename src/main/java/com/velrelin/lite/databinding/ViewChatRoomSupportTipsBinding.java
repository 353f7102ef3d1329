/*
 * Wraps a layout whose LinearLayout root contains a single required TextView. inflate creates the
 * tree and hands it to bind, which throws when the text view cannot be found, so textTips is never
 * null in a returned binding.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomSupportTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTips;

  private ViewChatRoomSupportTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textTips) {
    this.rootView = rootView;
    this.textTips = textTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSupportTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSupportTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; with attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.view_chat_room_support_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSupportTipsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports text_tips. The root cast below also throws
    // if the root is not a LinearLayout.
    missingId: {
      id = R.id.text_tips;
      TextView textTips = (TextView) ViewFinder.findChildView(rootView, R.id.text_tips);
      if (textTips == null) {
        break missingId;
      }

      return new ViewChatRoomSupportTipsBinding((LinearLayout) rootView, textTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
