/*
 * Binds the layout_home_header_rank_room layout to typed fields. The inflate overloads build the
 * view tree and pass its root to bind, which finds the list and label children by ID and calls the
 * private constructor, so an instance only exists with every field set.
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

import com.velrelin.lite.R;

import views.ViewFinder;

public final class LayoutHomeHeaderRankRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child view: bind reuses the root itself, cast to LinearLayout, for this field.
   */
  @NonNull
  public final LinearLayout llRankRoom;

  @NonNull
  public final RecyclerView rankRoomList;

  @NonNull
  public final TextView tag;

  private LayoutHomeHeaderRankRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRankRoom, @NonNull RecyclerView rankRoomList,
      @NonNull TextView tag) {
    this.rootView = rootView;
    this.llRankRoom = llRankRoom;
    this.rankRoomList = rankRoomList;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderRankRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderRankRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater size the root for it, but attaching is left to the addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_header_rank_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderRankRoomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the first
    // missing view's ID. If both children are absent, only rank_room_list is reported.
    missingId: {
      LinearLayout llRankRoom = (LinearLayout) rootView;

      id = R.id.rank_room_list;
      RecyclerView rankRoomList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rankRoomList == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new LayoutHomeHeaderRankRoomBinding((LinearLayout) rootView, llRankRoom, rankRoomList,
          tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
