/*
 * Wraps the inflated layout_fragment_cp_head hierarchy and gives typed references to its recycler,
 * icon, four CircleImageView avatars and the week_cp container. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind. Both paths end in
 * bind, which resolves every child once and stores it in a final field, so later reads need no
 * further lookups. An absent child stops construction with an exception that names that id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class LayoutFragmentCpHeadBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, cast from the view given to bind; reachable from outside only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView headRecycler;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CircleImageView wAvatar1;

  @NonNull
  public final CircleImageView wAvatar2;

  @NonNull
  public final CircleImageView wAvatar3;

  @NonNull
  public final CircleImageView wAvatar4;

  @NonNull
  public final RelativeLayout weekCp;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private LayoutFragmentCpHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView headRecycler, @NonNull ImageView icon, @NonNull CircleImageView wAvatar1,
      @NonNull CircleImageView wAvatar2, @NonNull CircleImageView wAvatar3,
      @NonNull CircleImageView wAvatar4, @NonNull RelativeLayout weekCp) {
    this.rootView = rootView;
    this.headRecycler = headRecycler;
    this.icon = icon;
    this.wAvatar1 = wAvatar1;
    this.wAvatar2 = wAvatar2;
    this.wAvatar3 = wAvatar3;
    this.wAvatar4 = wAvatar4;
    this.weekCp = weekCp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentCpHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot forced to false and then adds the root by hand, so the parent still
   * supplies layout params during inflation; attachToParent true requires a non-null parent, or
   * addView fails.
   */
  @NonNull
  public static LayoutFragmentCpHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fragment_cp_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static LayoutFragmentCpHeadBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so after a break it names the
    // view that was missing.
    int id;
    // Each null lookup breaks out of this labeled block, and only when all seven views are found
    // does the return inside run. Example: if head_recycler and icon resolve but w_avatar1 does
    // not, id is still R.id.w_avatar1 at the break, and the exception names it.
    missingId: {
      id = R.id.head_recycler;
      RecyclerView headRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (headRecycler == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.w_avatar1;
      CircleImageView wAvatar1 = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (wAvatar1 == null) {
        break missingId;
      }

      id = R.id.w_avatar2;
      CircleImageView wAvatar2 = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (wAvatar2 == null) {
        break missingId;
      }

      id = R.id.w_avatar3;
      CircleImageView wAvatar3 = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (wAvatar3 == null) {
        break missingId;
      }

      id = R.id.w_avatar4;
      CircleImageView wAvatar4 = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (wAvatar4 == null) {
        break missingId;
      }

      id = R.id.week_cp;
      RelativeLayout weekCp = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (weekCp == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutFragmentCpHeadBinding((LinearLayout) rootView, headRecycler, icon, wAvatar1,
          wAvatar2, wAvatar3, wAvatar4, weekCp);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
