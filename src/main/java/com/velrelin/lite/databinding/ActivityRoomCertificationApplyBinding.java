/*
 * Holds typed references to the views of the activity_room_certification_apply layout so callers
 * can use them without looking each one up. The inflate overloads inflate that layout and pass its
 * root to bind. bind looks up all sixteen child views by id in a fixed order and builds the
 * binding only when every one is found. A missing view ends binding with a NullPointerException
 * naming the first absent id. The resulting object exposes the views as final fields and the
 * FrameLayout root through getRoot.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityRoomCertificationApplyBinding implements ViewBinding {
  /**
   * Root view handed to bind. It is cast to FrameLayout there, so the layout's top-level view has
   * to be a FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowEnd;

  @NonNull
  public final ImageView arrowStart;

  @NonNull
  public final CommonButton btnApply;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView supportRecycler;

  @NonNull
  public final TextView titleCondition;

  @NonNull
  public final TextView tvCon1;

  @NonNull
  public final TextView tvCon2;

  @NonNull
  public final TextView tvCon3;

  @NonNull
  public final TextView tvCon4;

  @NonNull
  public final TextView tvCon5;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ConstraintLayout viewCon;

  @NonNull
  public final RecyclerView weekRewardRecycler;

  private ActivityRoomCertificationApplyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowEnd, @NonNull ImageView arrowStart, @NonNull CommonButton btnApply,
      @NonNull ImageView imgHead, @NonNull RecyclerView recycler,
      @NonNull RecyclerView supportRecycler, @NonNull TextView titleCondition,
      @NonNull TextView tvCon1, @NonNull TextView tvCon2, @NonNull TextView tvCon3,
      @NonNull TextView tvCon4, @NonNull TextView tvCon5, @NonNull TextView tvLevelTitle,
      @NonNull TextView tvTips, @NonNull ConstraintLayout viewCon,
      @NonNull RecyclerView weekRewardRecycler) {
    this.rootView = rootView;
    this.arrowEnd = arrowEnd;
    this.arrowStart = arrowStart;
    this.btnApply = btnApply;
    this.imgHead = imgHead;
    this.recycler = recycler;
    this.supportRecycler = supportRecycler;
    this.titleCondition = titleCondition;
    this.tvCon1 = tvCon1;
    this.tvCon2 = tvCon2;
    this.tvCon3 = tvCon3;
    this.tvCon4 = tvCon4;
    this.tvCon5 = tvCon5;
    this.tvLevelTitle = tvLevelTitle;
    this.tvTips = tvTips;
    this.viewCon = viewCon;
    this.weekRewardRecycler = weekRewardRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityRoomCertificationApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomCertificationApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view, not the parent, as the returned view handed to bind,
    // while parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_room_certification_apply, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated view, for example one set as an activity's content;
   * rootView must contain all sixteen required ids.
   */
  @NonNull
  public static ActivityRoomCertificationApplyBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    // Lookup order decides the reported id: if both btn_apply and tv_tips were absent, the break
    // at btn_apply fires first and the message names btn_apply.
    missingId: {
      id = R.id.arrow_end;
      ImageView arrowEnd = ViewFinder.find(rootView, id);
      if (arrowEnd == null) {
        break missingId;
      }

      id = R.id.arrow_start;
      ImageView arrowStart = ViewFinder.find(rootView, id);
      if (arrowStart == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      CommonButton btnApply = ViewFinder.find(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewFinder.find(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewFinder.find(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.support_recycler;
      RecyclerView supportRecycler = ViewFinder.find(rootView, id);
      if (supportRecycler == null) {
        break missingId;
      }

      id = R.id.title_condition;
      TextView titleCondition = ViewFinder.find(rootView, id);
      if (titleCondition == null) {
        break missingId;
      }

      id = R.id.tv_con1;
      TextView tvCon1 = ViewFinder.find(rootView, id);
      if (tvCon1 == null) {
        break missingId;
      }

      id = R.id.tv_con2;
      TextView tvCon2 = ViewFinder.find(rootView, id);
      if (tvCon2 == null) {
        break missingId;
      }

      id = R.id.tv_con3;
      TextView tvCon3 = ViewFinder.find(rootView, id);
      if (tvCon3 == null) {
        break missingId;
      }

      id = R.id.tv_con4;
      TextView tvCon4 = ViewFinder.find(rootView, id);
      if (tvCon4 == null) {
        break missingId;
      }

      id = R.id.tv_con5;
      TextView tvCon5 = ViewFinder.find(rootView, id);
      if (tvCon5 == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = ViewFinder.find(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewFinder.find(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_con;
      ConstraintLayout viewCon = ViewFinder.find(rootView, id);
      if (viewCon == null) {
        break missingId;
      }

      id = R.id.week_reward_recycler;
      RecyclerView weekRewardRecycler = ViewFinder.find(rootView, id);
      if (weekRewardRecycler == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast still needs the root to be a
      // FrameLayout.
      return new ActivityRoomCertificationApplyBinding((FrameLayout) rootView, arrowEnd,
          arrowStart, btnApply, imgHead, recycler, supportRecycler, titleCondition, tvCon1, tvCon2,
          tvCon3, tvCon4, tvCon5, tvLevelTitle, tvTips, viewCon, weekRewardRecycler);
    }
    // getResourceName turns the failing integer id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
