/*
 * Wraps the view_domino_dialog_join layout in a view binding that holds typed references to the
 * root and six child views. Both inflate overloads end in bind, which looks up each required child
 * by id through ViewFinder.find, casts it to its widget type and hands everything to the private
 * constructor. The first child that is not found stops the remaining lookups and raises a
 * NullPointerException naming that resource, so a returned binding has every field set.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.widget.ProgressButton;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewDominoDialogJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton joinInvite;

  @NonNull
  public final RecyclerView joinMemberRecycler;

  @NonNull
  public final ProgressButton joinStart;

  @NonNull
  public final TextView joinTvMode;

  @NonNull
  public final LinearLayout llJoinGold;

  @NonNull
  public final TextView tvJoinGold;

  @NonNull
  public final LinearLayout viewJoin;

  /**
   * Private so that instances come only from bind, after every lookup has been checked for null.
   */
  private ViewDominoDialogJoinBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton joinInvite, @NonNull RecyclerView joinMemberRecycler,
      @NonNull ProgressButton joinStart, @NonNull TextView joinTvMode,
      @NonNull LinearLayout llJoinGold, @NonNull TextView tvJoinGold,
      @NonNull LinearLayout viewJoin) {
    this.rootView = rootView;
    this.joinInvite = joinInvite;
    this.joinMemberRecycler = joinMemberRecycler;
    this.joinStart = joinStart;
    this.joinTvMode = joinTvMode;
    this.llJoinGold = llJoinGold;
    this.tvJoinGold = tvJoinGold;
    this.viewJoin = viewJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDominoDialogJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDominoDialogJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added separately, so a non-null parent
    // still supplies layout parameters; when attachToParent is true the parent must be non-null,
    // because addView on null throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_domino_dialog_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDominoDialogJoinBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below it; id is
    // assigned before each lookup so that after a break it holds the missing view's id, not that
    // of one found earlier.
    missingId: {
      id = R.id.join_invite;
      AppCompatButton joinInvite = (AppCompatButton) ViewFinder.find(rootView, R.id.join_invite);
      if (joinInvite == null) {
        break missingId;
      }

      id = R.id.join_member_recycler;
      RecyclerView joinMemberRecycler = (RecyclerView) ViewFinder.find(rootView, R.id.join_member_recycler);
      if (joinMemberRecycler == null) {
        break missingId;
      }

      id = R.id.join_start;
      ProgressButton joinStart = (ProgressButton) ViewFinder.find(rootView, R.id.join_start);
      if (joinStart == null) {
        break missingId;
      }

      id = R.id.join_tv_mode;
      TextView joinTvMode = (TextView) ViewFinder.find(rootView, R.id.join_tv_mode);
      if (joinTvMode == null) {
        break missingId;
      }

      id = R.id.ll_join_gold;
      LinearLayout llJoinGold = (LinearLayout) ViewFinder.find(rootView, R.id.ll_join_gold);
      if (llJoinGold == null) {
        break missingId;
      }

      id = R.id.tv_join_gold;
      TextView tvJoinGold = (TextView) ViewFinder.find(rootView, R.id.tv_join_gold);
      if (tvJoinGold == null) {
        break missingId;
      }

      // viewJoin is the same object as the root; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout viewJoin = (LinearLayout) rootView;

      return new ViewDominoDialogJoinBinding((LinearLayout) rootView, joinInvite, joinMemberRecycler,
          joinStart, joinTvMode, llJoinGold, tvJoinGold, viewJoin);
    }
    // For example, if join_start is absent, id still holds R.id.join_start and the message ends
    // with its resource name in package:id/join_start form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
