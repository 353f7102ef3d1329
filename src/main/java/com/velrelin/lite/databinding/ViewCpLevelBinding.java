/*
 * Binds the view_cp_level layout, with a LinearLayout root, to fifteen typed children. These are a
 * current-level text, six level images numbered 0 to 5, six matching level texts and an inner
 * ConstraintLayout. inflate builds the tree and calls bind. bind looks up the fourteen children in
 * declaration order and throws on the first missing one, so every field of a returned instance is
 * non-null. Callers that treat the levels as a series must index the numbered fields themselves,
 * since no array or list groups them.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class ViewCpLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a TextView separate from the six numbered level texts.
   */
  @NonNull
  public final TextView currentLevel;

  /**
   * The six level images are found by the IDs level0 through level5, and each stands alone as a
   * field with no shared array.
   */
  @NonNull
  public final android.widget.ImageView level0;

  @NonNull
  public final android.widget.ImageView level1;

  @NonNull
  public final android.widget.ImageView level2;

  @NonNull
  public final android.widget.ImageView level3;

  @NonNull
  public final android.widget.ImageView level4;

  @NonNull
  public final android.widget.ImageView level5;

  /**
   * TextView and android.widget.TextView name the same class, so the fully qualified spelling
   * changes nothing about the field.
   */
  @NonNull
  public final android.widget.TextView levelText0;

  @NonNull
  public final android.widget.TextView levelText1;

  @NonNull
  public final android.widget.TextView levelText2;

  @NonNull
  public final android.widget.TextView levelText3;

  @NonNull
  public final android.widget.TextView levelText4;

  @NonNull
  public final android.widget.TextView levelText5;

  /**
   * This is an inner ConstraintLayout found by the ID root_layout, and it is not the object
   * returned by getRoot, which is the outer LinearLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ViewCpLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView currentLevel, @NonNull android.widget.ImageView level0, @NonNull android.widget.ImageView level1, @NonNull android.widget.ImageView level2, @NonNull android.widget.ImageView level3, @NonNull android.widget.ImageView level4, @NonNull android.widget.ImageView level5, @NonNull android.widget.TextView levelText0, @NonNull android.widget.TextView levelText1, @NonNull android.widget.TextView levelText2, @NonNull android.widget.TextView levelText3, @NonNull android.widget.TextView levelText4, @NonNull android.widget.TextView levelText5, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.currentLevel = currentLevel;
    this.level0 = level0;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
    this.level5 = level5;
    this.levelText0 = levelText0;
    this.levelText1 = levelText1;
    this.levelText2 = levelText2;
    this.levelText3 = levelText3;
    this.levelText4 = levelText4;
    this.levelText5 = levelText5;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCpLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and the add is done by hand just below.
    View root = inflater.inflate(R.layout.view_cp_level, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCpLevelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order with id updated before each one. If level_text3 is absent, ten
    // lookups have passed, id holds R.id.level_text3 and that name appears in the exception.
    missingId: {
      id = R.id.current_level;
      TextView currentLevel = ViewBindings.findChildViewById(rootView, id);
      if (currentLevel == null) {
        break missingId;
      }

      id = R.id.level0;
      android.widget.ImageView level0 = ViewBindings.findChildViewById(rootView, id);
      if (level0 == null) {
        break missingId;
      }

      id = R.id.level1;
      android.widget.ImageView level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level2;
      android.widget.ImageView level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level3;
      android.widget.ImageView level3 = ViewBindings.findChildViewById(rootView, id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.level4;
      android.widget.ImageView level4 = ViewBindings.findChildViewById(rootView, id);
      if (level4 == null) {
        break missingId;
      }

      id = R.id.level5;
      android.widget.ImageView level5 = ViewBindings.findChildViewById(rootView, id);
      if (level5 == null) {
        break missingId;
      }

      id = R.id.level_text0;
      android.widget.TextView levelText0 = ViewBindings.findChildViewById(rootView, id);
      if (levelText0 == null) {
        break missingId;
      }

      id = R.id.level_text1;
      android.widget.TextView levelText1 = ViewBindings.findChildViewById(rootView, id);
      if (levelText1 == null) {
        break missingId;
      }

      id = R.id.level_text2;
      android.widget.TextView levelText2 = ViewBindings.findChildViewById(rootView, id);
      if (levelText2 == null) {
        break missingId;
      }

      id = R.id.level_text3;
      android.widget.TextView levelText3 = ViewBindings.findChildViewById(rootView, id);
      if (levelText3 == null) {
        break missingId;
      }

      id = R.id.level_text4;
      android.widget.TextView levelText4 = ViewBindings.findChildViewById(rootView, id);
      if (levelText4 == null) {
        break missingId;
      }

      id = R.id.level_text5;
      android.widget.TextView levelText5 = ViewBindings.findChildViewById(rootView, id);
      if (levelText5 == null) {
        break missingId;
      }

      // This lookup runs last, so a layout missing only this container still fails after all
      // thirteen other children were found.
      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The outer root must be a LinearLayout for this cast to succeed.
      return new ViewCpLevelBinding((LinearLayout) rootView, currentLevel, level0, level1, level2, level3, level4, level5, levelText0, levelText1, levelText2, levelText3, levelText4, levelText5, rootLayout);
    }
    // This line is reached only after a break, and it turns the failing id into its resource name
    // for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
