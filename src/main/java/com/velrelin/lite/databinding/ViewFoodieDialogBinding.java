/*
 * Declares the abstract data-binding type for the view_foodie_dialog layout. It exposes
 * twenty-five typed views, among them a wheel, two RecyclerViews, reward views, ranking and
 * balance texts, and a GameWheelActivityEntranceView. The subclass that extends it fills every
 * field through the protected constructor. The static inflate and bind methods delegate to
 * ViewDataBinding with the fixed layout resource. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the component-taking overloads are deprecated.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velrelin.lite.R;
import com.velrelin.lite.view.game.GameWheelActivityEntranceView;

public abstract class ViewFoodieDialogBinding extends ViewDataBinding {

    /**
     * Many fields below, such as clBalance, clHistory and flBonus, are typed only as View, so
     * callers need a cast to use any container-specific methods.
     */
    @NonNull
    public final View clBalance;

    /**
     * This is the only field with a type from the app's own view package.
     */
    @NonNull
    public final GameWheelActivityEntranceView clGameAc;

    @NonNull
    public final View clHistory;

    @NonNull
    public final View flBonus;

    @NonNull
    public final View flRepeatGolds;

    @NonNull
    public final View foodieWheel;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final View ivBack;

    @NonNull
    public final View ivHistoryArrowRight;

    @NonNull
    public final ImageView ivMusic;

    @NonNull
    public final ImageView ivRankFirstAvatar;

    @NonNull
    public final View ivRule;

    @NonNull
    public final View meatRewardView;

    @NonNull
    public final View rlRanking;

    /**
     * The two RecyclerViews are exposed without adapters or layout managers, so callers must set
     * both before items appear.
     */
    @NonNull
    public final RecyclerView rvJetton;

    @NonNull
    public final RecyclerView rvResult;

    /**
     * The text fields are bound only as views, and no value is written into them here.
     */
    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRankFirstName;

    @NonNull
    public final TextView tvRankValue;

    /**
     * This field has a TextView-style name but is typed as View, so setting text on it needs a
     * cast.
     */
    @NonNull
    public final View tvRepeatBet;

    @NonNull
    public final TextView tvRevenue;

    @NonNull
    public final TextView tvTodayRound;

    @NonNull
    public final TextView tvTotalRepeatGolds;

    @NonNull
    public final View vegetableRewardView;

    /**
     * The field parameters arrive in alphabetical order and are stored one for one. The subclass
     * must pass them in this exact order, not in its slot order.
     */
    protected ViewFoodieDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View clBalance
        , GameWheelActivityEntranceView clGameAc
        , View clHistory
        , View flBonus
        , View flRepeatGolds
        , View foodieWheel
        , ImageView ivAvatar
        , View ivBack
        , View ivHistoryArrowRight
        , ImageView ivMusic
        , ImageView ivRankFirstAvatar
        , View ivRule
        , View meatRewardView
        , View rlRanking
        , RecyclerView rvJetton
        , RecyclerView rvResult
        , TextView tvBalance
        , TextView tvName
        , TextView tvRankFirstName
        , TextView tvRankValue
        , View tvRepeatBet
        , TextView tvRevenue
        , TextView tvTodayRound
        , TextView tvTotalRepeatGolds
        , View vegetableRewardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBalance = clBalance;
        this.clGameAc = clGameAc;
        this.clHistory = clHistory;
        this.flBonus = flBonus;
        this.flRepeatGolds = flRepeatGolds;
        this.foodieWheel = foodieWheel;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivHistoryArrowRight = ivHistoryArrowRight;
        this.ivMusic = ivMusic;
        this.ivRankFirstAvatar = ivRankFirstAvatar;
        this.ivRule = ivRule;
        this.meatRewardView = meatRewardView;
        this.rlRanking = rlRanking;
        this.rvJetton = rvJetton;
        this.rvResult = rvResult;
        this.tvBalance = tvBalance;
        this.tvName = tvName;
        this.tvRankFirstName = tvRankFirstName;
        this.tvRankValue = tvRankValue;
        this.tvRepeatBet = tvRepeatBet;
        this.tvRevenue = tvRevenue;
        this.tvTodayRound = tvTodayRound;
        this.tvTotalRepeatGolds = tvTotalRepeatGolds;
        this.vegetableRewardView = vegetableRewardView;
    }

    @NonNull
    public static ViewFoodieDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFoodieDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates view_foodie_dialog under root, attaching only when attachToRoot
        // is true, and returns the binding as this type.
        return ViewDataBinding.<ViewFoodieDialogBinding>inflateInternal(inflater, R.layout.view_foodie_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFoodieDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFoodieDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload has no parent, so the root is neither attached nor given parent layout
        // params.
        return ViewDataBinding.<ViewFoodieDialogBinding>inflateInternal(inflater, R.layout.view_foodie_dialog, null, false, component);
    }

    public static ViewFoodieDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFoodieDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for view_foodie_dialog being this type.
        return (ViewFoodieDialogBinding)bind(component, view, R.layout.view_foodie_dialog);
    }
}
