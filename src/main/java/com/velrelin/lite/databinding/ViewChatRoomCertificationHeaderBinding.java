/*
 * Binds the ConstraintLayout-rooted view_chat_room_certification_header layout to three ImageViews
 * and three TextViews. Both inflate overloads end in bind, and bind can also wrap a view inflated
 * elsewhere. bind resolves the six ids in a fixed order and stops at the first one whose lookup
 * returns null. It turns that id into a resource name for the thrown NullPointerException, so an
 * object is built only when every child is present.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomCertificationHeaderBinding implements ViewBinding {
    /**
     * The root stays private and is reached through getRoot(), which returns it as a
     * ConstraintLayout, so callers need no cast to use layout-specific methods.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView headBgCert;

    @NonNull
    public final ImageView headRoomAvatar;

    @NonNull
    public final ImageView headRoomAvatarBorder;

    @NonNull
    public final TextView headTvDesc;

    @NonNull
    public final TextView headTvRoomNo;

    @NonNull
    public final TextView headTvTime;

    private ViewChatRoomCertificationHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView headBgCert, @NonNull ImageView headRoomAvatar,
            @NonNull ImageView headRoomAvatarBorder, @NonNull TextView headTvDesc,
            @NonNull TextView headTvRoomNo, @NonNull TextView headTvTime) {
        this.rootView = rootView;
        this.headBgCert = headBgCert;
        this.headRoomAvatar = headRoomAvatar;
        this.headRoomAvatarBorder = headRoomAvatarBorder;
        this.headTvDesc = headTvDesc;
        this.headTvRoomNo = headTvRoomNo;
        this.headTvTime = headTvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatRoomCertificationHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the root gets no layout params from a
        // container and stays unattached, so the caller must add getRoot() to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomCertificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. A given parent only supplies layout params, and
        // attaching happens through addView below. With attachToParent true and a null parent,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_chat_room_certification_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomCertificationHeaderBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found. For example, if head_tv_desc is absent, the three ImageView lookups succeed, id
        // stays at R.id.head_tv_desc, and the message reports that name.
        int id;
        missingId: {
            id = R.id.head_bg_cert;
            ImageView headBgCert = (ImageView) ViewFinder.findChildView(rootView, id);
            if (headBgCert == null) {
                break missingId;
            }

            id = R.id.head_room_avatar;
            ImageView headRoomAvatar = (ImageView) ViewFinder.findChildView(rootView, id);
            if (headRoomAvatar == null) {
                break missingId;
            }

            id = R.id.head_room_avatar_border;
            ImageView headRoomAvatarBorder = (ImageView) ViewFinder.findChildView(rootView, id);
            if (headRoomAvatarBorder == null) {
                break missingId;
            }

            id = R.id.head_tv_desc;
            TextView headTvDesc = (TextView) ViewFinder.findChildView(rootView, id);
            if (headTvDesc == null) {
                break missingId;
            }

            id = R.id.head_tv_room_no;
            TextView headTvRoomNo = (TextView) ViewFinder.findChildView(rootView, id);
            if (headTvRoomNo == null) {
                break missingId;
            }

            id = R.id.head_tv_time;
            TextView headTvTime = (TextView) ViewFinder.findChildView(rootView, id);
            if (headTvTime == null) {
                break missingId;
            }

            return new ViewChatRoomCertificationHeaderBinding((ConstraintLayout) rootView,
                    headBgCert, headRoomAvatar, headRoomAvatarBorder, headTvDesc, headTvRoomNo,
                    headTvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
