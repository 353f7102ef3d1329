/*
 * Binds the playing-dialog layout, whose ConstraintLayout root holds one required BridgeWebView.
 * inflate loads the layout and bind checks for the web view before building the instance.
 * viewPlaying and getRoot refer to the same root view.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewLudoDialogPlayingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BridgeWebView playingWeb;

  @NonNull
  public final ConstraintLayout viewPlaying;

  private ViewLudoDialogPlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BridgeWebView playingWeb, @NonNull ConstraintLayout viewPlaying) {
    this.rootView = rootView;
    this.playingWeb = playingWeb;
    this.viewPlaying = viewPlaying;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLudoDialogPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLudoDialogPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout parameters here; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ludo_dialog_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLudoDialogPlayingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The web view is the only child checked; a null result from ViewFinder.find sends control
      // to the throw with this id.
      id = R.id.playing_web;
      BridgeWebView playingWeb = ViewFinder.find(rootView, id);
      if (playingWeb == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException only when the web view exists.
      ConstraintLayout viewPlaying = (ConstraintLayout) rootView;

      return new ViewLudoDialogPlayingBinding((ConstraintLayout) rootView, playingWeb, viewPlaying);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
