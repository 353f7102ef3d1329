/*
 * Binds the view_chat_room_cert_bonus layout, giving typed access to a close ImageView, a
 * RecyclerView and a title TextView under a ConstraintLayout root. The inflate overloads create
 * the tree and pass it to bind. bind finds the three children in order and constructs the binding,
 * or throws a NullPointerException naming the first child it could not find.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrelin.lite.R;

/**
 * The fields are final and set once, so a binding always points at the views of the tree it was
 * built from; inflating again yields a new binding with new views.
 */
public final class ViewChatRoomCertBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private ViewChatRoomCertBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomCertBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the caller must place getRoot() into
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomCertBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_room_cert_bonus, parent, false);
    // Attaching is done here rather than by the inflater, so the returned root is the inflated
    // layout and never parent; parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomCertBonusBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be reported by name.
    int id;
    // If both recycler and title are missing, id still holds recycler when the break fires, so
    // recycler is the one reported.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a wrong root type surfaces as ClassCastException
      // only after all three children are found.
      return new ViewChatRoomCertBonusBinding((ConstraintLayout) rootView, close, recycler, title);
    }
    // For example, a missing title gives "Missing required view with ID:
    // com.velrelin.lite:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
