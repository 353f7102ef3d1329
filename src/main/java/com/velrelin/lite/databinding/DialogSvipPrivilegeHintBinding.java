/*
 * Gives typed access to the dialog_svip_privilege_hint layout through view binding, without the
 * data binding runtime. inflate creates the tree and passes it to bind, which looks up the help,
 * room_state and tips views in turn. The first missing view stops the lookup with a
 * NullPointerException that names its resource id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class DialogSvipPrivilegeHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View help;

  @NonNull
  public final View roomState;

  @NonNull
  public final TextView tips;

  /**
   * Private, so a binding only comes from bind, which has already checked that every view exists.
   */
  private DialogSvipPrivilegeHintBinding(@NonNull LinearLayout rootView, @NonNull View help, @NonNull View roomState, @NonNull TextView tips) {
    this.rootView = rootView;
    this.help = help;
    this.roomState = roomState;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSvipPrivilegeHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSvipPrivilegeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand, so the returned root is
    // the layout's own root; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_svip_privilege_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSvipPrivilegeHintBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump out with id still holding the id that
    // failed.
    missingId: {
      id = R.id.help;
      View help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.room_state;
      View roomState = ViewBindings.findChildViewById(rootView, id);
      if (roomState == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new DialogSvipPrivilegeHintBinding((LinearLayout) rootView, help, roomState, tips);
    }
    // For example, if room_state is absent, id still equals R.id.room_state and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
