/*
 * Binds the lucky box result layout, which can be inflated on its own or bound as a nested part of
 * the lucky box dialog binding. bind looks up seven required child views by id in a fixed order
 * and then uses the root itself as the viewResult field, so the root and viewResult refer to the
 * same ConstraintLayout. Any null lookup stops binding and throws with the name of the first
 * missing id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewLuckyBoxResultBinding implements ViewBinding {
  /**
   * Always the same object as viewResult, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGiftResult;

  @NonNull
  public final ImageView resultGiftImg;

  @NonNull
  public final ImageView resultGiftImgBg;

  @NonNull
  public final RecyclerView resultGiftRecycler;

  @NonNull
  public final RelativeLayout resultLbBtn1;

  @NonNull
  public final RelativeLayout resultLbBtn2;

  @NonNull
  public final TextView resultTvTitle;

  /**
   * Not looked up by id: bind fills it with the root view cast to ConstraintLayout, so this view
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout viewResult;

  private ViewLuckyBoxResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGiftResult, @NonNull ImageView resultGiftImg,
      @NonNull ImageView resultGiftImgBg, @NonNull RecyclerView resultGiftRecycler,
      @NonNull RelativeLayout resultLbBtn1, @NonNull RelativeLayout resultLbBtn2,
      @NonNull TextView resultTvTitle, @NonNull ConstraintLayout viewResult) {
    this.rootView = rootView;
    this.flGiftResult = flGiftResult;
    this.resultGiftImg = resultGiftImg;
    this.resultGiftImgBg = resultGiftImgBg;
    this.resultGiftRecycler = resultGiftRecycler;
    this.resultLbBtn1 = resultLbBtn1;
    this.resultLbBtn2 = resultLbBtn2;
    this.resultTvTitle = resultTvTitle;
    this.viewResult = viewResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuckyBoxResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLuckyBoxResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is attached below and only if
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_lucky_box_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLuckyBoxResultBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, leaving id on the failing view; for example, if
    // result_gift_recycler is missing, the message names it and later ids such as result_tv_title
    // are never checked.
    missingId: {
      id = R.id.fl_gift_result;
      FrameLayout flGiftResult = ViewFinder.find(rootView, id);
      if (flGiftResult == null) {
        break missingId;
      }

      id = R.id.result_gift_img;
      ImageView resultGiftImg = ViewFinder.find(rootView, id);
      if (resultGiftImg == null) {
        break missingId;
      }

      id = R.id.result_gift_img_bg;
      ImageView resultGiftImgBg = ViewFinder.find(rootView, id);
      if (resultGiftImgBg == null) {
        break missingId;
      }

      id = R.id.result_gift_recycler;
      RecyclerView resultGiftRecycler = ViewFinder.find(rootView, id);
      if (resultGiftRecycler == null) {
        break missingId;
      }

      id = R.id.result_lb_btn1;
      RelativeLayout resultLbBtn1 = ViewFinder.find(rootView, id);
      if (resultLbBtn1 == null) {
        break missingId;
      }

      id = R.id.result_lb_btn2;
      RelativeLayout resultLbBtn2 = ViewFinder.find(rootView, id);
      if (resultLbBtn2 == null) {
        break missingId;
      }

      id = R.id.result_tv_title;
      TextView resultTvTitle = ViewFinder.find(rootView, id);
      if (resultTvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout; it runs after
      // the seven lookups, so missing ids are reported first.
      ConstraintLayout viewResult = (ConstraintLayout) rootView;

      return new ViewLuckyBoxResultBinding((ConstraintLayout) rootView, flGiftResult, resultGiftImg,
          resultGiftImgBg, resultGiftRecycler, resultLbBtn1, resultLbBtn2, resultTvTitle, viewResult);
    }
    // Converts the last attempted id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
