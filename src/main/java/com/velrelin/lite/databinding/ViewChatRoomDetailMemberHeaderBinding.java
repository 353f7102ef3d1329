/*
 * Binds the ConstraintLayout-rooted view_chat_room_detail_member_header layout to three ImageViews
 * (familyAvatar, familyDetail, levelStar) and three TextViews (familyName, memberNum, tvLabel).
 * The inflate overloads inflate without attaching, optionally add the root to the parent, and pass
 * it to bind. bind resolves the six ids in declaration order and throws a NullPointerException
 * naming the first one whose lookup returns null. The object is therefore built only when every
 * child is present.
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

public final class ViewChatRoomDetailMemberHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView familyAvatar;

    @NonNull
    public final ImageView familyDetail;

    @NonNull
    public final TextView familyName;

    @NonNull
    public final ImageView levelStar;

    @NonNull
    public final TextView memberNum;

    @NonNull
    public final TextView tvLabel;

    private ViewChatRoomDetailMemberHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView familyAvatar, @NonNull ImageView familyDetail,
            @NonNull TextView familyName, @NonNull ImageView levelStar,
            @NonNull TextView memberNum, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.familyAvatar = familyAvatar;
        this.familyDetail = familyDetail;
        this.familyName = familyName;
        this.levelStar = levelStar;
        this.memberNum = memberNum;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatRoomDetailMemberHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root has no container layout params and is left unattached, so the
        // caller must add getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomDetailMemberHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while forbidding attachment lets it supply layout params without the
        // inflater adding the view. The branch below adds it only on request.
        View root = inflater.inflate(R.layout.view_chat_room_detail_member_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomDetailMemberHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a shared error exit, and each break leaves id at the failing
        // lookup. For example, a missing member_num means four lookups succeeded and the exception
        // names member_num.
        missingId: {
            id = R.id.family_avatar;
            ImageView familyAvatar = (ImageView) ViewFinder.findChildView(rootView, id);
            if (familyAvatar == null) {
                break missingId;
            }

            id = R.id.family_detail;
            ImageView familyDetail = (ImageView) ViewFinder.findChildView(rootView, id);
            if (familyDetail == null) {
                break missingId;
            }

            id = R.id.family_name;
            TextView familyName = (TextView) ViewFinder.findChildView(rootView, id);
            if (familyName == null) {
                break missingId;
            }

            id = R.id.level_star;
            ImageView levelStar = (ImageView) ViewFinder.findChildView(rootView, id);
            if (levelStar == null) {
                break missingId;
            }

            id = R.id.member_num;
            TextView memberNum = (TextView) ViewFinder.findChildView(rootView, id);
            if (memberNum == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = (TextView) ViewFinder.findChildView(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // The casts on the lookups and on the root throw ClassCastException if the layout
            // declares another view type under an id. That error is not turned into a missing-id
            // message.
            return new ViewChatRoomDetailMemberHeaderBinding((ConstraintLayout) rootView,
                    familyAvatar, familyDetail, familyName, levelStar, memberNum, tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
