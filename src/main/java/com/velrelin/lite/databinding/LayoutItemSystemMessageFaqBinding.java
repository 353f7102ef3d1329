/*
 * Binds layout_item_system_message_faq, which has one required child, the image_title_2
 * CircleImageView. The root RelativeLayout is exposed both through getRoot and as
 * systemMessageFaq. inflate builds the tree, and bind checks the child before constructing.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class LayoutItemSystemMessageFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageTitle2;

  /**
   * This is the root itself, cast in bind, so no lookup can fail for it.
   */
  @NonNull
  public final RelativeLayout systemMessageFaq;

  private LayoutItemSystemMessageFaqBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageTitle2, @NonNull RelativeLayout systemMessageFaq) {
    this.rootView = rootView;
    this.imageTitle2 = imageTitle2;
    this.systemMessageFaq = systemMessageFaq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSystemMessageFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSystemMessageFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout parameters here. The addView below attaches when requested
    // and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_system_message_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSystemMessageFaqBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, image_title_2 is the only ID the exception below can ever report.
    missingId: {
      id = R.id.image_title_2;
      CircleImageView imageTitle2 = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageTitle2 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException, not the missing-view exception, if the
      // layout's root is not a RelativeLayout.
      RelativeLayout systemMessageFaq = (RelativeLayout) rootView;

      return new LayoutItemSystemMessageFaqBinding((RelativeLayout) rootView, imageTitle2,
          systemMessageFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
