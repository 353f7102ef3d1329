/*
 * Binds the vote-duration layout, which has a `LinearLayout` root holding a radio group of four
 * buttons and a bottom bar. The bottom bar is bound as a nested `LayoutConfirmAndCancelDarBinding`
 * rather than as a plain view. `bind` finds each child by id in a fixed order and builds the
 * binding only when all are present; otherwise it throws a `NullPointerException` naming the first
 * missing id.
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

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomVoteDurationBinding implements ViewBinding {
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
   * A nested binding for the included bottom bar. Its own child views are reached through this
   * object, not as fields here.
   */
  @NonNull
  public final LayoutConfirmAndCancelDarBinding viewBottom;

  /**
   * Called only from `bind` after every lookup succeeded.
   */
  private ViewChatRoomVoteDurationBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton count0, @NonNull RadioButton count1, @NonNull RadioButton count10,
      @NonNull RadioButton count100, @NonNull RadioGroup radioGroup,
      @NonNull LayoutConfirmAndCancelDarBinding viewBottom) {
    this.rootView = rootView;
    this.count0 = count0;
    this.count1 = count1;
    this.count10 = count10;
    this.count100 = count100;
    this.radioGroup = radioGroup;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomVoteDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomVoteDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_room_vote_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomVoteDurationBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    // `id` is set before each lookup so that, when the block is left, it identifies the first
    // absent view.
    missingId: {
      id = R.id.count0;
      RadioButton count0 = ViewFinder.findChildViewById(rootView, id);
      if (count0 == null) {
        break missingId;
      }

      id = R.id.count1;
      RadioButton count1 = ViewFinder.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count10;
      RadioButton count10 = ViewFinder.findChildViewById(rootView, id);
      if (count10 == null) {
        break missingId;
      }

      id = R.id.count100;
      RadioButton count100 = ViewFinder.findChildViewById(rootView, id);
      if (count100 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewFinder.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // The bottom bar is first located as a plain `View`, because the nested binding builds its
      // own fields from it.
      View viewBottom = ViewFinder.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }
      // The nested `bind` resolves the bottom bar's children. This happens only after all five
      // earlier views were found.
      LayoutConfirmAndCancelDarBinding binding_viewBottom = LayoutConfirmAndCancelDarBinding.bind(viewBottom);

      return new ViewChatRoomVoteDurationBinding((LinearLayout) rootView, count0, count1, count10,
          count100, radioGroup, binding_viewBottom);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
