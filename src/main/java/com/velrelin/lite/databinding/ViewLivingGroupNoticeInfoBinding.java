/*
 * Binds the living-group notice layout: a ConstraintLayout root with five required children looked
 * up by id, plus livingGroup, which is the root itself. inflate produces the views and passes the
 * root to bind. bind runs the lookups in order and either throws naming the first id absent or
 * hands every view to the private constructor. Once built, getRoot and livingGroup return the same
 * ConstraintLayout and no public field is null.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewLivingGroupNoticeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarqueeView contentMarquee;

  @NonNull
  public final ImageView groupAvatar;

  /**
   * Same object as rootView; bind sets it from the root cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout livingGroup;

  @NonNull
  public final RoundRectImageView livingGroupBg;

  @NonNull
  public final TextView livingGroupNoticeCount;

  @NonNull
  public final TextView livingGroupTitle;

  private ViewLivingGroupNoticeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarqueeView contentMarquee, @NonNull ImageView groupAvatar,
      @NonNull ConstraintLayout livingGroup, @NonNull RoundRectImageView livingGroupBg,
      @NonNull TextView livingGroupNoticeCount, @NonNull TextView livingGroupTitle) {
    this.rootView = rootView;
    this.contentMarquee = contentMarquee;
    this.groupAvatar = groupAvatar;
    this.livingGroup = livingGroup;
    this.livingGroupBg = livingGroupBg;
    this.livingGroupNoticeCount = livingGroupNoticeCount;
    this.livingGroupTitle = livingGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivingGroupNoticeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivingGroupNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent supplies layout
    // params, and when attachToParent is true it must not be null.
    View root = inflater.inflate(R.layout.view_living_group_notice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivingGroupNoticeInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // id is set before each lookup, so a break leaves it at the failing one; e.g. with
    // content_marquee and group_avatar found but living_group_bg absent, the message names
    // living_group_bg and the last two ids are never looked up.
    missingId: {
      id = R.id.content_marquee;
      MarqueeView contentMarquee = ViewFinder.findChildViewById(rootView, id);
      if (contentMarquee == null) {
        break missingId;
      }

      id = R.id.group_avatar;
      ImageView groupAvatar = ViewFinder.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      // This cast sets no id, so a root of another type throws ClassCastException here rather than
      // the missing-view exception, unless content_marquee or group_avatar was already missing.
      ConstraintLayout livingGroup = (ConstraintLayout) rootView;

      id = R.id.living_group_bg;
      RoundRectImageView livingGroupBg = ViewFinder.findChildViewById(rootView, id);
      if (livingGroupBg == null) {
        break missingId;
      }

      id = R.id.living_group_notice_count;
      TextView livingGroupNoticeCount = ViewFinder.findChildViewById(rootView, id);
      if (livingGroupNoticeCount == null) {
        break missingId;
      }

      id = R.id.living_group_title;
      TextView livingGroupTitle = ViewFinder.findChildViewById(rootView, id);
      if (livingGroupTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast again for the rootView slot.
      return new ViewLivingGroupNoticeInfoBinding((ConstraintLayout) rootView, contentMarquee,
          groupAvatar, livingGroup, livingGroupBg, livingGroupNoticeCount, livingGroupTitle);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
