/*
 * Binds the three-seat layout view_chat_room_seat_style_3 to typed fields. Both inflate overloads
 * lead to bind, which looks up seat_1 to seat_3 in numeric order below a RatioFrameLayout root. It
 * returns a binding only when all three exist; otherwise it throws a NullPointerException naming
 * the first id that failed.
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

public final class ViewChatRoomSeatStyle3Binding implements ViewBinding {
    /**
     * Returned by getRoot; callers attach this root when they inflate without a parent.
     */
    @NonNull
    private final RatioFrameLayout rootView;

    @NonNull
    public final SeatView seat1;

    @NonNull
    public final SeatView seat2;

    @NonNull
    public final SeatView seat3;

    private ViewChatRoomSeatStyle3Binding(@NonNull RatioFrameLayout rootView,
            @NonNull SeatView seat1, @NonNull SeatView seat2, @NonNull SeatView seat3) {
        this.rootView = rootView;
        this.seat1 = seat1;
        this.seat2 = seat2;
        this.seat3 = seat3;
    }

    @Override
    @NonNull
    public RatioFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatRoomSeatStyle3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomSeatStyle3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the later addView is the only place the tree gets
        // attached; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_chat_room_seat_style_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomSeatStyle3Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so that the error can name the missing view.
        int id;
        // Each null result breaks past the return to the throw, leaving id set to the seat that
        // was not found.
        missingId: {
            id = R.id.seat_1;
            SeatView seat1 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat1 == null) {
                break missingId;
            }

            id = R.id.seat_2;
            SeatView seat2 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat2 == null) {
                break missingId;
            }

            id = R.id.seat_3;
            SeatView seat3 = (SeatView) ViewFinder.findChildViewById(rootView, id);
            if (seat3 == null) {
                break missingId;
            }

            // The root cast comes after the three seat lookups, so a root that is not a
            // RatioFrameLayout fails with ClassCastException only once every seat is present.
            return new ViewChatRoomSeatStyle3Binding((RatioFrameLayout) rootView, seat1, seat2,
                    seat3);
        }
        // Example: with seat_2 and seat_3 both absent, the search stops at seat_2, so only seat_2
        // is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
