/*
 * Wraps an inflated layout whose root is a RatioConstraintLayout holding eight SeatView children,
 * and exposes each seat as a final field. Callers either use inflate, which builds the view tree
 * and passes it to bind, or call bind on a view they already hold. bind resolves every seat by id
 * before it calls the private constructor, so an instance is never built with a seat missing.
 * getRoot hands back the same root view that bind received.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.widget.seat.SeatView;

import androidx.viewbinding.ViewBindings;

public final class ViewChatRoomSeatStyle8Binding implements ViewBinding {
  @NonNull
  private final RatioConstraintLayout rootView;

  /**
   * Seats are numbered from one: seat1 is found under R.id.seat_1, and so on up to seat8 under
   * R.id.seat_8.
   */
  @NonNull
  public final SeatView seat1;

  @NonNull
  public final SeatView seat2;

  @NonNull
  public final SeatView seat3;

  @NonNull
  public final SeatView seat4;

  @NonNull
  public final SeatView seat5;

  @NonNull
  public final SeatView seat6;

  @NonNull
  public final SeatView seat7;

  @NonNull
  public final SeatView seat8;

  private ViewChatRoomSeatStyle8Binding(@NonNull RatioConstraintLayout rootView,
      @NonNull SeatView seat1, @NonNull SeatView seat2, @NonNull SeatView seat3,
      @NonNull SeatView seat4, @NonNull SeatView seat5, @NonNull SeatView seat6,
      @NonNull SeatView seat7, @NonNull SeatView seat8) {
    this.rootView = rootView;
    this.seat1 = seat1;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat4 = seat4;
    this.seat5 = seat5;
    this.seat6 = seat6;
    this.seat7 = seat7;
    this.seat8 = seat8;
  }

  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSeatStyle8Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false creates the root detached, with no layout params taken from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatStyle8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is left to the next step. A call with attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_seat_style_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSeatStyle8Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A break leaves this block, skips the constructor and reaches the throw below while id still
    // holds the lookup that failed. For example, if seat_1 to seat_3 resolve and seat_4 does not,
    // the message names seat_4 and seats 5 to 8 are never searched.
    missingId: {
      id = R.id.seat_1;
      // If a view with this id exists but is not a SeatView, the cast throws ClassCastException
      // instead of the missing-view error.
      SeatView seat1 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat1 == null) {
        break missingId;
      }

      id = R.id.seat_2;
      SeatView seat2 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat2 == null) {
        break missingId;
      }

      id = R.id.seat_3;
      SeatView seat3 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat3 == null) {
        break missingId;
      }

      id = R.id.seat_4;
      SeatView seat4 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat4 == null) {
        break missingId;
      }

      id = R.id.seat_5;
      SeatView seat5 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat5 == null) {
        break missingId;
      }

      id = R.id.seat_6;
      SeatView seat6 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat6 == null) {
        break missingId;
      }

      id = R.id.seat_7;
      SeatView seat7 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat7 == null) {
        break missingId;
      }

      id = R.id.seat_8;
      SeatView seat8 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat8 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is handed a view that is not a
      // RatioConstraintLayout.
      return new ViewChatRoomSeatStyle8Binding((RatioConstraintLayout) rootView, seat1, seat2,
          seat3, seat4, seat5, seat6, seat7, seat8);
    }
    // Turns the numeric id into its resource name so the exception text identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
