/*
 * Holds typed references to the views of item_transfer_branch_list: an avatar, a name and an agent
 * number, four icons, balance and total text fields, two divider views and a transfer button.
 * Every bind and inflate overload passes R.layout.item_transfer_branch_list to the ViewDataBinding
 * helpers bind or inflateInternal. Those helpers pick and create the concrete binding, and
 * overloads lacking a component use DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the eighteen views a subclass supplies, each in a final field.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: a subclass finds the views and passes them in; this type only fixes the field set
 * callers use.
 */
public abstract class ItemTransferBranchListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView agentNo;

  @NonNull
  public final TextView amountGold;

  @NonNull
  public final ImageView iconActive;

  @NonNull
  public final ImageView iconCharm;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final ImageView iconWealth;

  /**
   * line1 and line2 are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final TextView soldCount;

  /**
   * toTransfer is an RTextView, and RTextView-specific calls are available on it.
   */
  @NonNull
  public final RTextView toTransfer;

  @NonNull
  public final AppCompatTextView tvBalanceAmount;

  @NonNull
  public final AppCompatTextView tvBalanceTitle;

  @NonNull
  public final TextView tvTotalGolds;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Eighteen views arrive by position, with many repeats of TextView, AppCompatTextView and
   * ImageView. A subclass passing them out of order would compile but would fill the wrong fields.
   */
  protected ItemTransferBranchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView agentNo, TextView amountGold, ImageView iconActive,
      ImageView iconCharm, ImageView iconVip, ImageView iconWealth, View line1, View line2,
      ImageView sexIcon, TextView soldCount, RTextView toTransfer,
      AppCompatTextView tvBalanceAmount, AppCompatTextView tvBalanceTitle, TextView tvTotalGolds,
      AppCompatTextView tvTotalMoney, TextView tvTotalTitle, CircleImageView userAvatar,
      TextView userName) {
    // _localFieldCount comes from the subclass and sets how many observable local fields the base
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.agentNo = agentNo;
    this.amountGold = amountGold;
    this.iconActive = iconActive;
    this.iconCharm = iconCharm;
    this.iconVip = iconVip;
    this.iconWealth = iconWealth;
    this.line1 = line1;
    this.line2 = line2;
    this.sexIcon = sexIcon;
    this.soldCount = soldCount;
    this.toTransfer = toTransfer;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvTotalGolds = tvTotalGolds;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalTitle = tvTotalTitle;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @NonNull
  public static ItemTransferBranchListBinding bind(@NonNull View view) {
    // The default component is whatever was registered globally, or null if nothing was.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransferBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTransferBranchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding the base helper builds; the cast expects this class or a
    // subclass.
    return (ItemTransferBranchListBinding)bind(component, view, R.layout.item_transfer_branch_list);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTransferBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, when attachToRoot is true, also becomes the parent of the
    // new view.
    return (ItemTransferBranchListBinding)inflateInternal(inflater, R.layout.item_transfer_branch_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferBranchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the no-parent path through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTransferBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the row detached until some caller adds it to a container.
    return (ItemTransferBranchListBinding)inflateInternal(inflater, R.layout.item_transfer_branch_list, null, false, component);
  }
}
