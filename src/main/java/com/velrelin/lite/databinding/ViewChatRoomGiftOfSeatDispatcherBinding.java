/*
 * Binds view_chat_room_gift_of_seat_dispatcher, a LinearLayout with a single ImageView exposed as
 * giftThumb. Inflate creates the tree, and bind finds gift_thumb under the root or throws a
 * NullPointerException that names it.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class ViewChatRoomGiftOfSeatDispatcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView giftThumb;

  private ViewChatRoomGiftOfSeatDispatcherBinding(@NonNull LinearLayout rootView, @NonNull ImageView giftThumb) {
    this.rootView = rootView;
    this.giftThumb = giftThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomGiftOfSeatDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomGiftOfSeatDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is a separate addView, so parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_chat_room_gift_of_seat_dispatcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomGiftOfSeatDispatcherBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break always leaves id as R.id.gift_thumb, so any failure message names
    // that ID.
    missingId: {
      id = R.id.gift_thumb;
      ImageView giftThumb = ViewBindings.findChildViewById(rootView, id);
      if (giftThumb == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ViewChatRoomGiftOfSeatDispatcherBinding((LinearLayout) rootView, giftThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
