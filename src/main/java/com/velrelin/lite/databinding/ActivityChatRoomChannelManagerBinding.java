/*
 * Binds a layout whose NestedScrollView root holds four text inputs, three buttons and two text
 * views, each resolved once by ID into a public final field. inflate creates the tree and forwards
 * its root to bind; bind checks the nine children in field order and throws on the first one
 * absent, so a returned binding always has every field set. Only the root is private and it is
 * exposed through getRoot.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrelin.lite.R;

public final class ActivityChatRoomChannelManagerBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, typed as NestedScrollView so callers need no
     * cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatEditText channel;

    @NonNull
    public final TextView info;

    @NonNull
    public final AppCompatButton kill;

    @NonNull
    public final AppCompatButton refresh;

    @NonNull
    public final TextView requestInfo;

    @NonNull
    public final AppCompatEditText time;

    @NonNull
    public final AppCompatEditText uid;

    @NonNull
    public final AppCompatButton userInfo;

    @NonNull
    public final AppCompatEditText userIp;

    /**
     * Assigns the views bind has already found; nothing is checked again here.
     */
    private ActivityChatRoomChannelManagerBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatEditText channel, @NonNull TextView info, @NonNull AppCompatButton kill,
            @NonNull AppCompatButton refresh, @NonNull TextView requestInfo,
            @NonNull AppCompatEditText time, @NonNull AppCompatEditText uid,
            @NonNull AppCompatButton userInfo, @NonNull AppCompatEditText userIp) {
        this.rootView = rootView;
        this.channel = channel;
        this.info = info;
        this.kill = kill;
        this.refresh = refresh;
        this.requestInfo = requestInfo;
        this.time = time;
        this.uid = uid;
        this.userInfo = userInfo;
        this.userIp = userIp;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatRoomChannelManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent; the caller adds the returned root where it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatRoomChannelManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached in every case, so the returned root is always this
        // layout's own scroll view.
        View root = inflater.inflate(R.layout.activity_chat_room_channel_manager, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, avoids adding the view twice; a null parent with
            // attachToParent true throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatRoomChannelManagerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to one shared error path while id records
        // which view failed.
        missingId: {
            id = R.id.channel;
            AppCompatEditText channel = ViewBindings.findChildViewById(rootView, R.id.channel);
            if (channel == null) {
                break missingId;
            }

            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, R.id.info);
            if (info == null) {
                break missingId;
            }

            id = R.id.kill;
            AppCompatButton kill = ViewBindings.findChildViewById(rootView, R.id.kill);
            if (kill == null) {
                break missingId;
            }

            id = R.id.refresh;
            AppCompatButton refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.request_info;
            TextView requestInfo = ViewBindings.findChildViewById(rootView, R.id.request_info);
            if (requestInfo == null) {
                break missingId;
            }

            id = R.id.time;
            AppCompatEditText time = ViewBindings.findChildViewById(rootView, R.id.time);
            if (time == null) {
                break missingId;
            }

            id = R.id.uid;
            AppCompatEditText uid = ViewBindings.findChildViewById(rootView, R.id.uid);
            if (uid == null) {
                break missingId;
            }

            id = R.id.user_info;
            AppCompatButton userInfo = ViewBindings.findChildViewById(rootView, R.id.user_info);
            if (userInfo == null) {
                break missingId;
            }

            // The last lookup; reaching the return below means all nine children were found.
            id = R.id.user_ip;
            AppCompatEditText userIp = ViewBindings.findChildViewById(rootView, R.id.user_ip);
            if (userIp == null) {
                break missingId;
            }

            // The cast requires the layout root to be a NestedScrollView; any other type throws
            // ClassCastException.
            return new ActivityChatRoomChannelManagerBinding((NestedScrollView) rootView, channel,
                    info, kill, refresh, requestInfo, time, uid, userInfo, userIp);
        }
        // The message gives the resource name of the first missing view, for example the name of
        // R.id.channel when the channel input is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
