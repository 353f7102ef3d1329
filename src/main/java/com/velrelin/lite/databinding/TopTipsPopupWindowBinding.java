/*
 * Gives typed access to the top tips popup layout: a ConstraintLayout root holding a Button and a
 * TextView for content. inflate builds the tree and passes it to bind. bind looks up both children
 * in a fixed order and fails with the resource name of the first one it cannot find.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrelin.lite.R;

public final class TopTipsPopupWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView content;

  private TopTipsPopupWindowBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.btn = btn;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTipsPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTipsPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching waits for the check below. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.top_tips_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTipsPopupWindowBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress, so a break out of the labeled block reports exactly the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btn;
      // btn is checked first, so if both views are missing the error names btn.
      Button btn = ViewBindings.findChildViewById(rootView, R.id.btn);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      // Reached only when both views were found. The root must be a ConstraintLayout or the cast
      // throws.
      return new TopTipsPopupWindowBinding((ConstraintLayout) rootView, btn, content);
    }
    // Runs only after a break, turning the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
