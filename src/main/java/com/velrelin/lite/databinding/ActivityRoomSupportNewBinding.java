/*
 * Gives typed access to the room support screen and creates its binding, for this layout or for
 * one already inflated. It holds twenty-five references: plain views, text views, a RecyclerView,
 * and two nested bindings for the shared member item layout. Every inflate and bind overload
 * passes R.layout.activity_room_support_new to the ViewDataBinding library. The library returns
 * the concrete subclass, which locates each view and passes them all to the protected constructor.
 * Code then works with the member rows through itemAdmin and itemOwner rather than through raw
 * views.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velrelin.lite.R;

/**
 * Abstract holder for the room support layout; several fields are typed only as View, so callers
 * must cast them before using subclass methods.
 */
public abstract class ActivityRoomSupportNewBinding extends ViewDataBinding {

    @NonNull
    public final View clItem1;

    @NonNull
    public final View clItem3;

    @NonNull
    public final View clOwnerVisitable1;

    @NonNull
    public final View clOwnerVisitable2;

    @NonNull
    public final View clOwnerVisitable3;

    /**
     * Binding for the admin member row, built by binding the included view with that row's own
     * binding class rather than holding the raw view.
     */
    @NonNull
    public final ItemChatRoomSupportMemberBinding itemAdmin;

    /**
     * Binding for the owner member row, built the same way as itemAdmin.
     */
    @NonNull
    public final ItemChatRoomSupportMemberBinding itemOwner;

    @NonNull
    public final View ivHelp;

    @NonNull
    public final View llBtn;

    @NonNull
    public final RecyclerView recyclerSupport;

    @NonNull
    public final View roomRewards;

    @NonNull
    public final View supportRule;

    @NonNull
    public final TextView textCurrentWeekTrophy;

    @NonNull
    public final TextView textLastWeekTrophy;

    @NonNull
    public final TextView textRewardAdmin;

    @NonNull
    public final TextView textRewardOwner;

    @NonNull
    public final TextView titleAdmin;

    @NonNull
    public final View tvAdminEdit;

    @NonNull
    public final View tvAdminQuit;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final View tvOwnerQuit;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvRewardGolds;

    @NonNull
    public final TextView tvSupportRule;

    @NonNull
    public final TextView tvVisitor;

    /**
     * Twenty-five references arrive in the same order as the fields are declared; the subclass
     * must keep that order, since types such as View and TextView alone cannot catch two swapped
     * views.
     */
    protected ActivityRoomSupportNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View clItem1
        , View clItem3
        , View clOwnerVisitable1
        , View clOwnerVisitable2
        , View clOwnerVisitable3
        , ItemChatRoomSupportMemberBinding itemAdmin
        , ItemChatRoomSupportMemberBinding itemOwner
        , View ivHelp
        , View llBtn
        , RecyclerView recyclerSupport
        , View roomRewards
        , View supportRule
        , TextView textCurrentWeekTrophy
        , TextView textLastWeekTrophy
        , TextView textRewardAdmin
        , TextView textRewardOwner
        , TextView titleAdmin
        , View tvAdminEdit
        , View tvAdminQuit
        , TextView tvLevel
        , View tvOwnerQuit
        , TextView tvReward
        , TextView tvRewardGolds
        , TextView tvSupportRule
        , TextView tvVisitor
    ) {
        // The super call must come first; the library stores the component and root before the
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem1 = clItem1;
        this.clItem3 = clItem3;
        this.clOwnerVisitable1 = clOwnerVisitable1;
        this.clOwnerVisitable2 = clOwnerVisitable2;
        this.clOwnerVisitable3 = clOwnerVisitable3;
        this.itemAdmin = itemAdmin;
        this.itemOwner = itemOwner;
        this.ivHelp = ivHelp;
        this.llBtn = llBtn;
        this.recyclerSupport = recyclerSupport;
        this.roomRewards = roomRewards;
        this.supportRule = supportRule;
        this.textCurrentWeekTrophy = textCurrentWeekTrophy;
        this.textLastWeekTrophy = textLastWeekTrophy;
        this.textRewardAdmin = textRewardAdmin;
        this.textRewardOwner = textRewardOwner;
        this.titleAdmin = titleAdmin;
        this.tvAdminEdit = tvAdminEdit;
        this.tvAdminQuit = tvAdminQuit;
        this.tvLevel = tvLevel;
        this.tvOwnerQuit = tvOwnerQuit;
        this.tvReward = tvReward;
        this.tvRewardGolds = tvRewardGolds;
        this.tvSupportRule = tvSupportRule;
        this.tvVisitor = tvVisitor;
    }

    @NonNull
    public static ActivityRoomSupportNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component for callers that do not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomSupportNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_room_support_new into root, attaching it when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityRoomSupportNewBinding>inflateInternal(inflater, R.layout.activity_room_support_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRoomSupportNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomSupportNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Leaves the new view unattached, so the caller adds binding.getRoot() to a parent itself.
        return ViewDataBinding.<ActivityRoomSupportNewBinding>inflateInternal(inflater, R.layout.activity_room_support_new, null, false, component);
    }

    public static ActivityRoomSupportNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRoomSupportNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout; the cast relies on the library returning the
        // subclass registered for this layout id.
        return (ActivityRoomSupportNewBinding)bind(component, view, R.layout.activity_room_support_new);
    }
}
