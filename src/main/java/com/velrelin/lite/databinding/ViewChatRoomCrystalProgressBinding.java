/*
 * Binds the FrameLayout-rooted view_chat_room_crystal_progress layout, whose two children are
 * bound in turn by FragmentChatRoomCrystalProgressBinding and
 * FragmentChatRoomCrystalTopContributorsBinding. bind finds each child view by id and hands it to
 * that class's bind. It keeps the nested binding objects rather than the raw views. A child whose
 * lookup returns null makes bind throw a NullPointerException naming its id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomCrystalProgressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * These fields hold nested bindings, so callers reach the views inside each child through
     * these objects instead of raw View references.
     */
    @NonNull
    public final FragmentChatRoomCrystalProgressBinding viewCrystalProgress;

    @NonNull
    public final FragmentChatRoomCrystalTopContributorsBinding viewTop;

    private ViewChatRoomCrystalProgressBinding(@NonNull FrameLayout rootView,
            @NonNull FragmentChatRoomCrystalProgressBinding viewCrystalProgress,
            @NonNull FragmentChatRoomCrystalTopContributorsBinding viewTop) {
        this.rootView = rootView;
        this.viewCrystalProgress = viewCrystalProgress;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatRoomCrystalProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomCrystalProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_chat_room_crystal_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomCrystalProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_crystal_progress;
            View viewCrystalProgress = ViewFinder.findChildView(rootView, id);
            if (viewCrystalProgress == null) {
                break missingId;
            }
            // The nested bind runs before view_top is looked up. Anything it throws passes
            // straight out of this method, since nothing here catches it, and view_top is then
            // never checked.
            FragmentChatRoomCrystalProgressBinding binding_viewCrystalProgress = FragmentChatRoomCrystalProgressBinding.bind(viewCrystalProgress);

            id = R.id.view_top;
            View viewTop = ViewFinder.findChildView(rootView, id);
            if (viewTop == null) {
                break missingId;
            }
            FragmentChatRoomCrystalTopContributorsBinding binding_viewTop = FragmentChatRoomCrystalTopContributorsBinding.bind(viewTop);

            return new ViewChatRoomCrystalProgressBinding((FrameLayout) rootView,
                    binding_viewCrystalProgress, binding_viewTop);
        }
        // Only view_crystal_progress or view_top can be named here, because failures inside the
        // nested bind calls never reach this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
