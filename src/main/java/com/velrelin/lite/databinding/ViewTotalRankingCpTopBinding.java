/*
 * Holds typed references to the ten child views of the view_total_ranking_cp_top layout under its
 * LinearLayout root. There are two sets of avatar, headwear and name views, a medal, a background,
 * an SVGAImageView and a value text. The inflate overloads inflate the layout without attaching
 * it, add it to the parent only when asked, and then call bind. bind resolves each child by id in
 * turn and constructs the binding only after every lookup has succeeded. Otherwise it throws and
 * names the first id it could not find.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewTotalRankingCpTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final ImageView coupleMedal;

  @NonNull
  public final ImageView headwear1;

  @NonNull
  public final ImageView headwear2;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextViewUserName name1;

  @NonNull
  public final TextViewUserName name2;

  @NonNull
  public final SVGAImageView svgaRing;

  @NonNull
  public final TextView tvValue;

  private ViewTotalRankingCpTopBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar1, @NonNull CircleImageView avatar2, @NonNull ImageView coupleMedal, @NonNull ImageView headwear1, @NonNull ImageView headwear2, @NonNull ImageView imgBg, @NonNull TextViewUserName name1, @NonNull TextViewUserName name2, @NonNull SVGAImageView svgaRing, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.coupleMedal = coupleMedal;
    this.headwear1 = headwear1;
    this.headwear2 = headwear2;
    this.imgBg = imgBg;
    this.name1 = name1;
    this.name2 = name2;
    this.svgaRing = svgaRing;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTotalRankingCpTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout attributes produce no layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTotalRankingCpTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand after inflating, so the root returned is the layout
    // itself; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.view_total_ranking_cp_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTotalRankingCpTopBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block, and id is left at the view that was
    // missing. That id is used for the message below.
    missingId: {
      id = R.id.avatar1;
      CircleImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      CircleImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.couple_medal;
      ImageView coupleMedal = ViewBindings.findChildViewById(rootView, id);
      if (coupleMedal == null) {
        break missingId;
      }

      id = R.id.headwear1;
      ImageView headwear1 = ViewBindings.findChildViewById(rootView, id);
      if (headwear1 == null) {
        break missingId;
      }

      id = R.id.headwear2;
      ImageView headwear2 = ViewBindings.findChildViewById(rootView, id);
      if (headwear2 == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.name1;
      TextViewUserName name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextViewUserName name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.svga_ring;
      SVGAImageView svgaRing = ViewBindings.findChildViewById(rootView, id);
      if (svgaRing == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all ten children were found.
      return new ViewTotalRankingCpTopBinding((LinearLayout) rootView, avatar1, avatar2, coupleMedal, headwear1, headwear2, imgBg, name1, name2, svgaRing, tvValue);
    }
    // The numeric id is turned back into its resource name so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
