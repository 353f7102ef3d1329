/*
 * Holds typed references to the lucky-fruit detail panel's views, found by id in an inflated
 * view_chat_room_game_lucky_fruit_detail layout. bind treats the root itself as baseContent and
 * looks up three children: close, recycler and textTitle. If one is missing it throws
 * NullPointerException with the first missing id's name.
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

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomGameLuckyFruitDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout baseContent;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textTitle;

  private ViewChatRoomGameLuckyFruitDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseContent, @NonNull ImageView close,
      @NonNull RecyclerView recycler, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.baseContent = baseContent;
    this.close = close;
    this.recycler = recycler;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomGameLuckyFruitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomGameLuckyFruitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; attaching happens below, before bind. A failed bind
    // therefore leaves the root in parent, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.view_chat_room_game_lucky_fruit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomGameLuckyFruitDetailBinding bind(@NonNull View rootView) {
    // Every required child view must be found; otherwise the missing ID is reported.
    int id;
    missingId: {
      // The cast runs before any lookup and with no id check, so a root of another type throws
      // ClassCastException, not the missing-view error. id is not yet assigned here, which is fine
      // because every break follows an assignment.
      ConstraintLayout baseContent = (ConstraintLayout) rootView;

      id = R.id.close;
      ImageView close = ViewFinder.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewFinder.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewFinder.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewChatRoomGameLuckyFruitDetailBinding((ConstraintLayout) rootView, baseContent,
          close, recycler, textTitle);
    }
    // id still holds the failed lookup, for example R.id.recycler if close was found but recycler
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
