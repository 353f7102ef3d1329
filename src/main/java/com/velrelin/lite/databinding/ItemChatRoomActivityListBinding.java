/*
 * Holds typed references into the chat room activity list item, whose root is a ConstraintLayout,
 * for a subscription button, a poster image and three text views. inflate builds the tree from the
 * item_chat_room_activity_list layout and passes it to bind. bind finds each child by id and
 * either returns a complete binding or throws, naming the first absent id. The root is held twice:
 * privately behind getRoot and in the public rootView field, both the same object.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemChatRoomActivityListBinding implements ViewBinding {
    /**
     * The trailing underscore keeps this private root apart from the public rootView field, which
     * refers to the same view.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final CommonButton btnSubscription;

    @NonNull
    public final ShapeableImageView imgActivityPoster;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it is never reported
     * missing and is the same object that getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textActivityStatus;

    @NonNull
    public final AppCompatTextView textActivityTitle;

    @NonNull
    public final AppCompatTextView textSubscriptionNum;

    private ItemChatRoomActivityListBinding(@NonNull ConstraintLayout rootView_, @NonNull CommonButton btnSubscription,
            @NonNull ShapeableImageView imgActivityPoster, @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView textActivityStatus, @NonNull AppCompatTextView textActivityTitle,
            @NonNull AppCompatTextView textSubscriptionNum) {
        this.rootView_ = rootView_;
        this.btnSubscription = btnSubscription;
        this.imgActivityPoster = imgActivityPoster;
        this.rootView = rootView;
        this.textActivityStatus = textActivityStatus;
        this.textActivityTitle = textActivityTitle;
        this.textSubscriptionNum = textSubscriptionNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemChatRoomActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the item root rather than parent, while a
        // non-null parent still provides layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_chat_room_activity_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomActivityListBinding bind(@NonNull View rootView) {
        // Tracks the id being searched so the exception after the labeled block can name the child
        // that was absent.
        int id;
        missingId: {
            id = R.id.btn_subscription;
            CommonButton btnSubscription = ViewFinder.findChildView(rootView, id);
            if (btnSubscription == null) {
                break missingId;
            }

            id = R.id.img_activity_poster;
            ShapeableImageView imgActivityPoster = ViewFinder.findChildView(rootView, id);
            if (imgActivityPoster == null) {
                break missingId;
            }

            // This cast sits among the lookups and fills the public rootView field; a root that is
            // not a ConstraintLayout throws ClassCastException here, before the three text views
            // are checked.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;
            id = R.id.text_activity_status;
            AppCompatTextView textActivityStatus = ViewFinder.findChildView(rootView, id);
            if (textActivityStatus == null) {
                break missingId;
            }

            id = R.id.text_activity_title;
            AppCompatTextView textActivityTitle = ViewFinder.findChildView(rootView, id);
            if (textActivityTitle == null) {
                break missingId;
            }

            id = R.id.text_subscription_num;
            AppCompatTextView textSubscriptionNum = ViewFinder.findChildView(rootView, id);
            if (textSubscriptionNum == null) {
                break missingId;
            }

            // The root is passed twice, once for the private getRoot field and once as rootView1
            // for the public field.
            return new ItemChatRoomActivityListBinding((ConstraintLayout) rootView, btnSubscription,
                    imgActivityPoster, rootView1, textActivityStatus, textActivityTitle, textSubscriptionNum);
        }
        // Reached only through a break; converts the remembered int id to its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
