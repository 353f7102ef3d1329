/*
 * Holds direct references to the views of the ranking list item layout, using view binding without
 * any data-binding machinery. inflate creates the layout and hands the root to bind. bind looks up
 * each required child by id under the given root and builds the binding only if every one is
 * found. Otherwise it throws with the name of the first missing id. No state changes after
 * construction; the fields are final references into the view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.velrelin.lite.R;

public final class ItemRankingListBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is kept private so callers reach it only through
   * that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarRanking;

  @NonNull
  public final TextView crystalLevel;

  @NonNull
  public final TextView grossValue;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final LinearLayout llGross;

  @NonNull
  public final LinearLayout llIdInfo;

  @NonNull
  public final ImageView roomMedal;

  @NonNull
  public final TextView roomUrlMedal;

  @NonNull
  public final TextViewUserNo tvId;

  @NonNull
  public final TextViewUserName tvNickname;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final ImageView vipMedal;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * exists.
   */
  private ItemRankingListBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarRanking, @NonNull TextView crystalLevel, @NonNull TextView grossValue, @NonNull ImageView iconSvip, @NonNull LinearLayout llGross, @NonNull LinearLayout llIdInfo, @NonNull ImageView roomMedal, @NonNull TextView roomUrlMedal, @NonNull TextViewUserNo tvId, @NonNull TextViewUserName tvNickname, @NonNull TextView tvRanking, @NonNull ImageView vipMedal) {
    this.rootView = rootView;
    this.avatarRanking = avatarRanking;
    this.crystalLevel = crystalLevel;
    this.grossValue = grossValue;
    this.iconSvip = iconSvip;
    this.llGross = llGross;
    this.llIdInfo = llIdInfo;
    this.roomMedal = roomMedal;
    this.roomUrlMedal = roomUrlMedal;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvRanking = tvRanking;
    this.vipMedal = vipMedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root itself and not
    // the parent. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.item_ranking_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    // bind works on the new root, so inflate fails the same way bind does if the layout lacks a
    // required view.
    return bind(root);
  }

  @NonNull
  public static ItemRankingListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it still names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call. Control
    // then falls to the throw below.
    missingId: {
      id = R.id.avatar_ranking;
      // Lookups run in field order. If avatar_ranking is absent, none of the later ids are
      // checked.
      ImageView avatarRanking = ViewBindings.findChildViewById(rootView, id);
      if (avatarRanking == null) {
        break missingId;
      }

      id = R.id.crystal_level;
      TextView crystalLevel = ViewBindings.findChildViewById(rootView, id);
      if (crystalLevel == null) {
        break missingId;
      }

      id = R.id.gross_value;
      TextView grossValue = ViewBindings.findChildViewById(rootView, id);
      if (grossValue == null) {
        break missingId;
      }

      id = R.id.icon_svip;
      ImageView iconSvip = ViewBindings.findChildViewById(rootView, id);
      if (iconSvip == null) {
        break missingId;
      }

      id = R.id.ll_gross;
      LinearLayout llGross = ViewBindings.findChildViewById(rootView, id);
      if (llGross == null) {
        break missingId;
      }

      id = R.id.ll_id_info;
      LinearLayout llIdInfo = ViewBindings.findChildViewById(rootView, id);
      if (llIdInfo == null) {
        break missingId;
      }

      id = R.id.room_medal;
      ImageView roomMedal = ViewBindings.findChildViewById(rootView, id);
      if (roomMedal == null) {
        break missingId;
      }

      id = R.id.room_url_medal;
      TextView roomUrlMedal = ViewBindings.findChildViewById(rootView, id);
      if (roomUrlMedal == null) {
        break missingId;
      }

      id = R.id.tv_id;
      // The cast target is the custom TextViewUserNo type, so the view with this id must be of
      // that type.
      TextViewUserNo tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      // This view must likewise be a TextViewUserName.
      TextViewUserName tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.vip_medal;
      ImageView vipMedal = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. rootView is cast to LinearLayout, so
      // binding a root of any other type fails here with a ClassCastException.
      return new ItemRankingListBinding((LinearLayout) rootView, avatarRanking, crystalLevel, grossValue, iconSvip, llGross, llIdInfo, roomMedal, roomUrlMedal, tvId, tvNickname, tvRanking, vipMedal);
    }
    // Resolves the id that caused the break into its full resource name for the message. For
    // example, a missing tv_id yields a name that ends in id/tv_id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException and not a custom error. Callers see the same exception type a
    // null view would have produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
