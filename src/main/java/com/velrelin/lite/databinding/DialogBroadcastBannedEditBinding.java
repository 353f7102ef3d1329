/*
 * Wraps the dialog_broadcast_banned_edit layout in a typed handle holding an EditText, an
 * ImageView and two TextViews under a LinearLayout root. Both inflate overloads inflate the layout
 * and then call bind. bind finds all four children in a fixed order or throws, naming the first
 * one missing.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class DialogBroadcastBannedEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.EditText reasonDescription;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView times;

  private DialogBroadcastBannedEditBinding(@NonNull LinearLayout rootView, @NonNull android.widget.EditText reasonDescription, @NonNull ImageView selectImg, @NonNull TextView time, @NonNull TextView times) {
    this.rootView = rootView;
    this.reasonDescription = reasonDescription;
    this.selectImg = selectImg;
    this.time = time;
    this.times = times;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBroadcastBannedEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBroadcastBannedEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_broadcast_banned_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBroadcastBannedEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break on the first null leaves id naming that
    // view; the checks run in order from reason_description through select_img and time to times.
    missingId: {
      id = R.id.reason_description;
      // Each assignment casts to the declared type, so a view of another class under that id
      // throws ClassCastException instead of breaking out.
      android.widget.EditText reasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (reasonDescription == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // times is a separate id from time; if only times is missing, the message names times.
      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogBroadcastBannedEditBinding((LinearLayout) rootView, reasonDescription, selectImg, time, times);
    }
    // Converts the failing numeric id to its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
