/*
 * Binds a layout with twenty seat views to typed fields, so callers can reach each SeatView
 * without looking it up themselves. Both inflate overloads build the tree from
 * view_chat_room_seat_style_20 and pass its root to bind. bind finds every seat by id below that
 * root and casts the root to RatioConstraintLayout. A binding exists only if all twenty lookups
 * succeed; otherwise the first absent id is named in a NullPointerException.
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

public final class ViewChatRoomSeatStyle20Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to this class, so a root of any other class fails
     * with ClassCastException.
     */
    @NonNull
    private final RatioConstraintLayout rootView;

    /**
     * Seat fields follow the string order of their ids (seat_1, seat_10 … seat_19, seat_2,
     * seat_20, seat_3 …), and the constructor and bind keep that same order.
     */
    @NonNull
    public final SeatView seat1;

    @NonNull
    public final SeatView seat10;

    @NonNull
    public final SeatView seat11;

    @NonNull
    public final SeatView seat12;

    @NonNull
    public final SeatView seat13;

    @NonNull
    public final SeatView seat14;

    @NonNull
    public final SeatView seat15;

    @NonNull
    public final SeatView seat16;

    @NonNull
    public final SeatView seat17;

    @NonNull
    public final SeatView seat18;

    @NonNull
    public final SeatView seat19;

    @NonNull
    public final SeatView seat2;

    @NonNull
    public final SeatView seat20;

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

    /**
     * Private, so bindings come only from bind after every view is checked. All twenty parameters
     * are SeatView, so swapping two arguments would still compile and silently cross seats.
     */
    private ViewChatRoomSeatStyle20Binding(@NonNull RatioConstraintLayout rootView, @NonNull SeatView seat1,
            @NonNull SeatView seat10, @NonNull SeatView seat11, @NonNull SeatView seat12,
            @NonNull SeatView seat13, @NonNull SeatView seat14, @NonNull SeatView seat15,
            @NonNull SeatView seat16, @NonNull SeatView seat17, @NonNull SeatView seat18,
            @NonNull SeatView seat19, @NonNull SeatView seat2, @NonNull SeatView seat20,
            @NonNull SeatView seat3, @NonNull SeatView seat4, @NonNull SeatView seat5,
            @NonNull SeatView seat6, @NonNull SeatView seat7, @NonNull SeatView seat8,
            @NonNull SeatView seat9) {
        this.rootView = rootView;
        this.seat1 = seat1;
        this.seat10 = seat10;
        this.seat11 = seat11;
        this.seat12 = seat12;
        this.seat13 = seat13;
        this.seat14 = seat14;
        this.seat15 = seat15;
        this.seat16 = seat16;
        this.seat17 = seat17;
        this.seat18 = seat18;
        this.seat19 = seat19;
        this.seat2 = seat2;
        this.seat20 = seat20;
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

    /**
     * With no parent, the root gets no layout params from a container and stays detached; the
     * caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ViewChatRoomSeatStyle20Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the parent supply the root's layout params
     * without attaching it. When attachToParent is true, parent must be non-null or addView throws
     * NullPointerException.
     */
    @NonNull
    public static ViewChatRoomSeatStyle20Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_chat_room_seat_style_20, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookup runs after attaching, so a missing seat throws while the root is already a
        // child of parent.
        return bind(root);
    }

    /**
     * Also accepts a tree inflated elsewhere, and succeeds only if each of the twenty ids resolves
     * below rootView.
     */
    @NonNull
    public static ViewChatRoomSeatStyle20Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so that the error can name the missing view.
        int id;
        // Every failed lookup breaks out past the return, so the throw after this block runs only
        // when a seat is absent.
        missingId: {
            id = R.id.seat_1;
            // A view found under this id but not a SeatView fails here with ClassCastException
            // instead of the missing-view error.
            SeatView seat1 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat1 == null) {
                break missingId;
            }

            id = R.id.seat_10;
            SeatView seat10 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat10 == null) {
                break missingId;
            }

            id = R.id.seat_11;
            SeatView seat11 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat11 == null) {
                break missingId;
            }

            id = R.id.seat_12;
            SeatView seat12 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat12 == null) {
                break missingId;
            }

            id = R.id.seat_13;
            SeatView seat13 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat13 == null) {
                break missingId;
            }

            id = R.id.seat_14;
            SeatView seat14 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat14 == null) {
                break missingId;
            }

            id = R.id.seat_15;
            SeatView seat15 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat15 == null) {
                break missingId;
            }

            id = R.id.seat_16;
            SeatView seat16 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat16 == null) {
                break missingId;
            }

            id = R.id.seat_17;
            SeatView seat17 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat17 == null) {
                break missingId;
            }

            id = R.id.seat_18;
            SeatView seat18 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat18 == null) {
                break missingId;
            }

            id = R.id.seat_19;
            SeatView seat19 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat19 == null) {
                break missingId;
            }

            // Since ids are checked in string order, if both seat_2 and seat_15 were absent,
            // seat_15 is reached first and is the one named.
            id = R.id.seat_2;
            SeatView seat2 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat2 == null) {
                break missingId;
            }

            id = R.id.seat_20;
            SeatView seat20 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat20 == null) {
                break missingId;
            }

            id = R.id.seat_3;
            SeatView seat3 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat3 == null) {
                break missingId;
            }

            id = R.id.seat_4;
            SeatView seat4 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat4 == null) {
                break missingId;
            }

            id = R.id.seat_5;
            SeatView seat5 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat5 == null) {
                break missingId;
            }

            id = R.id.seat_6;
            SeatView seat6 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat6 == null) {
                break missingId;
            }

            id = R.id.seat_7;
            SeatView seat7 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat7 == null) {
                break missingId;
            }

            id = R.id.seat_8;
            SeatView seat8 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat8 == null) {
                break missingId;
            }

            id = R.id.seat_9;
            SeatView seat9 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat9 == null) {
                break missingId;
            }

            // The root cast comes after all the seat lookups, so a root of the wrong class is
            // reported only when every seat is present.
            return new ViewChatRoomSeatStyle20Binding((RatioConstraintLayout) rootView, seat1,
                    seat10, seat11, seat12, seat13, seat14, seat15, seat16, seat17, seat18,
                    seat19, seat2, seat20, seat3, seat4, seat5, seat6, seat7, seat8, seat9);
        }
        // id still holds the value set just before the failed lookup, so the message names that
        // seat's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
