/*
 * Binds a title bar layout with ten required children: three image views, two RelativeLayouts, two
 * text views of custom types and three plain views. Unlike the other bindings here, inflate takes
 * a mandatory parent and inflates the layout into it. That parent becomes the binding's root and
 * is where bind searches for every child. bind checks each ID in a fixed order and throws a
 * NullPointerException naming the first one absent.
 */
package com.lorvofen.core.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.MarqueeTextView;
import com.luck.picture.lib.widget.MediumBoldTextView;

import app.resid2.IdRes;
import app.resid2.LayoutRes;

import views.ViewFinder;

public final class PsTitleBarBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller passed to inflate, not a
   * view of a fixed layout type.
   */
  private final View rootView;

  public final ImageView psIvArrow;

  public final ImageView psIvDelete;

  public final ImageView psIvLeftBack;

  public final RelativeLayout psRlAlbumBg;

  public final View psRlAlbumClick;

  public final MediumBoldTextView psTvCancel;

  public final MarqueeTextView psTvTitle;

  public final RelativeLayout rlTitleBar;

  public final View titleBarLine;

  public final View topStatusBar;

  private PsTitleBarBinding(View rootView, ImageView psIvArrow, ImageView psIvDelete,
      ImageView psIvLeftBack, RelativeLayout psRlAlbumBg, View psRlAlbumClick,
      MediumBoldTextView psTvCancel, MarqueeTextView psTvTitle, RelativeLayout rlTitleBar,
      View titleBarLine, View topStatusBar) {
    this.rootView = rootView;
    this.psIvArrow = psIvArrow;
    this.psIvDelete = psIvDelete;
    this.psIvLeftBack = psIvLeftBack;
    this.psRlAlbumBg = psRlAlbumBg;
    this.psRlAlbumClick = psRlAlbumClick;
    this.psTvCancel = psTvCancel;
    this.psTvTitle = psTvTitle;
    this.rlTitleBar = rlTitleBar;
    this.titleBarLine = titleBarLine;
    this.topStatusBar = topStatusBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the layout is inflated straight into it; no overload inflates it
   * detached.
   */
  public static PsTitleBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent. Its return value is dropped and bind
    // runs on parent, which becomes the binding's root.
    inflater.inflate(LayoutRes.ps_title_bar, parent);
    return bind(parent);
  }

  public static PsTitleBarBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order. With several children missing, only the first in this sequence,
    // starting at ps_iv_arrow, appears in the error.
    missingId: {
      id = IdRes.ps_iv_arrow;
      ImageView psIvArrow = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (psIvArrow == null) {
        break missingId;
      }

      id = IdRes.ps_iv_delete;
      ImageView psIvDelete = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (psIvDelete == null) {
        break missingId;
      }

      id = IdRes.ps_iv_left_back;
      ImageView psIvLeftBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (psIvLeftBack == null) {
        break missingId;
      }

      id = IdRes.ps_rl_album_bg;
      RelativeLayout psRlAlbumBg = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (psRlAlbumBg == null) {
        break missingId;
      }

      id = IdRes.ps_rl_album_click;
      // No cast, since the field type is plain View; any view type with this ID is accepted, as
      // with titleBarLine and topStatusBar.
      View psRlAlbumClick = ViewFinder.findChildViewById(rootView, id);
      if (psRlAlbumClick == null) {
        break missingId;
      }

      id = IdRes.ps_tv_cancel;
      // Each typed cast throws ClassCastException when a view with this ID exists but has another
      // type; that happens before the null check.
      MediumBoldTextView psTvCancel = (MediumBoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (psTvCancel == null) {
        break missingId;
      }

      id = IdRes.ps_tv_title;
      MarqueeTextView psTvTitle = (MarqueeTextView) ViewFinder.findChildViewById(rootView, id);
      if (psTvTitle == null) {
        break missingId;
      }

      id = IdRes.rl_title_bar;
      RelativeLayout rlTitleBar = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = IdRes.title_bar_line;
      View titleBarLine = ViewFinder.findChildViewById(rootView, id);
      if (titleBarLine == null) {
        break missingId;
      }

      id = IdRes.top_status_bar;
      View topStatusBar = ViewFinder.findChildViewById(rootView, id);
      if (topStatusBar == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View type is accepted as the root.
      return new PsTitleBarBinding(rootView, psIvArrow, psIvDelete, psIvLeftBack, psRlAlbumBg,
          psRlAlbumClick, psTvCancel, psTvTitle, rlTitleBar, titleBarLine, topStatusBar);
    }
    // id still holds the ID whose lookup returned null. For example, a missing divider leaves it
    // at IdRes.title_bar_line, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
