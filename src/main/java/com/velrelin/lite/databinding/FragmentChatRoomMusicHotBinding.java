/*
 * Binds the fragment_chat_room_music_hot layout through view binding, exposing a RecyclerView and
 * an InputLayoutView named search beside the LinearLayout root. bind looks up the two views in
 * order, recycler then search, and builds the object only when both are found. Otherwise it throws
 * an exception naming the first id that was missing. The inflate overloads only create the tree,
 * optionally add it to a parent, and then call bind.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.velrelin.lite.R;

public final class FragmentChatRoomMusicHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final InputLayoutView search;

  private FragmentChatRoomMusicHotBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler, @NonNull InputLayoutView search) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomMusicHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomMusicHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the root itself. If attachToParent is
    // true, it is added afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_chat_room_music_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomMusicHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // id is reassigned before each lookup. If recycler is found but search is not, the exception
      // names R.id.search.
      id = R.id.search;
      InputLayoutView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentChatRoomMusicHotBinding((LinearLayout) rootView, recycler, search);
    }
    // Converts the id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
