/*
 * Binds the join-dialog layout to typed fields. inflate loads R.layout.view_ludo_dialog_join and
 * hands its root to bind, which looks up each required child by id and passes them all to the
 * private constructor. Every field is set once and is non-null, so callers read widgets straight
 * from the instance. getRoot and viewJoin give back the same LinearLayout. A missing child stops
 * construction with a NullPointerException naming its resource, so the layout's ids and the
 * lookups here must stay in step.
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

public final class ViewLudoDialogJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView joinDiceNum;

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

  /**
   * Holds the same object as rootView; bind fills both from a single cast of the root.
   */
  @NonNull
  public final LinearLayout viewJoin;

  private ViewLudoDialogJoinBinding(@NonNull LinearLayout rootView, @NonNull TextView joinDiceNum,
      @NonNull AppCompatButton joinInvite, @NonNull RecyclerView joinMemberRecycler,
      @NonNull ProgressButton joinStart, @NonNull TextView joinTvMode,
      @NonNull LinearLayout llJoinGold, @NonNull TextView tvJoinGold,
      @NonNull LinearLayout viewJoin) {
    this.rootView = rootView;
    this.joinDiceNum = joinDiceNum;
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
  public static ViewLudoDialogJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLudoDialogJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself rather than the parent, so
    // bind receives the right view; a non-null parent still supplies layout parameters. Attaching
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ludo_dialog_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLudoDialogJoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several children are absent the error names the
      // first one checked, join_dice_num before join_invite and so on.
      id = R.id.join_dice_num;
      TextView joinDiceNum = ViewFinder.find(rootView, id);
      if (joinDiceNum == null) {
        break missingId;
      }

      id = R.id.join_invite;
      AppCompatButton joinInvite = ViewFinder.find(rootView, id);
      if (joinInvite == null) {
        break missingId;
      }

      id = R.id.join_member_recycler;
      RecyclerView joinMemberRecycler = ViewFinder.find(rootView, id);
      if (joinMemberRecycler == null) {
        break missingId;
      }

      id = R.id.join_start;
      ProgressButton joinStart = ViewFinder.find(rootView, id);
      if (joinStart == null) {
        break missingId;
      }

      id = R.id.join_tv_mode;
      TextView joinTvMode = ViewFinder.find(rootView, id);
      if (joinTvMode == null) {
        break missingId;
      }

      id = R.id.ll_join_gold;
      LinearLayout llJoinGold = ViewFinder.find(rootView, id);
      if (llJoinGold == null) {
        break missingId;
      }

      id = R.id.tv_join_gold;
      TextView tvJoinGold = ViewFinder.find(rootView, id);
      if (tvJoinGold == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root that is not a
      // LinearLayout fails with ClassCastException only once every lookup succeeds.
      LinearLayout viewJoin = (LinearLayout) rootView;

      return new ViewLudoDialogJoinBinding((LinearLayout) rootView, joinDiceNum, joinInvite,
          joinMemberRecycler, joinStart, joinTvMode, llJoinGold, tvJoinGold, viewJoin);
    }
    // Reached only through a break, with id still holding the lookup that failed; if the recycler
    // is absent, id is R.id.join_member_recycler and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
