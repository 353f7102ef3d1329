/*
 * View-binding holder for activity_faq_detail, with an image and two text views under a
 * RelativeLayout root. Both inflate overloads end in bind, which looks up each child by id. It
 * then either builds the holder or throws with the name of the first id it could not find.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityFaqDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageFaqImage;

  @NonNull
  public final TextView textFaqQuestion;

  @NonNull
  public final TextView textFaqReply;

  private ActivityFaqDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageFaqImage, @NonNull TextView textFaqQuestion,
      @NonNull TextView textFaqReply) {
    this.rootView = rootView;
    this.imageFaqImage = imageFaqImage;
    this.textFaqQuestion = textFaqQuestion;
    this.textFaqReply = textFaqReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added afterwards, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_faq_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the missing id; for example,
    // if text_faq_question is absent, the message names that resource.
    missingId: {
      id = R.id.image_faq_image;
      ImageView imageFaqImage = ViewFinder.findChildViewById(rootView, id);
      if (imageFaqImage == null) {
        break missingId;
      }

      id = R.id.text_faq_question;
      TextView textFaqQuestion = ViewFinder.findChildViewById(rootView, id);
      if (textFaqQuestion == null) {
        break missingId;
      }

      id = R.id.text_faq_reply;
      TextView textFaqReply = ViewFinder.findChildViewById(rootView, id);
      if (textFaqReply == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ActivityFaqDetailBinding((RelativeLayout) rootView, imageFaqImage, textFaqQuestion,
          textFaqReply);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
