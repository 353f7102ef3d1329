/*
 * Binds the card tips dialog layout, a LinearLayout root with a tips text and a title text. Both
 * inflate overloads route through bind, which resolves both texts and throws if either is missing.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewDialogCardTipsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textTips;

  public final TextView textTitle;

  private ViewDialogCardTipsBinding(LinearLayout rootView, TextView textTips,
      TextView textTitle) {
    this.rootView = rootView;
    this.textTips = textTips;
    this.textTitle = textTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewDialogCardTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDialogCardTipsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added to parent by hand on request, so attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_card_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogCardTipsBinding bind(View rootView) {
    // id follows the current lookup: text_tips is reported if that view is absent, and text_title
    // only if the first lookup succeeded.
    int id;
    missingId: {
      id = R.id.text_tips;
      TextView textTips = (TextView) ViewFinder.find(rootView, R.id.text_tips);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewFinder.find(rootView, R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new ViewDialogCardTipsBinding((LinearLayout) rootView, textTips, textTitle);
    }
    // Only a failed lookup gets here, and the thrown message carries the resource name of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
