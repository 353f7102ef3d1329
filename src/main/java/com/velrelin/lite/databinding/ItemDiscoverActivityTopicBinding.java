/*
 * Binds the item_discover_activity_topic layout, whose root is a LinearLayout, exposing two
 * TextViews, a RecyclerView and an RImageView. inflate creates the view tree and calls bind, which
 * looks up the four required ids in order. It throws a NullPointerException with the first missing
 * id's name, or else returns the binding with every field set.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemDiscoverActivityTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTitle;

    /**
     * Only the RecyclerView itself is bound; any adapter or layout manager has to be set by the
     * caller.
     */
    @NonNull
    public final RecyclerView roomRecycler;

    @NonNull
    public final TextView title;

    @NonNull
    public final RImageView topicImg;

    private ItemDiscoverActivityTopicBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemTitle, @NonNull RecyclerView roomRecycler, @NonNull TextView title,
            @NonNull RImageView topicImg) {
        this.rootView = rootView;
        this.itemTitle = itemTitle;
        this.roomRecycler = roomRecycler;
        this.title = title;
        this.topicImg = topicImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The optional parent lends layout params without the view being attached at this point.
        View root = inflater.inflate(R.layout.item_discover_activity_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverActivityTopicBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.item_title;
            TextView itemTitle = ViewFinder.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            // Checked after item_title and before title, so if both room_recycler and title are
            // missing, room_recycler is the one reported.
            id = R.id.room_recycler;
            RecyclerView roomRecycler = ViewFinder.findChildViewById(rootView, id);
            if (roomRecycler == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewFinder.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topic_img;
            RImageView topicImg = ViewFinder.findChildViewById(rootView, id);
            if (topicImg == null) {
                break missingId;
            }

            // All four lookups succeeded; the root must be a LinearLayout or this cast throws
            // ClassCastException.
            return new ItemDiscoverActivityTopicBinding((LinearLayout) rootView, itemTitle,
                    roomRecycler, title, topicImg);
        }
        // Only a break reaches here, and id is the first of the four that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
