/*
 * Binds the activity_order_hall_appeal_detail layout by plain view lookup, without data binding.
 * inflate creates the view tree, and bind looks up each required child by id and then builds the
 * immutable holder. The lookups run in a fixed order inside a labelled block. The first lookup
 * that returns null breaks out with id still set to that view's id, and that id becomes a resource
 * name in the thrown NullPointerException. The outer LinearLayout is both the getRoot() result and
 * the public rootView field.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ActivityOrderHallAppealDetailBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot(). bind sets it to the same object as the public rootView
   * field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView adminOperation;

  @NonNull
  public final AppCompatButton appeal;

  @NonNull
  public final ImageView imageExplanation;

  @NonNull
  public final LinearLayout layoutAdminList;

  @NonNull
  public final AppCompatButton mBtnUnban;

  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final TextView reason;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerAdmin;

  /**
   * bind sets this to the same LinearLayout as rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView superAdmin;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNo;

  @NonNull
  public final TextView violationTimes;

  /**
   * The constructor is private, so bind is the only way to get an instance. bind calls it only
   * after every view has been found.
   */
  private ActivityOrderHallAppealDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView adminOperation, @NonNull AppCompatButton appeal,
      @NonNull ImageView imageExplanation, @NonNull LinearLayout layoutAdminList,
      @NonNull AppCompatButton mBtnUnban, @NonNull ProgressLinearLayout progressLayout,
      @NonNull TextView reason, @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerAdmin,
      @NonNull LinearLayout rootView, @NonNull TextView superAdmin, @NonNull TextView time,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull CircleImageView userAvatar,
      @NonNull TextView userName, @NonNull TextView userNo, @NonNull TextView violationTimes) {
    this.rootView_ = rootView_;
    this.adminOperation = adminOperation;
    this.appeal = appeal;
    this.imageExplanation = imageExplanation;
    this.layoutAdminList = layoutAdminList;
    this.mBtnUnban = mBtnUnban;
    this.progressLayout = progressLayout;
    this.reason = reason;
    this.recycler = recycler;
    this.recyclerAdmin = recyclerAdmin;
    this.rootView = rootView;
    this.superAdmin = superAdmin;
    this.time = time;
    this.title = title;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userNo = userNo;
    this.violationTimes = violationTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOrderHallAppealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHallAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Because parent is still passed, the view gets layout params
    // from it, and attaching by hand happens afterwards. parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_hall_appeal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHallAppealDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that the failing lookup's id survives the break for the
    // error message.
    int id;
    // Breaking out of this label skips the constructor call and falls through to the throw below.
    // The only normal exit is through the return.
    missingId: {
      id = R.id.admin_operation;
      ImageView adminOperation = ViewFinder.find(rootView, id);
      if (adminOperation == null) {
        break missingId;
      }

      // Each step stores the id before looking it up. For example, if adminOperation resolves but
      // appeal comes back null, id holds R.id.appeal at the throw.
      id = R.id.appeal;
      AppCompatButton appeal = ViewFinder.find(rootView, id);
      if (appeal == null) {
        break missingId;
      }

      id = R.id.image_explanation;
      ImageView imageExplanation = ViewFinder.find(rootView, id);
      if (imageExplanation == null) {
        break missingId;
      }

      id = R.id.layout_admin_list;
      LinearLayout layoutAdminList = ViewFinder.find(rootView, id);
      if (layoutAdminList == null) {
        break missingId;
      }

      id = R.id.mBtnUnban;
      AppCompatButton mBtnUnban = ViewFinder.find(rootView, id);
      if (mBtnUnban == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLinearLayout progressLayout = ViewFinder.find(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewFinder.find(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewFinder.find(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_admin;
      RecyclerView recyclerAdmin = ViewFinder.find(rootView, id);
      if (recyclerAdmin == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, and the cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.super_admin;
      TextView superAdmin = ViewFinder.find(rootView, id);
      if (superAdmin == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewFinder.find(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewFinder.find(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewFinder.find(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewFinder.find(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewFinder.find(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView userNo = ViewFinder.find(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.violation_times;
      TextView violationTimes = ViewFinder.find(rootView, id);
      if (violationTimes == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView_ and once as rootView2.
      return new ActivityOrderHallAppealDetailBinding((LinearLayout) rootView, adminOperation,
          appeal, imageExplanation, layoutAdminList, mBtnUnban, progressLayout, reason, recycler,
          recyclerAdmin, rootView2, superAdmin, time, title, toolbar, userAvatar, userName, userNo,
          violationTimes);
    }
    // getResourceName gives the package, type and entry name of the missing id, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
