/*
 * Binds the view_chat_room_bottom_tools_dialog layout: a LinearLayout root with a title, two
 * RecyclerViews and two LinearLayout sections. inflate builds the tree, adds it to a parent if
 * asked, and hands it to bind. bind finds the five required children in order and builds a holder
 * with final fields. The first child not found stops the search, and its resource name goes into
 * the thrown NullPointerException.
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

import com.velrelin.lite.R;

/**
 * The ID recycler is also used by ViewChatRoomBottomToolsBinding and ViewChatRoomCertBonusBinding;
 * each binding searches only under the root it is given, so the same ID resolves to that layout's
 * own view.
 */
public final class ViewChatRoomBottomToolsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerGame;

  @NonNull
  public final LinearLayout viewHotGame;

  @NonNull
  public final LinearLayout viewPartyGame;

  private ViewChatRoomBottomToolsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameTitle, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerGame, @NonNull LinearLayout viewHotGame,
      @NonNull LinearLayout viewPartyGame) {
    this.rootView = rootView;
    this.gameTitle = gameTitle;
    this.recycler = recycler;
    this.recyclerGame = recyclerGame;
    this.viewHotGame = viewHotGame;
    this.viewPartyGame = viewPartyGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBottomToolsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBottomToolsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_room_bottom_tools_dialog, parent, false);
    // Adding after inflation keeps the inflated root as the returned view; a true flag with a null
    // parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBottomToolsDialogBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be reported by name.
    int id;
    // Lookup order decides the report when several views are missing: with both recycler and
    // view_party_game gone, the error names recycler, because the break fires there first.
    missingId: {
      id = R.id.game_title;
      TextView gameTitle = ViewBindings.findChildViewById(rootView, R.id.game_title);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_game;
      RecyclerView recyclerGame = ViewBindings.findChildViewById(rootView, R.id.recycler_game);
      if (recyclerGame == null) {
        break missingId;
      }

      id = R.id.view_hot_game;
      LinearLayout viewHotGame = ViewBindings.findChildViewById(rootView, R.id.view_hot_game);
      if (viewHotGame == null) {
        break missingId;
      }

      id = R.id.view_party_game;
      LinearLayout viewPartyGame = ViewBindings.findChildViewById(rootView, R.id.view_party_game);
      if (viewPartyGame == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so only a root of the right type with every
      // child present gets past this point.
      return new ViewChatRoomBottomToolsDialogBinding((LinearLayout) rootView, gameTitle, recycler,
          recyclerGame, viewHotGame, viewPartyGame);
    }
    // For example, a missing recycler_game gives "Missing required view with ID:
    // com.velrelin.lite:id/recycler_game".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
