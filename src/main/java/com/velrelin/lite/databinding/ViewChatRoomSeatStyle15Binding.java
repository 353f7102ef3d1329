/*
 * Wraps the view tree of layout view_chat_room_seat_style_15: a RatioFrameLayout root and fifteen
 * SeatView children found by id. The inflate overloads inflate the layout, optionally add it to a
 * parent, and delegate to bind, which can also bind a tree created by other code. bind resolves
 * all fifteen ids before the private constructor runs, so a returned binding never exposes a null
 * seat. Its fields are final, so each binding refers to one tree for its whole life.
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
public final class ViewChatRoomSeatStyle15Binding implements ViewBinding {
    /**
     * The view passed to bind, kept as RatioFrameLayout; bind casts it only once every seat has
     * been found.
     */
    @NonNull
    private final RatioFrameLayout rootView;

    /**
     * Seat fields are declared in the string order of their ids (1, 10 … 15, 2 … 9), not numeric
     * order. The constructor signature and the call in bind follow the same order, so a seat added
     * or removed must be changed at matching positions in all three places, or views land in the
     * wrong fields.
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
     * The fifteen SeatView parameters are matched only by position, so swapping two compiles
     * cleanly but binds the wrong seat; bind is the only caller.
     */
    private ViewChatRoomSeatStyle15Binding(@NonNull RatioFrameLayout rootView,
            @NonNull SeatView seat1, @NonNull SeatView seat10, @NonNull SeatView seat11,
            @NonNull SeatView seat12, @NonNull SeatView seat13, @NonNull SeatView seat14,
            @NonNull SeatView seat15, @NonNull SeatView seat2, @NonNull SeatView seat3,
            @NonNull SeatView seat4, @NonNull SeatView seat5, @NonNull SeatView seat6,
            @NonNull SeatView seat7, @NonNull SeatView seat8, @NonNull SeatView seat9) {
        this.rootView = rootView;
        this.seat1 = seat1;
        this.seat10 = seat10;
        this.seat11 = seat11;
        this.seat12 = seat12;
        this.seat13 = seat13;
        this.seat14 = seat14;
        this.seat15 = seat15;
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
        // Returns the root as RatioFrameLayout rather than the plain View declared by ViewBinding.
        return rootView;
    }

    @NonNull
    public static ViewChatRoomSeatStyle15Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root without LayoutParams built from its XML layout_
        // attributes; the container the caller later adds it to decides its params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomSeatStyle15Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only. attachToRoot stays false so the inflater returns
        // the layout root, which bind needs, and attachment is done by addView below.
        View root = inflater.inflate(R.layout.view_chat_room_seat_style_15, parent, false);
        // Needs a non-null parent whenever attachToParent is true; a null parent makes addView
        // throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomSeatStyle15Binding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labeled block and skips the constructor, landing on the
        // throw below. id still holds the id that failed, so the error names the first missing
        // seat in this order. For example, if seat_14 and seat_6 are both absent, the check stops
        // at seat_14 and only seat_14 is reported.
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

            id = R.id.seat_13;
            SeatView seat13 = ViewFinder.findViewById(rootView, id);
            if (seat13 == null) {
                break missingId;
            }

            id = R.id.seat_14;
            SeatView seat14 = ViewFinder.findViewById(rootView, id);
            if (seat14 == null) {
                break missingId;
            }

            id = R.id.seat_15;
            SeatView seat15 = ViewFinder.findViewById(rootView, id);
            if (seat15 == null) {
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

            // The cast is reached only after all fifteen seats were found; a root of any other
            // type throws ClassCastException here, not the missing-view error.
            return new ViewChatRoomSeatStyle15Binding((RatioFrameLayout) rootView, seat1, seat10,
                    seat11, seat12, seat13, seat14, seat15, seat2, seat3, seat4, seat5, seat6, seat7,
                    seat8, seat9);
        }
        // getResourceName converts the int id into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view surfaces as NullPointerException rather than a checked
        // exception, so callers are not forced to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
