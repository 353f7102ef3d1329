/*
 * Binds the certification screen, whose ConstraintLayout root holds an app bar, a coordinator
 * layout, a tab container, a tab strip, a view pager and an included header. bind looks each view
 * up by ID in turn; the header is first found as a plain View and then wrapped by its own
 * binding's bind, so its fields are reached through viewChatRoomHeader. Any missing view, here or
 * inside the header, aborts with an exception and no binding is returned.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.velrelin.lite.R;

public final class ActivityChatRoomCertificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CoordinatorLayout cl;

    @NonNull
    public final FrameLayout flTab;

    @NonNull
    public final SmartTabLayout tabLayout;

    /**
     * A nested binding rather than a view; the header's root view is that binding's getRoot.
     */
    @NonNull
    public final ViewChatRoomCertificationHeaderBinding viewChatRoomHeader;

    @NonNull
    public final ViewPager viewPager;

    private ActivityChatRoomCertificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout cl, @NonNull FrameLayout flTab,
            @NonNull SmartTabLayout tabLayout,
            @NonNull ViewChatRoomCertificationHeaderBinding viewChatRoomHeader,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.cl = cl;
        this.flTab = flTab;
        this.tabLayout = tabLayout;
        this.viewChatRoomHeader = viewChatRoomHeader;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatRoomCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatRoomCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns this layout's root, which is what bind expects to
        // receive.
        View root = inflater.inflate(R.layout.activity_chat_room_certification, parent, false);
        if (attachToParent) {
            // Throws when attachToParent is true but parent is null, since parent is not checked.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatRoomCertificationBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, on a break, it names the view that was not found.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.cl;
            CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, R.id.cl);
            if (cl == null) {
                break missingId;
            }

            id = R.id.fl_tab;
            FrameLayout flTab = ViewBindings.findChildViewById(rootView, R.id.fl_tab);
            if (flTab == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewChatRoomHeader;
            // Only the header's root is looked up here; its children are checked by its own
            // binding next.
            View viewChatRoomHeader = ViewBindings.findChildViewById(rootView, R.id.viewChatRoomHeader);
            if (viewChatRoomHeader == null) {
                break missingId;
            }
            // This call can itself throw for a view missing inside the header, and that error
            // comes from the header binding rather than from the check below.
            ViewChatRoomCertificationHeaderBinding binding_viewChatRoomHeader = ViewChatRoomCertificationHeaderBinding.bind(viewChatRoomHeader);

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // The header binding built above is passed in place of a view, matching the field's
            // nested type.
            return new ActivityChatRoomCertificationBinding((ConstraintLayout) rootView, appbar, cl,
                    flTab, tabLayout, binding_viewChatRoomHeader, viewPager);
        }
        // Reached only by a break, so id holds the ID of the first absent view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
