/*
 * Binds the view_chat_room_treasure_float layout, whose LinearLayout root has one required text
 * view, textTreasureCountDown. inflate builds the tree and passes its root to bind, which either
 * returns the binding or throws, naming the missing id.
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

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomTreasureFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTreasureCountDown;

  private ViewChatRoomTreasureFloatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textTreasureCountDown) {
    this.rootView = rootView;
    this.textTreasureCountDown = textTreasureCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomTreasureFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomTreasureFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added below only when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_treasure_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomTreasureFloatBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block. The id is checked once and the error is
    // thrown directly, with the same message form, ending in id/text_treasure_count_down.
    int id = R.id.text_treasure_count_down;
    TextView textTreasureCountDown = (TextView) ViewFinder.find(rootView, id);
    if (textTreasureCountDown == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout fails this cast, even though the text view was found.
    return new ViewChatRoomTreasureFloatBinding((LinearLayout) rootView, textTreasureCountDown);
  }
}
