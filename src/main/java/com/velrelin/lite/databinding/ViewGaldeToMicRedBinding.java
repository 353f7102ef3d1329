/*
 * Holds typed references to ten SeatViewPk seats found in the view_room_pk_mic_red layout. inflate
 * adds that layout straight into a caller-given parent and then runs bind on the parent itself, so
 * the parent, not a new child, becomes the binding's root. bind looks each seat up by id through
 * ViewFinder.findChildViewById. It builds the binding only when all ten lookups return non-null;
 * otherwise it throws a NullPointerException naming the first id that came back null.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;
import com.velrelin.lite.view.room.widget.galdeto.view.SeatViewPk;

import views.ViewFinder;

public final class ViewGaldeToMicRedBinding implements ViewBinding {
  /**
   * Root the seats were found under; after inflate this is the parent that was passed in, because
   * the layout is inflated directly into it.
   */
  private final View rootView;

  public final SeatViewPk seatView1;

  public final SeatViewPk seatView10;

  public final SeatViewPk seatView2;

  public final SeatViewPk seatView3;

  public final SeatViewPk seatView4;

  public final SeatViewPk seatView5;

  public final SeatViewPk seatView6;

  public final SeatViewPk seatView7;

  public final SeatViewPk seatView8;

  public final SeatViewPk seatView9;

  private ViewGaldeToMicRedBinding(View rootView, SeatViewPk seatView1, SeatViewPk seatView10,
      SeatViewPk seatView2, SeatViewPk seatView3, SeatViewPk seatView4, SeatViewPk seatView5,
      SeatViewPk seatView6, SeatViewPk seatView7, SeatViewPk seatView8, SeatViewPk seatView9) {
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

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the layout is attached to it during inflation and then serves as
   * the root; a null parent throws at once instead of producing a detached tree.
   */
  public static ViewGaldeToMicRedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches to a non-null root, so the seats end up as
    // descendants of parent and its return value is not needed.
    inflater.inflate(R.layout.view_room_pk_mic_red, parent);
    return bind(parent);
  }

  public static ViewGaldeToMicRedBinding bind(View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id set to the view that was missing. Lookups run in field order seat_view1, seat_view10,
    // seat_view2 … seat_view9, so if seat_view10 and seat_view3 are both absent the message names
    // seat_view10 and seat_view3 is never searched.
    missingId: {
      id = R.id.seat_view1;
      SeatViewPk seatView1 = (SeatViewPk) ViewFinder.findChildViewById(rootView, id);
      if (seatView1 == null) {
        break missingId;
      }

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

      // Reached only when all ten lookups returned non-null.
      return new ViewGaldeToMicRedBinding(rootView, seatView1, seatView10, seatView2, seatView3,
          seatView4, seatView5, seatView6, seatView7, seatView8, seatView9);
    }
    // Turns the numeric id into its resource name for the error message; this runs only on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
