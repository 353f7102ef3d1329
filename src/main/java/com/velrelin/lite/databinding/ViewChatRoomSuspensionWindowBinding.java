/*
 * Wraps a layout whose FrameLayout root holds an SVGA animation view, a circular avatar image, a
 * close image and an inner FrameLayout. bind checks the four children in a fixed order and throws
 * with the resource name of the first one absent, so a binding is built only when all four exist.
 * Both inflate overloads finish in bind.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ViewChatRoomSuspensionWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * SVGAImageView comes from the SVGA player library; the field only holds the view, and nothing
   * here starts or stops playback.
   */
  @NonNull
  public final SVGAImageView audioPulsation;

  @NonNull
  public final CircleImageView chatRoomAvatar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout contentWrap;

  private ViewChatRoomSuspensionWindowBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView audioPulsation, @NonNull CircleImageView chatRoomAvatar,
      @NonNull ImageView close, @NonNull FrameLayout contentWrap) {
    this.rootView = rootView;
    this.audioPulsation = audioPulsation;
    this.chatRoomAvatar = chatRoomAvatar;
    this.close = close;
    this.contentWrap = contentWrap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSuspensionWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSuspensionWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached. The manual addView
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_room_suspension_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSuspensionWindowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. For example, if audio_pulsation and chat_room_avatar resolve
    // but close does not, the break leaves id at R.id.close and the message names it.
    missingId: {
      id = R.id.audio_pulsation;
      SVGAImageView audioPulsation = (SVGAImageView) ViewFinder.findChildView(rootView, R.id.audio_pulsation);
      if (audioPulsation == null) {
        break missingId;
      }

      id = R.id.chat_room_avatar;
      CircleImageView chatRoomAvatar = (CircleImageView) ViewFinder.findChildView(rootView, R.id.chat_room_avatar);
      if (chatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewFinder.findChildView(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_wrap;
      FrameLayout contentWrap = (FrameLayout) ViewFinder.findChildView(rootView, R.id.content_wrap);
      if (contentWrap == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the given view is not a FrameLayout.
      return new ViewChatRoomSuspensionWindowBinding((FrameLayout) rootView, audioPulsation,
          chatRoomAvatar, close, contentWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
