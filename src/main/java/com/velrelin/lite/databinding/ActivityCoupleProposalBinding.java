/*
 * Abstract binding for the couple-proposal layout. It holds final references to seventeen of the
 * layout's views and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_couple_proposal and casts the
 * result to this type, so the cast relies on the library returning a subclass for that layout id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.velrelin.lite.R;

public abstract class ActivityCoupleProposalBinding extends ViewDataBinding {
  @NonNull
  public final AutoScrollRecyclerView broadcast;

  @NonNull
  public final Button btnPropose;

  @NonNull
  public final ImageView imageBroadcast;

  @NonNull
  public final ImageView imageProposalRing;

  @NonNull
  public final ImageView imageRelationLine;

  @NonNull
  public final LinearLayout layoutBroadcast;

  @NonNull
  public final RatioConstraintLayout mClContent;

  @NonNull
  public final ImageView mIvPrivilegeCpRanking;

  @NonNull
  public final ImageView mIvPrivilegeCpShop;

  @NonNull
  public final ImageView mIvPrivilegeEntrance;

  @NonNull
  public final ImageView otherAvatar;

  @NonNull
  public final ImageView otherAvatarAdd;

  @NonNull
  public final TextView textProposalHint;

  @NonNull
  public final TextView textProposalHint2;

  @NonNull
  public final TextView tips;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ImageView userAvatar;

  /**
   * A subclass passes the views it finds in the layout in exactly this parameter order. Each field
   * is final, so it is set once here and never reassigned. _localFieldCount sizes the observed
   * slots kept by ViewDataBinding.
   */
  protected ActivityCoupleProposalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoScrollRecyclerView broadcast, Button btnPropose, ImageView imageBroadcast,
      ImageView imageProposalRing, ImageView imageRelationLine, LinearLayout layoutBroadcast,
      RatioConstraintLayout mClContent, ImageView mIvPrivilegeCpRanking,
      ImageView mIvPrivilegeCpShop, ImageView mIvPrivilegeEntrance, ImageView otherAvatar,
      ImageView otherAvatarAdd, TextView textProposalHint, TextView textProposalHint2,
      TextView tips, CommonToolbar toolbar, ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.broadcast = broadcast;
    this.btnPropose = btnPropose;
    this.imageBroadcast = imageBroadcast;
    this.imageProposalRing = imageProposalRing;
    this.imageRelationLine = imageRelationLine;
    this.layoutBroadcast = layoutBroadcast;
    this.mClContent = mClContent;
    this.mIvPrivilegeCpRanking = mIvPrivilegeCpRanking;
    this.mIvPrivilegeCpShop = mIvPrivilegeCpShop;
    this.mIvPrivilegeEntrance = mIvPrivilegeEntrance;
    this.otherAvatar = otherAvatar;
    this.otherAvatarAdd = otherAvatarAdd;
    this.textProposalHint = textProposalHint;
    this.textProposalHint2 = textProposalHint2;
    this.tips = tips;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static ActivityCoupleProposalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoupleProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater ignores the layout parameters of the
    // top element, so the caller has to supply them when adding the view.
    return (ActivityCoupleProposalBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_couple_proposal, null, false, component);
  }

  @NonNull
  public static ActivityCoupleProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component; when attachToRoot is true the
    // inflated hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoupleProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCoupleProposalBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_couple_proposal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoupleProposalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoupleProposalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists instead of inflating one. The view has to come from
    // activity_couple_proposal for the cast to succeed.
    return (ActivityCoupleProposalBinding)bind(component, view, R.layout.activity_couple_proposal);
  }
}
