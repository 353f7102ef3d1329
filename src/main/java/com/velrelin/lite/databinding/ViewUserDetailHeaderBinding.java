/*
 * Keeps one typed, final reference to each of twenty id-bearing views in the user detail header
 * layout, and offers static factories that inflate or bind that layout. Every factory ends in the
 * data binding library, which builds the concrete subclass and passes the views to the protected
 * constructor. Callers then read views straight from the fields instead of searching the tree. The
 * layout declares no variables, so the binding does nothing beyond these view lookups.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RView;
import com.velrelin.lite.R;
import com.youth.banner.Banner;

public abstract class ViewUserDetailHeaderBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group changes the visibility of every view it references, so showing or
   * hiding it affects all of them at once.
   */
  @NonNull
  public final Group frAvatar;

  @NonNull
  public final ImageView headwear;

  @NonNull
  public final SVGAImageView headwearSvga;

  @NonNull
  public final Banner imagesBanner;

  @NonNull
  public final LinearLayout likeStarActivity;

  @NonNull
  public final ConstraintLayout llAvatar;

  @NonNull
  public final RecyclerView mRvMedal;

  @NonNull
  public final SVGAImageView mSVipMedal;

  @NonNull
  public final RView mView;

  @NonNull
  public final TextView textLikeNum;

  @NonNull
  public final TextView topCharm;

  @NonNull
  public final TextView topFamous;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final TextView userRooms;

  @NonNull
  public final LinearLayout userRoomsLabel;

  @NonNull
  public final LinearLayout viewUserFriendsInfo;

  @NonNull
  public final ImageView vipMedal;

  /**
   * Only a subclass calls this. The first three arguments go to ViewDataBinding unchanged, and
   * each view is stored in its same-named field, so the subclass must pass the views in exactly
   * this parameter order.
   */
  protected ViewUserDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group frAvatar, ImageView headwear, SVGAImageView headwearSvga, Banner imagesBanner,
      LinearLayout likeStarActivity, ConstraintLayout llAvatar, RecyclerView mRvMedal,
      SVGAImageView mSVipMedal, RView mView, TextView textLikeNum, TextView topCharm,
      TextView topFamous, TextView tvFans, TextView tvFollow, TextView tvVisitor,
      ShapeableImageView userAvatar, TextView userRooms, LinearLayout userRoomsLabel,
      LinearLayout viewUserFriendsInfo, ImageView vipMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAvatar = frAvatar;
    this.headwear = headwear;
    this.headwearSvga = headwearSvga;
    this.imagesBanner = imagesBanner;
    this.likeStarActivity = likeStarActivity;
    this.llAvatar = llAvatar;
    this.mRvMedal = mRvMedal;
    this.mSVipMedal = mSVipMedal;
    this.mView = mView;
    this.textLikeNum = textLikeNum;
    this.topCharm = topCharm;
    this.topFamous = topFamous;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvVisitor = tvVisitor;
    this.userAvatar = userAvatar;
    this.userRooms = userRooms;
    this.userRoomsLabel = userRoomsLabel;
    this.viewUserFriendsInfo = viewUserFriendsInfo;
    this.vipMedal = vipMedal;
  }

  @NonNull
  public static ViewUserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates with no parent and
    // no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one. Root supplies the layout
    // params, and attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through DataBindingUtil, which returns the concrete
    // binding built for it. The generic type argument fixes the return type.
    return ViewDataBinding.<ViewUserDetailHeaderBinding>inflateInternal(inflater, R.layout.view_user_detail_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes have no parent to build params from, so
    // the caller must set params when adding the view.
    return ViewDataBinding.<ViewUserDetailHeaderBinding>inflateInternal(inflater, R.layout.view_user_detail_header, null, false, component);
  }

  public static ViewUserDetailHeaderBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout's id to the library so it builds the matching concrete binding over an
    // existing tree. The result is cast down to this type.
    return (ViewUserDetailHeaderBinding)bind(component, view, R.layout.view_user_detail_header);
  }
}
