/*
 * Binds the FrameLayout-rooted view_chat_room_crystal_float layout to a ProgressBar and an
 * SVGAImageView from the SVGA player library, and exposes the root a second time as rlCrystal.
 * bind looks up animationView, then image_crystal. It throws a NullPointerException naming the
 * first id whose lookup returns null.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomCrystalFloatBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar animationView;

    @NonNull
    public final SVGAImageView imageCrystal;

    /**
     * Holds the same object as rootView, since bind passes one reference for both, so getRoot()
     * and rlCrystal are interchangeable.
     */
    @NonNull
    public final FrameLayout rlCrystal;

    private ViewChatRoomCrystalFloatBinding(@NonNull FrameLayout rootView,
            @NonNull ProgressBar animationView, @NonNull SVGAImageView imageCrystal,
            @NonNull FrameLayout rlCrystal) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.imageCrystal = imageCrystal;
        this.rlCrystal = rlCrystal;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatRoomCrystalFloatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomCrystalFloatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation. A true attachToParent adds it with addView
        // afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.view_chat_room_crystal_float, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomCrystalFloatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.animationView;
            ProgressBar animationView = (ProgressBar) ViewFinder.findChildView(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.image_crystal;
            SVGAImageView imageCrystal = (SVGAImageView) ViewFinder.findChildView(rootView, id);
            if (imageCrystal == null) {
                break missingId;
            }

            // The root layout itself serves as rlCrystal.
            FrameLayout rlCrystal = (FrameLayout) rootView;

            // The cast just above runs after both lookups, so a root that is not a FrameLayout
            // throws ClassCastException only once both children have been found.
            return new ViewChatRoomCrystalFloatBinding(rlCrystal, animationView,
                    imageCrystal, rlCrystal);
        }
        // Reached only when one of the two lookups returned null. rlCrystal has no lookup, so the
        // reported name is always R.id.animationView's or R.id.image_crystal's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
