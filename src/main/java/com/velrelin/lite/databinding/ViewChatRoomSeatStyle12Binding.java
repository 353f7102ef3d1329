/*
 * Wraps the view tree of layout view_chat_room_seat_style_12: a RatioFrameLayout root and twelve
 * SeatView children found by id. Both inflate overloads end in bind, and bind can also be called
 * on an existing tree. bind checks all twelve ids first and only then calls the private
 * constructor, so no seat field of a returned binding is null. The final fields tie each binding
 * to exactly one inflated tree.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.widget.seat.SeatView;

import views.ViewFinder;

/**
 * 房间麦位布局
 */
public final class ViewChatRoomSeatStyle12Binding implements ViewBinding {
    /**
     * Holds the view given to bind, typed as RatioFrameLayout; the cast happens in bind after the
     * seat checks.
     */
    @NonNull
    private final RatioFrameLayout rootView;

    /**
     * Seats are listed in the string order of their ids (1, 10, 11, 12, 2 … 9), not numeric order.
     * The constructor parameters and the call in bind repeat this order, so adding a seat means
     * editing all three at matching positions.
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

    /**
     * Every parameter after the root is a SeatView, so a swapped argument compiles silently and
     * binds the wrong seat; it is called only from bind.
     */
    private ViewChatRoomSeatStyle12Binding(@NonNull RatioFrameLayout rootView,
            @NonNull SeatView seat1, @NonNull SeatView seat10, @NonNull SeatView seat11,
            @NonNull SeatView seat12, @NonNull SeatView seat2, @NonNull SeatView seat3,
            @NonNull SeatView seat4, @NonNull SeatView seat5, @NonNull SeatView seat6,
            @NonNull SeatView seat7, @NonNull SeatView seat8, @NonNull SeatView seat9) {
        this.rootView = rootView;
        this.seat1 = seat1;
        this.seat10 = seat10;
        this.seat11 = seat11;
        this.seat12 = seat12;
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
    public RatioFrameLayout getRoot() {
        // Returns the root with its concrete RatioFrameLayout type instead of plain View.
        return rootView;
    }

    @NonNull
    public static ViewChatRoomSeatStyle12Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means LayoutParams from the XML root are not built, so the caller must
        // supply them when it later adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomSeatStyle12Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout root itself;
        // attachment, when asked for, is done separately by addView.
        View root = inflater.inflate(R.layout.view_chat_room_seat_style_12, parent, false);
        // Requires a non-null parent when attachToParent is true; with a null parent, addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomSeatStyle12Binding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks out of this block to the throw at its end. The last value
        // written to id is the failing one, so the message reports the first missing seat in
        // lookup order. For example, with seat_12 and seat_5 both missing, the error names
        // seat_12.
        missingId: {
            id = R.id.seat_1;
            SeatView seat1 = ViewFinder.findViewById(rootView, id);
            if (seat1 == null) {
                break missingId;
            }

            id = R.id.seat_10;
            SeatView seat10 = ViewFinder.findViewById(rootView, id);
            if (seat10 == null) {
                break missingId;
            }

            id = R.id.seat_11;
            SeatView seat11 = ViewFinder.findViewById(rootView, id);
            if (seat11 == null) {
                break missingId;
            }

            id = R.id.seat_12;
            SeatView seat12 = ViewFinder.findViewById(rootView, id);
            if (seat12 == null) {
                break missingId;
            }

            id = R.id.seat_2;
            SeatView seat2 = ViewFinder.findViewById(rootView, id);
            if (seat2 == null) {
                break missingId;
            }

            id = R.id.seat_3;
            SeatView seat3 = ViewFinder.findViewById(rootView, id);
            if (seat3 == null) {
                break missingId;
            }

            id = R.id.seat_4;
            SeatView seat4 = ViewFinder.findViewById(rootView, id);
            if (seat4 == null) {
                break missingId;
            }

            id = R.id.seat_5;
            SeatView seat5 = ViewFinder.findViewById(rootView, id);
            if (seat5 == null) {
                break missingId;
            }

            id = R.id.seat_6;
            SeatView seat6 = ViewFinder.findViewById(rootView, id);
            if (seat6 == null) {
                break missingId;
            }

            id = R.id.seat_7;
            SeatView seat7 = ViewFinder.findViewById(rootView, id);
            if (seat7 == null) {
                break missingId;
            }

            id = R.id.seat_8;
            SeatView seat8 = ViewFinder.findViewById(rootView, id);
            if (seat8 == null) {
                break missingId;
            }

            id = R.id.seat_9;
            SeatView seat9 = ViewFinder.findViewById(rootView, id);
            if (seat9 == null) {
                break missingId;
            }

            // The cast is reached only when all twelve seats were found; a root of another type
            // throws ClassCastException here.
            return new ViewChatRoomSeatStyle12Binding((RatioFrameLayout) rootView, seat1, seat10,
                    seat11, seat12, seat2, seat3, seat4, seat5, seat6, seat7, seat8, seat9);
        }
        // The id is turned into its resource name, such as package:id/entry, for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so callers that want to recover must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
