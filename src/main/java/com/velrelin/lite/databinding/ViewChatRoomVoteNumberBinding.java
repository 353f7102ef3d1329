/*
 * Binds the view_chat_room_vote_number layout, whose root must be a LinearLayout, to typed fields:
 * four radio buttons, their radio group and a nested confirm-and-cancel binding for the bottom
 * bar. Both inflate overloads inflate the layout and then call bind, and bind can also be called
 * directly on an already inflated root. bind looks up each child by ID in a fixed order and throws
 * at the first one that is absent. As a result, a constructed instance never holds a null field.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class ViewChatRoomVoteNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton count0;

  @NonNull
  public final RadioButton count1;

  @NonNull
  public final RadioButton count10;

  @NonNull
  public final RadioButton count100;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * This field holds a nested binding rather than a raw view, so callers reach the bottom bar's
   * own children through its fields.
   */
  @NonNull
  public final LayoutConfirmAndCancelDarBinding bottomView;

  private ViewChatRoomVoteNumberBinding(@NonNull LinearLayout rootView, @NonNull RadioButton count0, @NonNull RadioButton count1, @NonNull RadioButton count10, @NonNull RadioButton count100, @NonNull RadioGroup radioGroup, @NonNull LayoutConfirmAndCancelDarBinding bottomView) {
    this.rootView = rootView;
    this.count0 = count0;
    this.count1 = count1;
    this.count10 = count10;
    this.count100 = count100;
    this.radioGroup = radioGroup;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomVoteNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no layout params from a parent
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomVoteNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, passing it with attachToRoot false still lets the inflater build
    // matching layout params, and the add is done by hand below only when requested.
    View root = inflater.inflate(R.layout.view_chat_room_vote_number, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomVoteNumberBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the ID
    // being searched. For example, if count10 is absent, id equals R.id.count10 and the exception
    // names that view.
    missingId: {
      id = R.id.count0;
      RadioButton count0 = ViewBindings.findChildViewById(rootView, id);
      if (count0 == null) {
        break missingId;
      }

      id = R.id.count1;
      RadioButton count1 = ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count10;
      RadioButton count10 = ViewBindings.findChildViewById(rootView, id);
      if (count10 == null) {
        break missingId;
      }

      id = R.id.count100;
      RadioButton count100 = ViewBindings.findChildViewById(rootView, id);
      if (count100 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind, which resolves the bottom bar's
      // children.
      LayoutConfirmAndCancelDarBinding binding_bottomView = LayoutConfirmAndCancelDarBinding.bind(bottomView);

      // The cast requires the root to be a LinearLayout, and any other root type fails here with
      // ClassCastException.
      return new ViewChatRoomVoteNumberBinding((LinearLayout) rootView, count0, count1, count10, count100, radioGroup, binding_bottomView);
    }
    // This line is reached only after a null lookup, and getResourceName turns the numeric id into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
