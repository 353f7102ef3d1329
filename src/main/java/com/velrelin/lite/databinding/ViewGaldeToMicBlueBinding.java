/*
 * A plain view binding for the R.layout.view_room_pk_mic_blue layout, holding ten SeatViewPk
 * handles found by id under a root view. inflate adds the layout's content to the given parent and
 * then binds against the parent itself. bind looks the ten ids up in a fixed order. If all ten are
 * found, it builds the binding. Otherwise it throws a NullPointerException naming the first id
 * that came back null. ViewGaldeToBindingImpl uses bind on slot 4 of its bindings array.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;
import com.velrelin.lite.view.room.widget.galdeto.view.SeatViewPk;

import views.ViewFinder;

/**
 * final with a private constructor, so bind is the only way to obtain an instance.
 */
public final class ViewGaldeToMicBlueBinding implements ViewBinding {
  /**
   * The view the lookups ran against; after inflate this is the caller's parent, not a view from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SeatViewPk seatView1;

  @NonNull
  public final SeatViewPk seatView10;

  @NonNull
  public final SeatViewPk seatView2;

  @NonNull
  public final SeatViewPk seatView3;

  @NonNull
  public final SeatViewPk seatView4;

  @NonNull
  public final SeatViewPk seatView5;

  @NonNull
  public final SeatViewPk seatView6;

  @NonNull
  public final SeatViewPk seatView7;

  @NonNull
  public final SeatViewPk seatView8;

  @NonNull
  public final SeatViewPk seatView9;

  private ViewGaldeToMicBlueBinding(@NonNull View rootView, @NonNull SeatViewPk seatView1,
      @NonNull SeatViewPk seatView10, @NonNull SeatViewPk seatView2, @NonNull SeatViewPk seatView3,
      @NonNull SeatViewPk seatView4, @NonNull SeatViewPk seatView5, @NonNull SeatViewPk seatView6,
      @NonNull SeatViewPk seatView7, @NonNull SeatViewPk seatView8, @NonNull SeatViewPk seatView9) {
    this.rootView = rootView;
    this.seatView1 = seatView1;
    this.seatView10 = seatView10;
    this.seatView2 = seatView2;
    this.seatView3 = seatView3;
    this.seatView4 = seatView4;
    this.seatView5 = seatView5;
    this.seatView6 = seatView6;
    this.seatView7 = seatView7;
    this.seatView8 = seatView8;
    this.seatView9 = seatView9;
  }

  /**
   * Returns whatever view bind received, so after inflate it returns the parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGaldeToMicBlueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because the annotation does not stop a null at run time; the seats are looked
    // up under parent, so a null parent could not be bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which makes the seats descendants of parent for
    // the lookups that follow.
    inflater.inflate(R.layout.view_room_pk_mic_blue, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGaldeToMicBlueBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup either continues or breaks out of this block; falling out of it is only possible
    // through a break.
    missingId: {
      id = R.id.seat_view1;
      // The cast assumes the view with this id is a SeatViewPk; a different type fails with
      // ClassCastException, not with the missing-view error.
      SeatViewPk seatView1 = (SeatViewPk) ViewFinder.findChildViewById(rootView, id);
      if (seatView1 == null) {
        break missingId;
      }

      // Lookups follow field order, not numeric order, so seat_view10 is checked second; if
      // seat_view1 and seat_view10 are both absent, the error names seat_view1.
      id = R.id.seat_view10;
      SeatViewPk seatView10 = (SeatViewPk) ViewFinder.findChildViewById(rootView, id);
      if (seatView10 == null) {
        break missingId;
      }

      id = R.id.seat_view2;
      SeatViewPk seatView2 = (SeatViewPk) ViewFinder.findChildViewById(rootView, id);
      if (seatView2 == null) {
        break missingId;
      }

      id = R.id.seat_view3;
      SeatViewPk seatView3 = (SeatViewPk) ViewFinder.findChildViewById(rootView, id);
      if (seatView3 == null) {
        break missingId;
      }

      id = R.id.seat_view4;
      SeatViewPk seatView4 = (SeatViewPk) ViewFinder.findChildViewById(rootView, id);
      if (seatView4 == null) {
        break missingId;
      }

      id = R.id.seat_view5;
      SeatViewPk seatView5 = (SeatViewPk) ViewFinder.findChildViewById(rootView, id);
      if (seatView5 == null) {
        break missingId;
      }

      id = R.id.seat_view6;
      SeatViewPk seatView6 = (SeatViewPk) ViewFinder.findChildViewById(rootView, id);
      if (seatView6 == null) {
        break missingId;
      }

      id = R.id.seat_view7;
      SeatViewPk seatView7 = (SeatViewPk) ViewFinder.findChildViewById(rootView, id);
      if (seatView7 == null) {
        break missingId;
      }

      id = R.id.seat_view8;
      SeatViewPk seatView8 = (SeatViewPk) ViewFinder.findChildViewById(rootView, id);
      if (seatView8 == null) {
        break missingId;
      }

      id = R.id.seat_view9;
      SeatViewPk seatView9 = (SeatViewPk) ViewFinder.findChildViewById(rootView, id);
      if (seatView9 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new ViewGaldeToMicBlueBinding(rootView, seatView1, seatView10, seatView2, seatView3,
          seatView4, seatView5, seatView6, seatView7, seatView8, seatView9);
    }
    // id still holds the last id tried, which is the one that came back null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
