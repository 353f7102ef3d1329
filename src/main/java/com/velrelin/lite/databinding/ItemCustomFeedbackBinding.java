/*
 * Gives typed access to six TextViews in the item_custom_feedback layout, whose root is a
 * FrameLayout. Callers either inflate the layout through one of the inflate methods or pass an
 * existing root to bind. bind then resolves all six ids in order before constructing the binding.
 * All fields are final and non-null once built, so a binding never holds a partial set of views.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemCustomFeedbackBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView customFeedbackQuestion;

    @NonNull
    public final TextView newNotification;

    @NonNull
    public final TextView textCreatedTime;

    @NonNull
    public final TextView textUserCountry;

    @NonNull
    public final TextView textUserLevel;

    @NonNull
    public final TextView textUserNo;

    /**
     * Private; only bind calls it, after confirming all six views exist.
     */
    private ItemCustomFeedbackBinding(@NonNull FrameLayout rootView,
            @NonNull TextView customFeedbackQuestion, @NonNull TextView newNotification,
            @NonNull TextView textCreatedTime, @NonNull TextView textUserCountry,
            @NonNull TextView textUserLevel, @NonNull TextView textUserNo) {
        this.rootView = rootView;
        this.customFeedbackQuestion = customFeedbackQuestion;
        this.newNotification = newNotification;
        this.textCreatedTime = textCreatedTime;
        this.textUserCountry = textUserCountry;
        this.textUserLevel = textUserLevel;
        this.textUserNo = textUserNo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; attachToRoot false keeps the inflated root
        // as the return value.
        View root = inflater.inflate(R.layout.item_custom_feedback, parent, false);
        if (attachToParent) {
            // addView happens after inflation, so with attachToParent true a non-null parent is
            // needed.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomFeedbackBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Checks run in the listed order and stop at the first null: custom_feedback_question,
            // new_notification, text_created_time, text_user_country, text_user_level, then
            // text_user_no.
            id = R.id.custom_feedback_question;
            TextView customFeedbackQuestion = ViewFinder.findChildViewById(rootView, id);
            if (customFeedbackQuestion == null) {
                break missingId;
            }

            id = R.id.new_notification;
            TextView newNotification = ViewFinder.findChildViewById(rootView, id);
            if (newNotification == null) {
                break missingId;
            }

            id = R.id.text_created_time;
            TextView textCreatedTime = ViewFinder.findChildViewById(rootView, id);
            if (textCreatedTime == null) {
                break missingId;
            }

            id = R.id.text_user_country;
            TextView textUserCountry = ViewFinder.findChildViewById(rootView, id);
            if (textUserCountry == null) {
                break missingId;
            }

            id = R.id.text_user_level;
            TextView textUserLevel = ViewFinder.findChildViewById(rootView, id);
            if (textUserLevel == null) {
                break missingId;
            }

            id = R.id.text_user_no;
            TextView textUserNo = ViewFinder.findChildViewById(rootView, id);
            if (textUserNo == null) {
                break missingId;
            }

            // Every lookup above succeeded; the root must be a FrameLayout or this cast throws
            // ClassCastException.
            return new ItemCustomFeedbackBinding((FrameLayout) rootView, customFeedbackQuestion,
                    newNotification, textCreatedTime, textUserCountry, textUserLevel, textUserNo);
        }
        // id holds whichever of the six was checked last, the one that was null. For example, a
        // missing text_user_level is reported even if text_user_no is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
