/*
 * Holds typed references to the ten child views of the view_total_rank_top layout, whose root is a
 * LinearLayout, so callers reach them without repeated id lookups. Both inflate overloads end in
 * the three-argument one, which inflates the layout and then hands the root to bind. bind looks up
 * every required child by id and builds an instance only when all of them are found. Beyond these
 * final references the binding keeps no state, so one instance stays valid for as long as its root
 * view does.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.velrelin.lite.R;

public final class ViewTotalRankTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarHeadwear;

  @NonNull
  public final TextView grossValue;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final TextViewUserName name;

  @NonNull
  public final AppCompatTextView roomUrlMedal;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextViewUserNo tvId;

  @NonNull
  public final View viewRoomMedal;

  @NonNull
  public final ImageView vipMedal;

  private ViewTotalRankTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull ImageView avatarHeadwear, @NonNull TextView grossValue, @NonNull ImageView iconSvip, @NonNull TextViewUserName name, @NonNull AppCompatTextView roomUrlMedal, @NonNull ImageView topBg, @NonNull TextViewUserNo tvId, @NonNull View viewRoomMedal, @NonNull ImageView vipMedal) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarHeadwear = avatarHeadwear;
    this.grossValue = grossValue;
    this.iconSvip = iconSvip;
    this.name = name;
    this.roomUrlMedal = roomUrlMedal;
    this.topBg = topBg;
    this.tvId = tvId;
    this.viewRoomMedal = viewRoomMedal;
    this.vipMedal = vipMedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTotalRankTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the XML
    // root's layout attributes are not turned into params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTotalRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added here, so the returned
    // root is the inflated layout and not the parent. The parent still supplies layout params.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_total_rank_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTotalRankTopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block past the constructor, with id still
    // holding the id that was not found. The lookups run in a fixed order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_headwear;
      ImageView avatarHeadwear = ViewBindings.findChildViewById(rootView, id);
      if (avatarHeadwear == null) {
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

      id = R.id.name;
      TextViewUserName name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.room_url_medal;
      AppCompatTextView roomUrlMedal = ViewBindings.findChildViewById(rootView, id);
      if (roomUrlMedal == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextViewUserNo tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.view_room_medal;
      View viewRoomMedal = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomMedal == null) {
        break missingId;
      }

      id = R.id.vip_medal;
      ImageView vipMedal = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ViewTotalRankTopBinding((LinearLayout) rootView, avatar, avatarHeadwear, grossValue, iconSvip, name, roomUrlMedal, topBg, tvId, viewRoomMedal, vipMedal);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
