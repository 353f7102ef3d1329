/*
 * Declares seventeen view handles for the activity_account_recharge layout and the static entry
 * points that inflate it or attach to an inflated tree. Overloads without a component fill in
 * DataBindingUtil's default and delegate to deprecated overloads. Those overloads resolve the
 * layout by resource id and cast the library's result to this type. The constructor stores views
 * in a fixed parameter order that the implementing class must match argument for argument.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.ruffian.library.widget.RFrameLayout;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAccountRechargeBinding extends ViewDataBinding {

    @NonNull
    public final TextView accountRechargeBalance;

    @NonNull
    public final RecyclerView accountRechargeList;

    @NonNull
    public final RFrameLayout agencyRecharge;

    @NonNull
    public final TextView contactCustomerService;

    /**
     * Filled from the view whose id is first_recharge_tips (slot 7 in the implementing class).
     */
    @NonNull
    public final MarqueeTextView garteViaTips;

    @NonNull
    public final CircleImageView friendAvatar;

    @NonNull
    public final TextView friendId;

    @NonNull
    public final TextView friendName;

    @NonNull
    public final TextView h5Recharge;

    /**
     * Filled from the view whose id is iv_first_recharge_entrance (slot 9).
     */
    @NonNull
    public final AppCompatImageView ivGarteViaEntrance;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final ConstraintLayout llChoseUser;

    @NonNull
    public final LinearLayout llGoldBalance;

    @NonNull
    public final RFrameLayout officialRecharge;

    /**
     * Holds the layout's root itself, taken from slot 0, rather than a nested child.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView textAgencyRecharge;

    @NonNull
    public final TextView textOfficialRecharge;

    /**
     * The seventeen views arrive in this order; adding or removing one means changing this list
     * and the implementing class's argument list together.
     */
    protected ActivityAccountRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accountRechargeBalance
        , RecyclerView accountRechargeList
        , RFrameLayout agencyRecharge
        , TextView contactCustomerService
        , MarqueeTextView garteViaTips
        , CircleImageView friendAvatar
        , TextView friendId
        , TextView friendName
        , TextView h5Recharge
        , AppCompatImageView ivGarteViaEntrance
        , LinearLayout llBottom
        , ConstraintLayout llChoseUser
        , LinearLayout llGoldBalance
        , RFrameLayout officialRecharge
        , NestedScrollView scrollView
        , TextView textAgencyRecharge
        , TextView textOfficialRecharge
    ) {
        // _localFieldCount sizes the library's table of observed fields; the implementing class
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountRechargeBalance = accountRechargeBalance;
        this.accountRechargeList = accountRechargeList;
        this.agencyRecharge = agencyRecharge;
        this.contactCustomerService = contactCustomerService;
        this.garteViaTips = garteViaTips;
        this.friendAvatar = friendAvatar;
        this.friendId = friendId;
        this.friendName = friendName;
        this.h5Recharge = h5Recharge;
        this.ivGarteViaEntrance = ivGarteViaEntrance;
        this.llBottom = llBottom;
        this.llChoseUser = llChoseUser;
        this.llGoldBalance = llGoldBalance;
        this.officialRecharge = officialRecharge;
        this.scrollView = scrollView;
        this.textAgencyRecharge = textAgencyRecharge;
        this.textOfficialRecharge = textOfficialRecharge;
    }

    @NonNull
    public static ActivityAccountRechargeBinding bind(@NonNull View view) {
        // Attaches to an existing tree; because the lookup goes by the activity_account_recharge
        // id, the view should be that layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the result stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library returns the binding class registered for this layout
        // id.
        return (ActivityAccountRechargeBinding)bind(component, view, R.layout.activity_account_recharge);
    }
    @Deprecated
    public static ActivityAccountRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root before the binding is
        // returned.
        return (ActivityAccountRechargeBinding)inflateInternal(inflater, R.layout.activity_account_recharge, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAccountRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root's layout_ attributes are not turned into
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false to inflateInternal, giving a detached tree with no parent-derived
        // layout parameters.
        return (ActivityAccountRechargeBinding)inflateInternal(inflater, R.layout.activity_account_recharge, null, false, component);
    }
}
