/*
 * Declares the typed handle to the daily check-in layout. It holds final references to the
 * layout's title, description and check button, and to two reward images with their texts. It also
 * holds an SVGA reward animation view, two recycler lists and three ConstraintLayout groups. No
 * bindable variables are declared here. Each static inflate and bind overload resolves to
 * R.layout.view_daily_check_in, using the default binding component unless one is passed.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

public abstract class ViewDailyCheckInBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCheck;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once.
   * checkInGroup, rewardGroup and taskGroup can therefore show or hide whole sections together.
   */
  @NonNull
  public final Group checkInGroup;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imageRewardGold;

  @NonNull
  public final ImageView imageRewardProp;

  @NonNull
  public final RecyclerView recyclerReward;

  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final ConstraintLayout rewardContent;

  @NonNull
  public final Group rewardGroup;

  @NonNull
  public final SVGAImageView rewardSvga;

  @NonNull
  public final Group taskGroup;

  @NonNull
  public final TextView textMoreTask;

  @NonNull
  public final TextView textRewardGold;

  @NonNull
  public final TextView textRewardProp;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView viewTitle;

  /**
   * Stores each view exactly as passed. _localFieldCount is the number of observable slots the
   * concrete binding reserves.
   */
  protected ViewDailyCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCheck, Group checkInGroup, TextView desc, ImageView imageRewardGold,
      ImageView imageRewardProp, RecyclerView recyclerReward, RecyclerView recyclerTask,
      ConstraintLayout rewardContent, Group rewardGroup, SVGAImageView rewardSvga, Group taskGroup,
      TextView textMoreTask, TextView textRewardGold, TextView textRewardProp, TextView title,
      AppCompatImageView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.checkInGroup = checkInGroup;
    this.desc = desc;
    this.imageRewardGold = imageRewardGold;
    this.imageRewardProp = imageRewardProp;
    this.recyclerReward = recyclerReward;
    this.recyclerTask = recyclerTask;
    this.rewardContent = rewardContent;
    this.rewardGroup = rewardGroup;
    this.rewardSvga = rewardSvga;
    this.taskGroup = taskGroup;
    this.textMoreTask = textMoreTask;
    this.textRewardGold = textRewardGold;
    this.textRewardProp = textRewardProp;
    this.title = title;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ViewDailyCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root only supplies layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDailyCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDailyCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout's binding is not this type.
    return (ViewDailyCheckInBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.view_daily_check_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDailyCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the root view.
    return (ViewDailyCheckInBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.view_daily_check_in, null, false, component);
  }

  /**
   * view must be the root of an inflated view_daily_check_in.
   */
  public static ViewDailyCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDailyCheckInBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewDailyCheckInBinding)bind(component, view, R.layout.view_daily_check_in);
  }
}
