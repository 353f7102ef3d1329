/*
 * Wraps the inflated crystal popup layout so its controls are reachable as typed fields. inflate
 * loads R.layout.crystal_popup_window and passes the root to bind. bind looks up each required
 * view by id, wraps the progress section in its own binding class, and only then calls the private
 * constructor. Any absent view ends in a NullPointerException naming that view, so a returned
 * instance is always complete.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class CrystalPopupWindowBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is the passed view itself, not a lookup
   * result.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView crystalLevel1;

  @NonNull
  public final AppCompatImageView crystalLevel2;

  @NonNull
  public final AppCompatImageView crystalLevel3;

  @NonNull
  public final AppCompatImageView crystalLevel4;

  @NonNull
  public final AppCompatImageView crystalLevel5;

  @NonNull
  public final AppCompatTextView crystalLevelSelect1;

  @NonNull
  public final AppCompatTextView crystalLevelSelect2;

  @NonNull
  public final AppCompatTextView crystalLevelSelect3;

  @NonNull
  public final AppCompatTextView crystalLevelSelect4;

  @NonNull
  public final AppCompatTextView crystalLevelSelect5;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final NestedScrollView scrollViewLevel;

  @NonNull
  public final SVGAImageView topImg;

  @NonNull
  public final TextView tvRestartHint;

  /**
   * Holds a nested binding rather than a view: bind hands the view found under R.id.view_progress
   * to ViewChatRoomCrystalProgressBinding.bind and stores the result here.
   */
  @NonNull
  public final ViewChatRoomCrystalProgressBinding viewProgress;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private CrystalPopupWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView crystalLevel1,
      @NonNull AppCompatImageView crystalLevel2, @NonNull AppCompatImageView crystalLevel3,
      @NonNull AppCompatImageView crystalLevel4, @NonNull AppCompatImageView crystalLevel5,
      @NonNull AppCompatTextView crystalLevelSelect1, @NonNull AppCompatTextView crystalLevelSelect2,
      @NonNull AppCompatTextView crystalLevelSelect3, @NonNull AppCompatTextView crystalLevelSelect4,
      @NonNull AppCompatTextView crystalLevelSelect5, @NonNull ImageView mIvClose,
      @NonNull ImageView rule, @NonNull NestedScrollView scrollViewLevel,
      @NonNull SVGAImageView topImg, @NonNull TextView tvRestartHint,
      @NonNull ViewChatRoomCrystalProgressBinding viewProgress) {
    this.rootView = rootView;
    this.content = content;
    this.crystalLevel1 = crystalLevel1;
    this.crystalLevel2 = crystalLevel2;
    this.crystalLevel3 = crystalLevel3;
    this.crystalLevel4 = crystalLevel4;
    this.crystalLevel5 = crystalLevel5;
    this.crystalLevelSelect1 = crystalLevelSelect1;
    this.crystalLevelSelect2 = crystalLevelSelect2;
    this.crystalLevelSelect3 = crystalLevelSelect3;
    this.crystalLevelSelect4 = crystalLevelSelect4;
    this.crystalLevelSelect5 = crystalLevelSelect5;
    this.mIvClose = mIvClose;
    this.rule = rule;
    this.scrollViewLevel = scrollViewLevel;
    this.topImg = topImg;
    this.tvRestartHint = tvRestartHint;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrystalPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root yield no LayoutParams, and the popup is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrystalPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the popup root itself, which bind needs, while
    // parent still shapes its LayoutParams; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.crystal_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrystalPopupWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, and a null result breaks past the return, so
    // after the block id holds the first view not found. For instance, if content and the five
    // crystal_level views resolve but crystal_level_select1 is absent, the throw reports
    // crystal_level_select1 and no later id is tried.
    missingId: {
      id = R.id.content;
      // A null result passes the cast and is caught by the check below, but a view of another type
      // under this id throws ClassCastException instead.
      ConstraintLayout content = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.crystal_level_1;
      AppCompatImageView crystalLevel1 = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (crystalLevel1 == null) {
        break missingId;
      }

      id = R.id.crystal_level_2;
      AppCompatImageView crystalLevel2 = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (crystalLevel2 == null) {
        break missingId;
      }

      id = R.id.crystal_level_3;
      AppCompatImageView crystalLevel3 = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (crystalLevel3 == null) {
        break missingId;
      }

      id = R.id.crystal_level_4;
      AppCompatImageView crystalLevel4 = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (crystalLevel4 == null) {
        break missingId;
      }

      id = R.id.crystal_level_5;
      AppCompatImageView crystalLevel5 = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (crystalLevel5 == null) {
        break missingId;
      }

      id = R.id.crystal_level_select1;
      AppCompatTextView crystalLevelSelect1 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (crystalLevelSelect1 == null) {
        break missingId;
      }

      id = R.id.crystal_level_select2;
      AppCompatTextView crystalLevelSelect2 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (crystalLevelSelect2 == null) {
        break missingId;
      }

      id = R.id.crystal_level_select3;
      AppCompatTextView crystalLevelSelect3 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (crystalLevelSelect3 == null) {
        break missingId;
      }

      id = R.id.crystal_level_select4;
      AppCompatTextView crystalLevelSelect4 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (crystalLevelSelect4 == null) {
        break missingId;
      }

      id = R.id.crystal_level_select5;
      AppCompatTextView crystalLevelSelect5 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (crystalLevelSelect5 == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.rule;
      ImageView rule = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.scroll_view_level;
      NestedScrollView scrollViewLevel = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
      if (scrollViewLevel == null) {
        break missingId;
      }

      id = R.id.top_img;
      // The view under top_img must be an SVGAImageView for this cast to succeed.
      SVGAImageView topImg = (SVGAImageView) ViewFinder.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.tv_restart_hint;
      TextView tvRestartHint = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRestartHint == null) {
        break missingId;
      }

      id = R.id.view_progress;
      // Kept as a plain View because only the nested binding's bind uses it; this class never
      // stores it directly.
      View viewProgress = ViewFinder.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives a non-null view; nothing
      // here catches an exception it throws, so that exception passes straight out of this bind.
      ViewChatRoomCrystalProgressBinding binding_viewProgress = ViewChatRoomCrystalProgressBinding.bind(viewProgress);

      // Reached only after all seventeen lookups have succeeded; the root is cast for the private
      // rootView field.
      return new CrystalPopupWindowBinding((ConstraintLayout) rootView, content, crystalLevel1,
          crystalLevel2, crystalLevel3, crystalLevel4, crystalLevel5, crystalLevelSelect1,
          crystalLevelSelect2, crystalLevelSelect3, crystalLevelSelect4, crystalLevelSelect5,
          mIvClose, rule, scrollViewLevel, topImg, tvRestartHint, binding_viewProgress);
    }
    // getResourceName converts the int id into its package:type/entry name, for example one ending
    // in ":id/rule" when the rule image is absent, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
