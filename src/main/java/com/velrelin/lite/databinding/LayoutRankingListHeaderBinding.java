/*
 * Binds a ranking header layout rooted in a LinearLayout to twenty-one required children. They
 * form seven kinds of view, each in three numbered copies suffixed 1 to 3. Both inflate overloads
 * funnel into bind, which resolves the children one by one in field order and throws with the
 * resource name of the first that is missing. Callers then fill the three numbered sets through
 * the public fields without further view lookups.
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

public final class LayoutRankingListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The suffix 1, 2 or 3 ties each field to one of three parallel sets. Using the same suffix
   * across the avatar, value, name, ID and medal fields keeps one set's data together.
   */
  @NonNull
  public final ImageView avatarNo1;

  @NonNull
  public final ImageView avatarNo2;

  @NonNull
  public final ImageView avatarNo3;

  @NonNull
  public final TextView grossValueNo1;

  @NonNull
  public final TextView grossValueNo2;

  @NonNull
  public final TextView grossValueNo3;

  @NonNull
  public final ImageView iconSvip1;

  @NonNull
  public final ImageView iconSvip2;

  @NonNull
  public final ImageView iconSvip3;

  /**
   * These three containers are typed only as View, so they offer just View methods such as
   * visibility changes without a cast.
   */
  @NonNull
  public final View llNo1;

  @NonNull
  public final View llNo2;

  @NonNull
  public final View llNo3;

  /**
   * findChildViewById is generic and its result is assigned straight to these types. A view of
   * another type under that ID therefore surfaces as ClassCastException during bind.
   */
  @NonNull
  public final TextViewUserName nameNo1;

  @NonNull
  public final TextViewUserName nameNo2;

  @NonNull
  public final TextViewUserName nameNo3;

  @NonNull
  public final TextViewUserNo tvIdNo1;

  @NonNull
  public final TextViewUserNo tvIdNo2;

  @NonNull
  public final TextViewUserNo tvIdNo3;

  @NonNull
  public final ImageView vipMedal1;

  @NonNull
  public final ImageView vipMedal2;

  @NonNull
  public final ImageView vipMedal3;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is why every
   * field can be marked NonNull.
   */
  private LayoutRankingListHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarNo1, @NonNull ImageView avatarNo2, @NonNull ImageView avatarNo3, @NonNull TextView grossValueNo1, @NonNull TextView grossValueNo2, @NonNull TextView grossValueNo3, @NonNull ImageView iconSvip1, @NonNull ImageView iconSvip2, @NonNull ImageView iconSvip3, @NonNull View llNo1, @NonNull View llNo2, @NonNull View llNo3, @NonNull TextViewUserName nameNo1, @NonNull TextViewUserName nameNo2, @NonNull TextViewUserName nameNo3, @NonNull TextViewUserNo tvIdNo1, @NonNull TextViewUserNo tvIdNo2, @NonNull TextViewUserNo tvIdNo3, @NonNull ImageView vipMedal1, @NonNull ImageView vipMedal2, @NonNull ImageView vipMedal3) {
    this.rootView = rootView;
    this.avatarNo1 = avatarNo1;
    this.avatarNo2 = avatarNo2;
    this.avatarNo3 = avatarNo3;
    this.grossValueNo1 = grossValueNo1;
    this.grossValueNo2 = grossValueNo2;
    this.grossValueNo3 = grossValueNo3;
    this.iconSvip1 = iconSvip1;
    this.iconSvip2 = iconSvip2;
    this.iconSvip3 = iconSvip3;
    this.llNo1 = llNo1;
    this.llNo2 = llNo2;
    this.llNo3 = llNo3;
    this.nameNo1 = nameNo1;
    this.nameNo2 = nameNo2;
    this.nameNo3 = nameNo3;
    this.tvIdNo1 = tvIdNo1;
    this.tvIdNo2 = tvIdNo2;
    this.tvIdNo3 = tvIdNo3;
    this.vipMedal1 = vipMedal1;
    this.vipMedal2 = vipMedal2;
    this.vipMedal3 = vipMedal3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_ranking_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankingListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a null result makes the break leave id holding
    // exactly that view's ID. For example, it is R.id.gross_value_no2 if the first four lookups
    // succeeded.
    missingId: {
      id = R.id.avatar_no1;
      ImageView avatarNo1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarNo1 == null) {
        break missingId;
      }

      id = R.id.avatar_no2;
      ImageView avatarNo2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarNo2 == null) {
        break missingId;
      }

      id = R.id.avatar_no3;
      ImageView avatarNo3 = ViewBindings.findChildViewById(rootView, id);
      if (avatarNo3 == null) {
        break missingId;
      }

      id = R.id.gross_value_no1;
      TextView grossValueNo1 = ViewBindings.findChildViewById(rootView, id);
      if (grossValueNo1 == null) {
        break missingId;
      }

      id = R.id.gross_value_no2;
      TextView grossValueNo2 = ViewBindings.findChildViewById(rootView, id);
      if (grossValueNo2 == null) {
        break missingId;
      }

      id = R.id.gross_value_no3;
      TextView grossValueNo3 = ViewBindings.findChildViewById(rootView, id);
      if (grossValueNo3 == null) {
        break missingId;
      }

      // Lookups continue in field order, so the order of these blocks decides which missing ID is
      // reported when several are absent.
      id = R.id.icon_svip1;
      ImageView iconSvip1 = ViewBindings.findChildViewById(rootView, id);
      if (iconSvip1 == null) {
        break missingId;
      }

      id = R.id.icon_svip2;
      ImageView iconSvip2 = ViewBindings.findChildViewById(rootView, id);
      if (iconSvip2 == null) {
        break missingId;
      }

      id = R.id.icon_svip3;
      ImageView iconSvip3 = ViewBindings.findChildViewById(rootView, id);
      if (iconSvip3 == null) {
        break missingId;
      }

      // Read as plain View, so a view of any class under these three IDs is accepted.
      id = R.id.ll_no1;
      View llNo1 = ViewBindings.findChildViewById(rootView, id);
      if (llNo1 == null) {
        break missingId;
      }

      id = R.id.ll_no2;
      View llNo2 = ViewBindings.findChildViewById(rootView, id);
      if (llNo2 == null) {
        break missingId;
      }

      id = R.id.ll_no3;
      View llNo3 = ViewBindings.findChildViewById(rootView, id);
      if (llNo3 == null) {
        break missingId;
      }

      id = R.id.name_no1;
      TextViewUserName nameNo1 = ViewBindings.findChildViewById(rootView, id);
      if (nameNo1 == null) {
        break missingId;
      }

      id = R.id.name_no2;
      TextViewUserName nameNo2 = ViewBindings.findChildViewById(rootView, id);
      if (nameNo2 == null) {
        break missingId;
      }

      id = R.id.name_no3;
      TextViewUserName nameNo3 = ViewBindings.findChildViewById(rootView, id);
      if (nameNo3 == null) {
        break missingId;
      }

      id = R.id.tv_id_no1;
      TextViewUserNo tvIdNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo1 == null) {
        break missingId;
      }

      id = R.id.tv_id_no2;
      TextViewUserNo tvIdNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo2 == null) {
        break missingId;
      }

      id = R.id.tv_id_no3;
      TextViewUserNo tvIdNo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo3 == null) {
        break missingId;
      }

      id = R.id.vip_medal1;
      ImageView vipMedal1 = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal1 == null) {
        break missingId;
      }

      id = R.id.vip_medal2;
      ImageView vipMedal2 = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal2 == null) {
        break missingId;
      }

      id = R.id.vip_medal3;
      ImageView vipMedal3 = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal3 == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Many neighbouring arguments share a
      // type, so a swap between two of them would compile but wire the wrong view to a field.
      return new LayoutRankingListHeaderBinding((LinearLayout) rootView, avatarNo1, avatarNo2, avatarNo3, grossValueNo1, grossValueNo2, grossValueNo3, iconSvip1, iconSvip2, iconSvip3, llNo1, llNo2, llNo3, nameNo1, nameNo2, nameNo3, tvIdNo1, tvIdNo2, tvIdNo3, vipMedal1, vipMedal2, vipMedal3);
    }
    // Reached only through a break. The resource name, in package:id/name form, makes the
    // exception point at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
