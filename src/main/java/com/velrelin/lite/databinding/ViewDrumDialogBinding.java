/*
 * Provides a view binding for the view_drum_dialog layout, keeping its ConstraintLayout root plus
 * six image views and one progress bar as typed fields. The inflate methods create the hierarchy
 * and call bind, which resolves every child id with ViewFinder.find, casts it, and aborts on the
 * first null with a NullPointerException naming that id. Because construction happens only after
 * all lookups succeed, every field of a returned binding is non-null.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewDrumDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rankEntrance;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final ImageView sound;

  @NonNull
  public final ConstraintLayout viewBase;

  /**
   * Reachable only through bind; viewBase is passed the same object as rootView.
   */
  private ViewDrumDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView dismiss, @NonNull ImageView logo, @NonNull ProgressBar progressBar,
      @NonNull ImageView rankEntrance, @NonNull ImageView rule, @NonNull ImageView sound,
      @NonNull ConstraintLayout viewBase) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dismiss = dismiss;
    this.logo = logo;
    this.progressBar = progressBar;
    this.rankEntrance = rankEntrance;
    this.rule = rule;
    this.sound = sound;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: no parent for layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDrumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand if requested; with attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_drum_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDrumDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block; because id is set before each lookup, it
    // then identifies the first missing view, and the lookups after it are skipped.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = (ImageView) ViewFinder.find(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = (ImageView) ViewFinder.find(rootView, R.id.dismiss);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewFinder.find(rootView, R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.find(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rank_entrance;
      ImageView rankEntrance = (ImageView) ViewFinder.find(rootView, R.id.rank_entrance);
      if (rankEntrance == null) {
        break missingId;
      }

      id = R.id.rule;
      ImageView rule = (ImageView) ViewFinder.find(rootView, R.id.rule);
      if (rule == null) {
        break missingId;
      }

      id = R.id.sound;
      ImageView sound = (ImageView) ViewFinder.find(rootView, R.id.sound);
      if (sound == null) {
        break missingId;
      }

      // This cast, like the one passed as rootView, throws ClassCastException if the inflated root
      // is not a ConstraintLayout.
      ConstraintLayout viewBase = (ConstraintLayout) rootView;

      return new ViewDrumDialogBinding((ConstraintLayout) rootView, cancel, dismiss, logo,
          progressBar, rankEntrance, rule, sound, viewBase);
    }
    // The id is turned into its package:id/name resource name so the exception message names the
    // missing view, for example one ending in id/progress_bar when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
