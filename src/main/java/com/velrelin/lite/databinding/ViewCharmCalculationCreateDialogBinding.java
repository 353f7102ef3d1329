/*
 * Wraps an inflated dialog layout in a holder whose final fields point at its eight child views
 * and its ConstraintLayout root. Both inflate overloads end in bind. bind looks up each child by
 * id in a fixed order, then either builds the holder or throws on the first view it cannot find.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewCharmCalculationCreateDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final ImageButton btnLess;

  @NonNull
  public final EditText editDesc;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconRule;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field is ever null.
   */
  private ViewCharmCalculationCreateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAdd, @NonNull Button btnCreate, @NonNull ImageButton btnLess,
      @NonNull EditText editDesc, @NonNull ImageView iconClose, @NonNull ImageView iconRule,
      @NonNull TextView textTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCreate = btnCreate;
    this.btnLess = btnLess;
    this.editDesc = editDesc;
    this.iconClose = iconClose;
    this.iconRule = iconRule;
    this.textTime = textTime;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCharmCalculationCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCharmCalculationCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the returned View is the layout root and not the
    // parent; the addView below does any attaching. parent is still passed so the root gets layout
    // params suited to it.
    View root = inflater.inflate(R.layout.view_charm_calculation_create_dialog, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCharmCalculationCreateDialogBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each null lookup breaks out of this labeled block and falls through to the throw; success
    // returns from inside it.
    missingId: {
      id = R.id.btn_add;
      // The cast assumes the view with this id is an ImageButton; any other widget type fails with
      // ClassCastException.
      ImageButton btnAdd = (ImageButton) ViewFinder.findView(rootView, R.id.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_create;
      Button btnCreate = (Button) ViewFinder.findView(rootView, R.id.btn_create);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_less;
      ImageButton btnLess = (ImageButton) ViewFinder.findView(rootView, R.id.btn_less);
      if (btnLess == null) {
        break missingId;
      }

      id = R.id.edit_desc;
      EditText editDesc = (EditText) ViewFinder.findView(rootView, R.id.edit_desc);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = (ImageView) ViewFinder.findView(rootView, R.id.icon_close);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.icon_rule;
      ImageView iconRule = (ImageView) ViewFinder.findView(rootView, R.id.icon_rule);
      if (iconRule == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = (TextView) ViewFinder.findView(rootView, R.id.text_time);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findView(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new ViewCharmCalculationCreateDialogBinding((ConstraintLayout) rootView, btnAdd,
          btnCreate, btnLess, editDesc, iconClose, iconRule, textTime, title);
    }
    // Example: if btn_create is the first lookup to return null, id is R.id.btn_create here and
    // the message ends with that id's full resource name; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
