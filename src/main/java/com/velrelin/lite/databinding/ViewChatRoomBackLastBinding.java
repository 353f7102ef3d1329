/*
 * Binds view_chat_room_back_last, whose root is a StatusBarHeightView holding one required
 * TextView, tv_text. inflate builds the view and hands it to bind, which looks up tv_text and
 * stores both views in a new instance; getRoot returns that root.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomBackLastBinding implements ViewBinding {
  @NonNull
  private final StatusBarHeightView rootView;

  @NonNull
  public final TextView tvText;

  private ViewChatRoomBackLastBinding(@NonNull StatusBarHeightView rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public StatusBarHeightView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBackLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBackLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_room_back_last, parent, false);
    // With attachToParent true the parent must be non-null, or addView on it throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBackLastBinding bind(@NonNull View rootView) {
    int id;
    // If the tv_text lookup returns null, the break jumps past the block to the lines that turn id
    // into its resource name and throw NullPointerException.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewFinder.find(rootView, R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a StatusBarHeightView.
      return new ViewChatRoomBackLastBinding((StatusBarHeightView) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
