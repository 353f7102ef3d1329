/*
 * Provides view binding for the third user detail header layout. inflate builds the view tree, and
 * bind resolves five required children in a fixed order before wrapping them with the
 * ConstraintLayout root. The lookup stops at the first child that cannot be found and throws an
 * exception carrying that child's resource name.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.velrelin.lite.R;

public final class ViewUserDetailHeader3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout llGift;

  @NonNull
  public final LinearLayout llMount;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final RecyclerView recyclerMount;

  @NonNull
  public final TextView tvGift;

  private ViewUserDetailHeader3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout llGift, @NonNull LinearLayout llMount, @NonNull TextView mTvEmpty,
      @NonNull RecyclerView recyclerMount, @NonNull TextView tvGift) {
    this.rootView = rootView;
    this.llGift = llGift;
    this.llMount = llMount;
    this.mTvEmpty = mTvEmpty;
    this.recyclerMount = recyclerMount;
    this.tvGift = tvGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserDetailHeader3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserDetailHeader3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so inflate returns the layout root itself, which bind
    // expects; parent only supplies layout params until addView runs. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_user_detail_header3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserDetailHeader3Binding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ll_gift, ll_mount, mTvEmpty, recycler_mount, tv_gift. For example, if
    // ll_mount is missing, the error names ll_mount and the last three ids are not searched.
    missingId: {
      id = R.id.ll_gift;
      RelativeLayout llGift = ViewFinder.findView(rootView, R.id.ll_gift);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_mount;
      LinearLayout llMount = ViewFinder.findView(rootView, R.id.ll_mount);
      if (llMount == null) {
        break missingId;
      }

      id = R.id.mTvEmpty;
      TextView mTvEmpty = ViewFinder.findView(rootView, R.id.mTvEmpty);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_mount;
      RecyclerView recyclerMount = ViewFinder.findView(rootView, R.id.recycler_mount);
      if (recyclerMount == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewFinder.findView(rootView, R.id.tv_gift);
      if (tvGift == null) {
        break missingId;
      }

      // Casts the root without checking its type, so bind requires the root of
      // view_user_detail_header3 or another ConstraintLayout.
      return new ViewUserDetailHeader3Binding((ConstraintLayout) rootView, llGift, llMount, mTvEmpty,
          recyclerMount, tvGift);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
