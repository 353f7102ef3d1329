/*
 * View binding for fragment_type_of_chat_room_list, with no observable state or rebinding. inflate
 * builds the view tree and then calls bind, which finds five required children by id and fails at
 * once if any is absent. The root must be a LinearLayout, since bind casts it to that type and
 * getRoot returns it.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.velrelin.lite.R;

public final class FragmentTypeOfChatRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View llChatRoomDynamic;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recyclerChatRoomList;

  @NonNull
  public final RecyclerView recyclerDynamic;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentTypeOfChatRoomListBinding(@NonNull LinearLayout rootView, @NonNull View llChatRoomDynamic, @NonNull ProgressLinearLayout progressActivity, @NonNull RecyclerView recyclerChatRoomList, @NonNull RecyclerView recyclerDynamic, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llChatRoomDynamic = llChatRoomDynamic;
    this.progressActivity = progressActivity;
    this.recyclerChatRoomList = recyclerChatRoomList;
    this.recyclerDynamic = recyclerDynamic;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeOfChatRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeOfChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; the attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_type_of_chat_room_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeOfChatRoomListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this labelled block leaves id naming the
    // first view that was missing. Control reaches the error below only through such a break.
    missingId: {
      id = R.id.ll_chat_room_dynamic;
      View llChatRoomDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llChatRoomDynamic == null) {
        break missingId;
      }

      id = R.id.progress_activity;
      // findChildViewById searches the whole subtree of rootView, not just its direct children.
      ProgressLinearLayout progressActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressActivity == null) {
        break missingId;
      }

      id = R.id.recycler_chat_room_list;
      RecyclerView recyclerChatRoomList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChatRoomList == null) {
        break missingId;
      }

      id = R.id.recycler_dynamic;
      RecyclerView recyclerDynamic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDynamic == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentTypeOfChatRoomListBinding((LinearLayout) rootView, llChatRoomDynamic, progressActivity, recyclerChatRoomList, recyclerDynamic, tvType);
    }
    // Resolves id to a full resource name of the form package:id/name, e.g. ending in id/tv_type
    // when the TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
