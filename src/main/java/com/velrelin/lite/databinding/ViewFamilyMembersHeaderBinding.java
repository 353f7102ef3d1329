package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.velrelin.lite.R;

/**
 * Abstract data-binding type for view_family_members_header. The concrete instance is created by
 * ViewDataBinding from the layout id, never by calling a constructor here.
 */
public abstract class ViewFamilyMembersHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView bannerImg;

  @NonNull
  public final AppCompatTextView bindGroup;

  @NonNull
  public final RecyclerView latestTrendRecycler;

  @NonNull
  public final TextView moreTrend;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final LinearLayout viewTrendDetails;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It is passed
   * unchanged to ViewDataBinding.
   */
  protected ViewFamilyMembersHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView bannerImg, AppCompatTextView bindGroup, RecyclerView latestTrendRecycler,
      TextView moreTrend, AppCompatTextView share, LinearLayout viewTrendDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
    this.bindGroup = bindGroup;
    this.latestTrendRecycler = latestTrendRecycler;
    this.moreTrend = moreTrend;
    this.share = share;
    this.viewTrendDetails = viewTrendDetails;
  }

  @NonNull
  public static ViewFamilyMembersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component registered with DataBindingUtil, which may be null.
    return ViewFamilyMembersHeaderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFamilyMembersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewFamilyMembersHeaderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the {@link Object} that represents the Binding Component for the component
   *     bindings in this layout.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The Object used as a Binding Component.
   * @param root The view group that will be used as the parent of the View.
   * @param attachToRoot true if the root View should be attached to the root ViewGroup.
   *
   * @return The newly-inflated View for this Binding.
   */
  @NonNull
  @Deprecated
  public static ViewFamilyMembersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects which binding ViewDataBinding builds. The result must be a subclass of
    // this type, or the generic return fails at the call site.
    return ViewDataBinding.<ViewFamilyMembersHeaderBinding>inflateInternal(inflater, R.layout.view_family_members_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewFamilyMembersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewFamilyMembersHeaderBinding>inflateInternal(inflater, R.layout.view_family_members_header, null, false, bindingComponent);
  }

  @NonNull
  public static ViewFamilyMembersHeaderBinding bind(@NonNull View view) {
    // Like inflate, this falls back to the default binding component from DataBindingUtil.
    return ViewFamilyMembersHeaderBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the {@link Object} that represents the Binding Component for the component
   *     bindings in this layout.
   *
   * @param view The View that uses this layout.
   * @param bindingComponent The Object used as a Binding Component.
   *
   * @return The ViewDataBinding associated with the View.
   */
  @NonNull
  @Deprecated
  public static ViewFamilyMembersHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding built for view. The cast requires that binding to be a
    // subclass of this type.
    return (ViewFamilyMembersHeaderBinding)bind(bindingComponent, view, R.layout.view_family_members_header);
  }
}
