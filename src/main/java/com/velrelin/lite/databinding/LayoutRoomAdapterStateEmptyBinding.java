/*
 * Binds an empty-state layout rooted in a LinearLayout to its one required child, rtvFindRoom,
 * typed only as View. Inflation always ends in bind, which throws with the resource name when that
 * child is absent.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class LayoutRoomAdapterStateEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View rtvFindRoom;

  private LayoutRoomAdapterStateEmptyBinding(@NonNull LinearLayout rootView, @NonNull View rtvFindRoom) {
    this.rootView = rootView;
    this.rtvFindRoom = rtvFindRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomAdapterStateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomAdapterStateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root. Attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_room_adapter_state_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomAdapterStateEmptyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break here means rtv_find_room was not found under the root.
    missingId: {
      id = R.id.rtv_find_room;
      View rtvFindRoom = ViewBindings.findChildViewById(rootView, id);
      if (rtvFindRoom == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutRoomAdapterStateEmptyBinding((LinearLayout) rootView, rtvFindRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
