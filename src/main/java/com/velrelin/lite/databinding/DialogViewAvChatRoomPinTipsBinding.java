/*
 * Gives typed access to the dialog_view_av_chat_room_pin_tips layout and its tips text through
 * view binding; inflate creates the tree and bind wraps it.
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

public final class DialogViewAvChatRoomPinTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tips;

  /**
   * Private; instances come only from bind.
   */
  private DialogViewAvChatRoomPinTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewAvChatRoomPinTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewAvChatRoomPinTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then adds the root itself, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_view_av_chat_room_pin_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewAvChatRoomPinTipsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than later inside findViewById.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, and tips is looked up with a plain findViewById under the
    // root.
    return new DialogViewAvChatRoomPinTipsBinding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.tips));
  }
}
