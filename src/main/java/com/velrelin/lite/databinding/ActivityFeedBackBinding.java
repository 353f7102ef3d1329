/*
 * Typed handle for the activity_feed_back layout: a type list, a content field, an order-number
 * row, an image with a delete icon, a duration label and three buttons. bind adopts a view tree
 * that already exists, and the inflate overloads build one. The overloads without a component
 * argument add DataBindingUtil's default component and call the deprecated variants. Those
 * variants pass R.layout.activity_feed_back to the library, which resolves the concrete subclass
 * that each cast expects.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;

@SuppressWarnings("unchecked")
public abstract class ActivityFeedBackBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatButton confirmAndBlock;

  @NonNull
  public final AppCompatButton enterServiceRoom;

  @NonNull
  public final AppCompatEditText feedBackContent;

  @NonNull
  public final ImageView feedBackImg;

  @NonNull
  public final RecyclerView feedBackTypeList;

  @NonNull
  public final AppCompatEditText feedbackOrderNo;

  @NonNull
  public final ImageView imageDeleteUser;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final RelativeLayout rlOrderNo;

  @NonNull
  public final AppCompatTextView textVideoDuration;

  /**
   * Subclasses supply all eleven views already found in the tree; each is stored once in a final
   * public field, so callers reach the views without lookups.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirm, AppCompatButton confirmAndBlock, AppCompatButton enterServiceRoom,
      AppCompatEditText feedBackContent, ImageView feedBackImg, RecyclerView feedBackTypeList,
      AppCompatEditText feedbackOrderNo, ImageView imageDeleteUser, TextView orderNo,
      RelativeLayout rlOrderNo, AppCompatTextView textVideoDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.confirmAndBlock = confirmAndBlock;
    this.enterServiceRoom = enterServiceRoom;
    this.feedBackContent = feedBackContent;
    this.feedBackImg = feedBackImg;
    this.feedBackTypeList = feedBackTypeList;
    this.feedbackOrderNo = feedbackOrderNo;
    this.imageDeleteUser = imageDeleteUser;
    this.orderNo = orderNo;
    this.rlOrderNo = rlOrderNo;
    this.textVideoDuration = textVideoDuration;
  }

  /**
   * Wraps a view inflated from activity_feed_back; the layout id passed further down tells the
   * library which binding class to create.
   */
  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Produces a detached tree with no parent, because the chain ends in inflateInternal with null
   * and false.
   */
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new root is added to root or only borrows root's layout
   * parameters.
   */
  @Nullable
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityFeedBackBinding)bind(bindingComponent, view, R.layout.activity_feed_back);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityFeedBackBinding)inflateInternal(inflater, R.layout.activity_feed_back, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns the concrete subclass cast to this type; the cast depends on the layout id matching
    // this class.
    return (ActivityFeedBackBinding)inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, bindingComponent);
  }
}
