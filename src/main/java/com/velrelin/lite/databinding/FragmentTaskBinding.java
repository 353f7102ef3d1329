/*
 * Holds typed references to eleven views of the fragment_task layout, among them an AppBarLayout,
 * a TabLayout, a ViewPager2 and a CommonToolbar. It also offers static factories that inflate that
 * layout or bind an existing view. Factories without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which call ViewDataBinding's
 * inflateInternal or bind with the layout id. The fields are set once, in the protected
 * constructor, by a subclass that has already located the views.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.view.TaskTopSignView;

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clTaskRoomPage;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout taskContent;

  @NonNull
  public final TaskTopSignView taskTopSignView;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final RTextView tvMore;

  @NonNull
  public final ViewPager2 vpTask;

  /**
   * _localFieldCount sets how many observable fields the base class tracks. Views must be passed
   * in parameter order, since each one is stored in the field of the same name.
   */
  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout clTaskRoomPage, AppCompatImageView ivBanner,
      MarqueeView marqueeView, TabLayout tabLayout, ConstraintLayout taskContent,
      TaskTopSignView taskTopSignView, CommonToolbar toolbar, TextView tvDes, RTextView tvMore,
      ViewPager2 vpTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clTaskRoomPage = clTaskRoomPage;
    this.ivBanner = ivBanner;
    this.marqueeView = marqueeView;
    this.tabLayout = tabLayout;
    this.taskContent = taskContent;
    this.taskTopSignView = taskTopSignView;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
    this.tvMore = tvMore;
    this.vpTask = vpTask;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the new view to root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from fragment_task; the base bind resolves the binding for
    // that layout id.
    return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
  }
}
