/*
 * Wraps the dialog-start layout in a typed view binding: inflate builds the view tree, bind finds
 * seven child views by id and keeps them in public final fields, and getRoot returns the root
 * container. An instance is created only after every lookup succeeds, so no field of a built
 * binding is null. Callers read the fields directly to wire up the dialog.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvofen.game.view.GameButton;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewGameDuckDialogStartBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrower RConstraintLayout type, which bind
   * obtains by casting the view it was given.
   */
  private final RConstraintLayout rootView;

  public final GameButton create;

  public final RFrameLayout frameMode;

  public final RConstraintLayout mode;

  public final RTextView player;

  public final ImageButton startAdd;

  public final TextView startGold;

  public final ImageButton startLess;

  private ViewGameDuckDialogStartBinding(RConstraintLayout rootView, GameButton create,
      RFrameLayout frameMode, RConstraintLayout mode, RTextView player, ImageButton startAdd,
      TextView startGold, ImageButton startLess) {
    this.rootView = rootView;
    this.create = create;
    this.frameMode = frameMode;
    this.mode = mode;
    this.player = player;
    this.startAdd = startAdd;
    this.startGold = startGold;
    this.startLess = startLess;
  }

  @Override
  public RConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated view stays unattached and the XML root's layout params are
   * not resolved against any container.
   */
  public static ViewGameDuckDialogStartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewGameDuckDialogStartBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so that bind always receives the layout's own root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_game_duck_dialog_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewGameDuckDialogStartBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block. Only a run that reaches the return inside it
    // avoids the exception below.
    missingId: {
      id = R.id.create;
      GameButton create = ViewFinder.findChildView(rootView, R.id.create);
      if (create == null) {
        break missingId;
      }

      id = R.id.frame_mode;
      RFrameLayout frameMode = ViewFinder.findChildView(rootView, R.id.frame_mode);
      if (frameMode == null) {
        break missingId;
      }

      id = R.id.mode;
      RConstraintLayout mode = ViewFinder.findChildView(rootView, R.id.mode);
      if (mode == null) {
        break missingId;
      }

      id = R.id.player;
      RTextView player = ViewFinder.findChildView(rootView, R.id.player);
      if (player == null) {
        break missingId;
      }

      id = R.id.start_add;
      ImageButton startAdd = ViewFinder.findChildView(rootView, R.id.start_add);
      if (startAdd == null) {
        break missingId;
      }

      id = R.id.start_gold;
      TextView startGold = ViewFinder.findChildView(rootView, R.id.start_gold);
      if (startGold == null) {
        break missingId;
      }

      id = R.id.start_less;
      ImageButton startLess = ViewFinder.findChildView(rootView, R.id.start_less);
      if (startLess == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not an RConstraintLayout.
      return new ViewGameDuckDialogStartBinding((RConstraintLayout) rootView, create, frameMode,
          mode, player, startAdd, startGold, startLess);
    }
    // Converts the numeric id into its resource name for the message. For example, a missing
    // start_gold view yields a name ending in "id/start_gold".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
