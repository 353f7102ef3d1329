/*
 * Holds typed references to the ten SeatView children of view_chat_room_seat_style_10, whose root
 * is a RatioConstraintLayout. inflate creates the tree and attaches it through addView only when
 * asked, then calls bind. bind looks up seat_1 to seat_10 and builds the holder, throwing
 * NullPointerException with the resource name of the first seat not found. Each field seatN comes
 * from id seat_N, so callers can map a seat number to a field.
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

import views.ViewFinder;

/**
 * All ten seat fields are non-null in any instance, because only bind calls the private
 * constructor, and only after every lookup has succeeded.
 */
public final class ViewChatRoomSeatStyle10Binding implements ViewBinding {
  /**
   * Typed as RatioConstraintLayout; bind casts the root to it, so a layout with another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RatioConstraintLayout rootView;

  @NonNull
  public final SeatView seat1;

  @NonNull
  public final SeatView seat10;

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

  @NonNull
  public final SeatView seat9;

  private ViewChatRoomSeatStyle10Binding(@NonNull RatioConstraintLayout rootView,
      @NonNull SeatView seat1, @NonNull SeatView seat10, @NonNull SeatView seat2,
      @NonNull SeatView seat3, @NonNull SeatView seat4, @NonNull SeatView seat5,
      @NonNull SeatView seat6, @NonNull SeatView seat7, @NonNull SeatView seat8,
      @NonNull SeatView seat9) {
    this.rootView = rootView;
    this.seat1 = seat1;
    this.seat10 = seat10;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat4 = seat4;
    this.seat5 = seat5;
    this.seat6 = seat6;
    this.seat7 = seat7;
    this.seat8 = seat8;
    this.seat9 = seat9;
  }

  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSeatStyle10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatStyle10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_chat_room_seat_style_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order seat_1, seat_10, seat_2 through seat_9. If both seat_3 and seat_10
   * are absent, the exception names seat_10, because it is checked first.
   */
  @NonNull
  public static ViewChatRoomSeatStyle10Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.seat_1;
      SeatView seat1 = (SeatView) ViewFinder.findChildViewById(rootView, R.id.seat_1);
      if (seat1 == null) {
        break missingId;
      }

      id = R.id.seat_10;
      SeatView seat10 = (SeatView) ViewFinder.findChildViewById(rootView, R.id.seat_10);
      if (seat10 == null) {
        break missingId;
      }

      id = R.id.seat_2;
      SeatView seat2 = (SeatView) ViewFinder.findChildViewById(rootView, R.id.seat_2);
      if (seat2 == null) {
        break missingId;
      }

      id = R.id.seat_3;
      SeatView seat3 = (SeatView) ViewFinder.findChildViewById(rootView, R.id.seat_3);
      if (seat3 == null) {
        break missingId;
      }

      id = R.id.seat_4;
      SeatView seat4 = (SeatView) ViewFinder.findChildViewById(rootView, R.id.seat_4);
      if (seat4 == null) {
        break missingId;
      }

      id = R.id.seat_5;
      SeatView seat5 = (SeatView) ViewFinder.findChildViewById(rootView, R.id.seat_5);
      if (seat5 == null) {
        break missingId;
      }

      id = R.id.seat_6;
      SeatView seat6 = (SeatView) ViewFinder.findChildViewById(rootView, R.id.seat_6);
      if (seat6 == null) {
        break missingId;
      }

      id = R.id.seat_7;
      SeatView seat7 = (SeatView) ViewFinder.findChildViewById(rootView, R.id.seat_7);
      if (seat7 == null) {
        break missingId;
      }

      id = R.id.seat_8;
      SeatView seat8 = (SeatView) ViewFinder.findChildViewById(rootView, R.id.seat_8);
      if (seat8 == null) {
        break missingId;
      }

      id = R.id.seat_9;
      SeatView seat9 = (SeatView) ViewFinder.findChildViewById(rootView, R.id.seat_9);
      if (seat9 == null) {
        break missingId;
      }

      // Arguments follow the parameter order seat1, seat10, seat2 and so on, not numeric order.
      // Since every argument is a SeatView, swapping two would still compile but bind the wrong
      // seats.
      return new ViewChatRoomSeatStyle10Binding((RatioConstraintLayout) rootView, seat1, seat10,
          seat2, seat3, seat4, seat5, seat6, seat7, seat8, seat9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown during bind, so a layout missing any seat fails at inflation rather than on later
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
