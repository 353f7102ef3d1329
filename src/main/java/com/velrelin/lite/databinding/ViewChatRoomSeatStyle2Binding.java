/*
 * Binds the two-seat layout view_chat_room_seat_style_2 to typed fields: inflate builds the tree,
 * and bind looks up seat_1 and then seat_2 below a RatioFrameLayout root. bind either returns a
 * binding with both seats or throws naming the missing id.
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

public final class ViewChatRoomSeatStyle2Binding implements ViewBinding {
    @NonNull
    private final RatioFrameLayout rootView;

    @NonNull
    public final SeatView seat1;

    @NonNull
    public final SeatView seat2;

    private ViewChatRoomSeatStyle2Binding(@NonNull RatioFrameLayout rootView,
            @NonNull SeatView seat1, @NonNull SeatView seat2) {
        this.rootView = rootView;
        this.seat1 = seat1;
        this.seat2 = seat2;
    }

    @Override
    @NonNull
    public RatioFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatRoomSeatStyle2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomSeatStyle2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done below, and with
        // attachToParent true a null parent throws on addView.
        View root = inflater.inflate(R.layout.view_chat_room_seat_style_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomSeatStyle2Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so that the error can name the missing view.
        int id;
        // A failed lookup breaks out of this block. The throw below is reached only this way,
        // because the block otherwise returns.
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

            // The root cast happens last, so a root that is not a RatioFrameLayout throws
            // ClassCastException only after both seats are found.
            return new ViewChatRoomSeatStyle2Binding((RatioFrameLayout) rootView, seat1, seat2);
        }
        // Example: if seat_1 is found but seat_2 is not, id holds seat_2's value here and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
