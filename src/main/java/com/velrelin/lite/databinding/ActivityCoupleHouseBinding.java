/*
 * Gives typed access to the views of the activity_couple_house layout, together with two bindable
 * variables, a CoupleHouseViewModel and a CoupleHouseActivity, that expressions in the layout can
 * use. Instances come from the static inflate and bind factories. Each factory hands
 * R.layout.activity_couple_house to a ViewDataBinding helper, and the overloads without a
 * component argument use DataBindingUtil's default component. A subclass calls the protected
 * constructor with every view already found. The variable setters are abstract, so the subclass
 * decides how a new value is stored and applied. The getters simply return the stored fields.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.velrelin.lite.R;
import com.velrelin.lite.view.user.activity.CoupleHouseActivity;

import app.user.viewmodel.CoupleHouseViewModel;

/**
 * Every public view field is final and assigned once in the constructor, so a reference taken from
 * a binding stays valid for that binding's lifetime. The variable fields are the only members that
 * change after construction.
 */
public abstract class ActivityCoupleHouseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acceptAvatar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btnBlessGift;

  @NonNull
  public final TextView btnBlessMsg;

  @NonNull
  public final TextView btnCoupleShop;

  @NonNull
  public final TextView btnCoupleTask;

  @NonNull
  public final AppCompatImageView btnSendBlessMsg;

  @NonNull
  public final ImageView coupleClick;

  @NonNull
  public final RatioImageView coupleTheme;

  @NonNull
  public final CommonButton cpLevelValue;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final AppCompatEditText editBless;

  /**
   * A ConstraintLayout Group refers to other views of the layout by id. Setting its visibility
   * changes the visibility of every view it refers to at once.
   */
  @NonNull
  public final Group groupCoupleInfo;

  @NonNull
  public final ImageView imageBlessExplanation;

  @NonNull
  public final SVGAImageView imageRing;

  @NonNull
  public final FrameLayout layoutBlessEdit;

  @NonNull
  public final RLinearLayout layoutBlessRecommend;

  @NonNull
  public final LinearLayout layoutBottomTool;

  /**
   * This field holds another binding, not a view. It is typed as EmptyViewForCoupleHouseBinding,
   * so its views are reached through that object's own fields.
   */
  @NonNull
  public final EmptyViewForCoupleHouseBinding layoutCoupleHouseEmpty;

  @NonNull
  public final LinearLayout layoutDayNum;

  @NonNull
  public final RelativeLayout layoutTabGroup;

  @NonNull
  public final ConstraintLayout mClTask;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final ImageView mIvTaskArrow;

  @NonNull
  public final ImageView mIvTaskBg;

  @NonNull
  public final TextView mTvTaskDay;

  /**
   * recyclerGiftBless is declared as AutoScrollRecyclerView and recyclerView as a plain
   * RecyclerView. Code that changes the layout must keep each view's declared class in step with
   * these field types.
   */
  @NonNull
  public final AutoScrollRecyclerView recyclerGiftBless;

  @NonNull
  public final RecyclerView recyclerRing;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView textBlessContent;

  @NonNull
  public final CommonButton textLove;

  @NonNull
  public final TextView textTaskDesc;

  @NonNull
  public final CommonButton textVisitors;

  @NonNull
  public final TextView timeDay;

  @NonNull
  public final TextView timeHour;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final FrameLayout viewGiftDispatcherContainer;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected CoupleHouseViewModel mCoupleHouse;

  /**
   * Holds the CoupleHouseActivity given to setView. It is null until a value is stored.
   */
  @Bindable
  protected CoupleHouseActivity mView;

  /**
   * Takes the views in the order this signature lists them and stores each one unchanged. A
   * subclass that passes arguments in a different order would assign views of the same type to the
   * wrong fields without any error.
   */
  protected ActivityCoupleHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acceptAvatar, AppBarLayout appbar, TextView btnBlessGift, TextView btnBlessMsg,
      TextView btnCoupleShop, TextView btnCoupleTask, AppCompatImageView btnSendBlessMsg,
      ImageView coupleClick, RatioImageView coupleTheme, CommonButton cpLevelValue,
      TextView createTime, AppCompatEditText editBless, Group groupCoupleInfo,
      ImageView imageBlessExplanation, SVGAImageView imageRing, FrameLayout layoutBlessEdit,
      RLinearLayout layoutBlessRecommend, LinearLayout layoutBottomTool,
      EmptyViewForCoupleHouseBinding layoutCoupleHouseEmpty, LinearLayout layoutDayNum,
      RelativeLayout layoutTabGroup, ConstraintLayout mClTask, FrameLayout mEffectContainer,
      ImageView mIvTaskArrow, ImageView mIvTaskBg, TextView mTvTaskDay,
      AutoScrollRecyclerView recyclerGiftBless, RecyclerView recyclerRing,
      RecyclerView recyclerView, CustomTabLayout tabLayout, TextView textBlessContent,
      CommonButton textLove, TextView textTaskDesc, CommonButton textVisitors, TextView timeDay,
      TextView timeHour, CommonToolbar toolbar, ImageView userAvatar,
      FrameLayout viewGiftDispatcherContainer, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptAvatar = acceptAvatar;
    this.appbar = appbar;
    this.btnBlessGift = btnBlessGift;
    this.btnBlessMsg = btnBlessMsg;
    this.btnCoupleShop = btnCoupleShop;
    this.btnCoupleTask = btnCoupleTask;
    this.btnSendBlessMsg = btnSendBlessMsg;
    this.coupleClick = coupleClick;
    this.coupleTheme = coupleTheme;
    this.cpLevelValue = cpLevelValue;
    this.createTime = createTime;
    this.editBless = editBless;
    this.groupCoupleInfo = groupCoupleInfo;
    this.imageBlessExplanation = imageBlessExplanation;
    this.imageRing = imageRing;
    this.layoutBlessEdit = layoutBlessEdit;
    this.layoutBlessRecommend = layoutBlessRecommend;
    this.layoutBottomTool = layoutBottomTool;
    this.layoutCoupleHouseEmpty = layoutCoupleHouseEmpty;
    this.layoutDayNum = layoutDayNum;
    this.layoutTabGroup = layoutTabGroup;
    this.mClTask = mClTask;
    this.mEffectContainer = mEffectContainer;
    this.mIvTaskArrow = mIvTaskArrow;
    this.mIvTaskBg = mIvTaskBg;
    this.mTvTaskDay = mTvTaskDay;
    this.recyclerGiftBless = recyclerGiftBless;
    this.recyclerRing = recyclerRing;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.textBlessContent = textBlessContent;
    this.textLove = textLove;
    this.textTaskDesc = textTaskDesc;
    this.textVisitors = textVisitors;
    this.timeDay = timeDay;
    this.timeHour = timeHour;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.viewGiftDispatcherContainer = viewGiftDispatcherContainer;
    this.viewPager = viewPager;
  }

  /**
   * Abstract here; the subclass must both store the value in mCoupleHouse and arrange for the
   * layout to be rebound.
   */
  public abstract void setCoupleHouse(@Nullable CoupleHouseViewModel coupleHouse);

  @Nullable
  public CoupleHouseViewModel getCoupleHouse() {
    // Returns whatever value was last stored, or null if none has been stored yet.
    return mCoupleHouse;
  }

  /**
   * Abstract like setCoupleHouse. Passing null is allowed by the annotation.
   */
  public abstract void setView(@Nullable CoupleHouseActivity view);

  @Nullable
  public CoupleHouseActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityCoupleHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A true attachToRoot adds the tree to root, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoupleHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoupleHouseBinding>inflateInternal(inflater, R.layout.activity_couple_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoupleHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoupleHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a tree that is not attached. The caller places
    // binding.getRoot() itself, for example with setContentView.
    return ViewDataBinding.<ActivityCoupleHouseBinding>inflateInternal(inflater, R.layout.activity_couple_house, null, false, component);
  }

  public static ActivityCoupleHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoupleHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from activity_couple_house and
    // casts it to this type.
    return (ActivityCoupleHouseBinding)bind(component, view, R.layout.activity_couple_house);
  }
}
