/*
 * Holds final references to the views of the games dialog layout, among them a BridgeWebView, a
 * TabLayout, a loading group with progress bar, image and text, and an entrance view. Both inflate
 * overloads inflate the layout unattached, optionally add it to the parent, and hand the root to
 * bind. bind looks up each of the nine required ids in turn and builds the holder only when all
 * are present; the first absent one ends in a NullPointerException naming that resource.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.velrelin.lite.R;
import com.velrelin.lite.view.game.GameWheelActivityEntranceView;

import views.ViewFinder;

public final class ViewH5GamesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameWheelActivityEntranceView clGameAc;

  @NonNull
  public final LinearLayoutCompat loadingGroup;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final BridgeWebView playingWeb;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final ConstraintLayout viewBase;

  @NonNull
  public final RelativeLayout viewRoot;

  private ViewH5GamesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameWheelActivityEntranceView clGameAc, @NonNull LinearLayoutCompat loadingGroup,
      @NonNull ProgressBar loadingProgress, @NonNull ImageView loadingView,
      @NonNull BridgeWebView playingWeb, @NonNull TabLayout tabLayout,
      @NonNull TextView textProgress, @NonNull ConstraintLayout viewBase,
      @NonNull RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.clGameAc = clGameAc;
    this.loadingGroup = loadingGroup;
    this.loadingProgress = loadingProgress;
    this.loadingView = loadingView;
    this.playingWeb = playingWeb;
    this.tabLayout = tabLayout;
    this.textProgress = textProgress;
    this.viewBase = viewBase;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewH5GamesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewH5GamesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, not parent, which bind
    // needs; a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_h5_games_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewH5GamesDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The block can only be left by a break or by the return, so the code after it runs only for a
    // failed lookup.
    missingId: {
      id = R.id.clGameAc;
      GameWheelActivityEntranceView clGameAc = ViewFinder.findRequiredView(rootView, id);
      if (clGameAc == null) {
        break missingId;
      }

      id = R.id.loading_group;
      LinearLayoutCompat loadingGroup = ViewFinder.findRequiredView(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewFinder.findRequiredView(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ImageView loadingView = ViewFinder.findRequiredView(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.playing_web;
      BridgeWebView playingWeb = ViewFinder.findRequiredView(rootView, id);
      if (playingWeb == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewFinder.findRequiredView(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewFinder.findRequiredView(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.view_base;
      ConstraintLayout viewBase = ViewFinder.findRequiredView(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      id = R.id.view_root;
      RelativeLayout viewRoot = ViewFinder.findRequiredView(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root has another type would fail here
      // with ClassCastException rather than the missing-view message.
      return new ViewH5GamesDialogBinding((ConstraintLayout) rootView, clGameAc, loadingGroup,
          loadingProgress, loadingView, playingWeb, tabLayout, textProgress, viewBase, viewRoot);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
