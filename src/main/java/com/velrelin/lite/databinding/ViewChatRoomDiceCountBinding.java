/*
 * Binds the LinearLayout-rooted view_chat_room_dice_count layout to eight children: the TextViews
 * cancel and submit, the RadioButtons count1 to count5, and radioGroup. Either inflate overload
 * creates the view and ends in bind, and bind can also wrap a view inflated elsewhere. bind checks
 * the eight ids in the order cancel, count1 through count5, radio_group, submit. It throws a
 * NullPointerException naming the first one whose lookup returns null, so it never returns a
 * partial binding.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomDiceCountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    /**
     * count1 to count5 are separate fields with no index or list over them here, so code that
     * needs to iterate them must build that from these fields.
     */
    @NonNull
    public final RadioButton count1;

    @NonNull
    public final RadioButton count2;

    @NonNull
    public final RadioButton count3;

    @NonNull
    public final RadioButton count4;

    @NonNull
    public final RadioButton count5;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView submit;

    private ViewChatRoomDiceCountBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull RadioButton count1, @NonNull RadioButton count2, @NonNull RadioButton count3,
            @NonNull RadioButton count4, @NonNull RadioButton count5,
            @NonNull RadioGroup radioGroup, @NonNull TextView submit) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.count1 = count1;
        this.count2 = count2;
        this.count3 = count3;
        this.count4 = count4;
        this.count5 = count5;
        this.radioGroup = radioGroup;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatRoomDiceCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomDiceCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, so the parent only lends layout params. With
        // attachToParent true, a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.view_chat_room_dice_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomDiceCountBinding bind(@NonNull View rootView) {
        // Tracks the id being checked. If count4 is missing, cancel and count1 to count3 were
        // found, id holds R.id.count4, and the message names that resource.
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancel = (TextView) ViewFinder.findChildView(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.count1;
            RadioButton count1 = (RadioButton) ViewFinder.findChildView(rootView, id);
            if (count1 == null) {
                break missingId;
            }

            id = R.id.count2;
            RadioButton count2 = (RadioButton) ViewFinder.findChildView(rootView, id);
            if (count2 == null) {
                break missingId;
            }

            id = R.id.count3;
            RadioButton count3 = (RadioButton) ViewFinder.findChildView(rootView, id);
            if (count3 == null) {
                break missingId;
            }

            id = R.id.count4;
            RadioButton count4 = (RadioButton) ViewFinder.findChildView(rootView, id);
            if (count4 == null) {
                break missingId;
            }

            id = R.id.count5;
            RadioButton count5 = (RadioButton) ViewFinder.findChildView(rootView, id);
            if (count5 == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildView(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = (TextView) ViewFinder.findChildView(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The root cast is the last check, and a
            // non-LinearLayout root fails with ClassCastException rather than the missing-id
            // message.
            return new ViewChatRoomDiceCountBinding((LinearLayout) rootView, cancel, count1, count2,
                    count3, count4, count5, radioGroup, submit);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
