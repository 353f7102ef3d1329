/*
 * Wraps the view tree of layout view_chat_room_seat_style_13: a RatioFrameLayout root and thirteen
 * SeatView children looked up by id. inflate creates the tree, attaches it to a parent when asked,
 * and hands it to bind; bind also works on a tree inflated elsewhere. bind finds all thirteen
 * seats before calling the private constructor, so a binding it returns has no null seat. The
 * final fields keep each binding tied to the tree it was built from.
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
public final class ViewChatRoomSeatStyle13Binding implements ViewBinding {
    /**
     * The view handed to bind, stored as RatioFrameLayout after the cast in bind.
     */
    @NonNull
    private final RatioFrameLayout rootView;

    /**
     * Seat declarations run in the string order of their ids (1, 10, 11, 12, 13, 2 … 9), not
     * numeric order. The constructor and the construction call in bind match this order, so a
     * change to the seat list has to be made at the same position in all three.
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
     * All thirteen seat parameters share one type, so their order is the only thing that links
     * each view to its field; a transposition compiles without error. bind is the sole caller.
     */
    private ViewChatRoomSeatStyle13Binding(@NonNull RatioFrameLayout rootView,
            @NonNull SeatView seat1, @NonNull SeatView seat10, @NonNull SeatView seat11,
            @NonNull SeatView seat12, @NonNull SeatView seat13, @NonNull SeatView seat2,
            @NonNull SeatView seat3, @NonNull SeatView seat4, @NonNull SeatView seat5,
            @NonNull SeatView seat6, @NonNull SeatView seat7, @NonNull SeatView seat8,
            @NonNull SeatView seat9) {
        this.rootView = rootView;
        this.seat1 = seat1;
        this.seat10 = seat10;
        this.seat11 = seat11;
        this.seat12 = seat12;
        this.seat13 = seat13;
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
        // Overrides ViewBinding.getRoot with the narrower RatioFrameLayout return type.
        return rootView;
    }

    @NonNull
    public static ViewChatRoomSeatStyle13Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes from XML are not turned into
        // LayoutParams; they apply only once the caller adds the view with its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomSeatStyle13Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the returned View is the layout root, not the parent;
        // the attachToParent flag is handled by the addView call below.
        View root = inflater.inflate(R.layout.view_chat_room_seat_style_13, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomSeatStyle13Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null jumps past the return to the throw after this block. id
        // keeps the id of the failed lookup, so only the first missing seat in this order is
        // reported. For example, if seat_13 and seat_2 are both missing, the check stops at
        // seat_13 and the message names it.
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

            // Reached only when all thirteen lookups are non-null; the cast then throws
            // ClassCastException if the root is not a RatioFrameLayout.
            return new ViewChatRoomSeatStyle13Binding((RatioFrameLayout) rootView, seat1, seat10,
                    seat11, seat12, seat13, seat2, seat3, seat4, seat5, seat6, seat7, seat8, seat9);
        }
        // Maps the numeric id back to its resource name so the exception shows which seat id was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
