/*
 * Wraps an inflated broadcast item whose root is a ConstraintLayout, and holds direct references
 * to its eleven named child views so callers can fill them without repeated lookups. An instance
 * comes from inflate, which builds the tree from the item_broadcast layout and passes it to bind,
 * or from bind called directly on an existing tree. bind looks up each child by id in a fixed
 * order. It either returns a binding with every field set or throws, so no returned instance has a
 * null field. The references never change after construction.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemBroadcastBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView broadcastContent;

    @NonNull
    public final TextView createTime;

    @NonNull
    public final ImageView imageCountry;

    @NonNull
    public final ImageView imageTop;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final ImageView svipIcon;

    /**
     * Declared as AppCompatImageView, so the view with this id must be that type or a subclass; a
     * view of another type fails in bind with a ClassCastException rather than the missing-view
     * error.
     */
    @NonNull
    public final AppCompatImageView svipLevelIcon;

    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final ImageView vipMedal;

    /**
     * Only bind calls this, and only after every lookup has returned a view.
     */
    private ItemBroadcastBinding(@NonNull ConstraintLayout rootView, @NonNull TextView broadcastContent,
            @NonNull TextView createTime, @NonNull ImageView imageCountry, @NonNull ImageView imageTop,
            @NonNull LinearLayout llContent, @NonNull TextView nickname, @NonNull RelativeLayout rlContent,
            @NonNull ImageView svipIcon, @NonNull AppCompatImageView svipLevelIcon, @NonNull CircleImageView userAvatar,
            @NonNull ImageView vipMedal) {
        this.rootView = rootView;
        this.broadcastContent = broadcastContent;
        this.createTime = createTime;
        this.imageCountry = imageCountry;
        this.imageTop = imageTop;
        this.llContent = llContent;
        this.nickname = nickname;
        this.rlContent = rlContent;
        this.svipIcon = svipIcon;
        this.svipLevelIcon = svipLevelIcon;
        this.userAvatar = userAvatar;
        this.vipMedal = vipMedal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is attached nowhere.
     */
    @NonNull
    public static ItemBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the item root instead of
        // parent, while a non-null parent still supplies the root's layout params; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.item_broadcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind gets the item root, not parent, so its lookups search only this item's tree.
        return bind(root);
    }

    @NonNull
    public static ItemBroadcastBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after an early exit from the block it still
        // names the child that was not found, for the message below.
        int id;
        // A null lookup breaks out of this labeled block, skipping the remaining lookups and the
        // return, so only the first absent child in this order is reported; if create_time and
        // nickname were both absent, the error names create_time only.
        missingId: {
            id = R.id.broadcast_content;
            TextView broadcastContent = ViewFinder.findChildView(rootView, id);
            if (broadcastContent == null) {
                break missingId;
            }

            id = R.id.create_time;
            TextView createTime = ViewFinder.findChildView(rootView, id);
            if (createTime == null) {
                break missingId;
            }

            id = R.id.image_country;
            ImageView imageCountry = ViewFinder.findChildView(rootView, id);
            if (imageCountry == null) {
                break missingId;
            }

            id = R.id.image_top;
            ImageView imageTop = ViewFinder.findChildView(rootView, id);
            if (imageTop == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewFinder.findChildView(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = ViewFinder.findChildView(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = ViewFinder.findChildView(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.svip_icon;
            ImageView svipIcon = ViewFinder.findChildView(rootView, id);
            if (svipIcon == null) {
                break missingId;
            }

            id = R.id.svip_level_icon;
            AppCompatImageView svipLevelIcon = ViewFinder.findChildView(rootView, id);
            if (svipLevelIcon == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            CircleImageView userAvatar = ViewFinder.findChildView(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.vip_medal;
            ImageView vipMedal = ViewFinder.findChildView(rootView, id);
            if (vipMedal == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException here after all children were found.
            return new ItemBroadcastBinding((ConstraintLayout) rootView, broadcastContent, createTime, imageCountry,
                    imageTop, llContent, nickname, rlContent, svipIcon, svipLevelIcon, userAvatar,
                    vipMedal);
        }
        // Reached only through a break; getResourceName turns the saved int id into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
