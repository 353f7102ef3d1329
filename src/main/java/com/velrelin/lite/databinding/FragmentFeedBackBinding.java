/*
 * Binds the views of the feedback layout. inflate builds the tree from R.layout.fragment_feed_back
 * and passes its root to bind. bind looks up ten child views by id in a fixed order and, once all
 * are found, stores them with the root in a holder whose fields never change. A null lookup stops
 * the sequence at once and turns into an exception naming that id, so the earliest absent id in
 * the order is the one reported.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

/**
 * The root is typed RelativeLayout, and getRoot returns that type so callers need no cast.
 */
public final class FragmentFeedBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatEditText feedBackContent;

  @NonNull
  public final RecyclerView feedBackTypeList;

  @NonNull
  public final AppCompatEditText feedbackOrderNo;

  @NonNull
  public final ImageView imageQuestion1;

  @NonNull
  public final ImageView imageQuestion2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final RelativeLayout rlOrderNo;

  /**
   * Only bind calls this, after every view has been found, so no field can be null.
   */
  private FragmentFeedBackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton confirm, @NonNull AppCompatEditText feedBackContent,
      @NonNull RecyclerView feedBackTypeList, @NonNull AppCompatEditText feedbackOrderNo,
      @NonNull ImageView imageQuestion1, @NonNull ImageView imageQuestion2,
      @NonNull LinearLayout ll, @NonNull TextView orderNo, @NonNull RecyclerView recyclerImage,
      @NonNull RelativeLayout rlOrderNo) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.feedBackContent = feedBackContent;
    this.feedBackTypeList = feedBackTypeList;
    this.feedbackOrderNo = feedbackOrderNo;
    this.imageQuestion1 = imageQuestion1;
    this.imageQuestion2 = imageQuestion2;
    this.ll = ll;
    this.orderNo = orderNo;
    this.recyclerImage = recyclerImage;
    this.rlOrderNo = rlOrderNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching means the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params for the
    // root. The manual addView below keeps root pointing at the layout's own root rather than at
    // the parent.
    View root = inflater.inflate(R.layout.fragment_feed_back, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order decides what is reported. If both confirm and ll are missing, confirm is
    // checked first, so its name is in the message and ll is never looked up.
    missingId: {
      id = R.id.confirm;
      AppCompatButton confirm = ViewFinder.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.feed_back_content;
      AppCompatEditText feedBackContent = ViewFinder.findChildViewById(rootView, id);
      if (feedBackContent == null) {
        break missingId;
      }

      id = R.id.feed_back_type_list;
      RecyclerView feedBackTypeList = ViewFinder.findChildViewById(rootView, id);
      if (feedBackTypeList == null) {
        break missingId;
      }

      id = R.id.feedback_order_no;
      AppCompatEditText feedbackOrderNo = ViewFinder.findChildViewById(rootView, id);
      if (feedbackOrderNo == null) {
        break missingId;
      }

      id = R.id.image_question_1;
      ImageView imageQuestion1 = ViewFinder.findChildViewById(rootView, id);
      if (imageQuestion1 == null) {
        break missingId;
      }

      id = R.id.image_question_2;
      ImageView imageQuestion2 = ViewFinder.findChildViewById(rootView, id);
      if (imageQuestion2 == null) {
        break missingId;
      }

      id = R.id.ll;
      // Holds a LinearLayout; a view with this id of another type would fail where the generic
      // result is assigned.
      LinearLayout ll = ViewFinder.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewFinder.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.recyclerImage;
      RecyclerView recyclerImage = ViewFinder.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.rl_order_no;
      RelativeLayout rlOrderNo = ViewFinder.findChildViewById(rootView, id);
      if (rlOrderNo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentFeedBackBinding((RelativeLayout) rootView, confirm, feedBackContent,
          feedBackTypeList, feedbackOrderNo, imageQuestion1, imageQuestion2, ll, orderNo,
          recyclerImage, rlOrderNo);
    }
    // id still holds the failed lookup when control reaches this line, which can only happen
    // through a break. getResourceName turns it into the package-qualified resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
