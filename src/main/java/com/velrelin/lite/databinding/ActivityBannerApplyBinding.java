/*
 * View binding for the activity_banner_apply layout, whose root must be a NestedScrollView. The
 * inflate overloads create the hierarchy and hand it to bind. bind looks up twelve required child
 * views one by one and builds an instance only when every lookup succeeds. The first failed lookup
 * stops the process and throws, naming the missing id. Once built, the instance only holds
 * references to the views: getRoot returns the scroll view and the public fields give the
 * children.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityBannerApplyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CommonButton bannerPreview;

  @NonNull
  public final AppCompatEditText etExplain;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final ImageView imgApply;

  @NonNull
  public final ImageView imgScreenshot;

  @NonNull
  public final AppCompatEditText socialAccount;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextLay timeDuration;

  @NonNull
  public final TextLay timeStart;

  @NonNull
  public final TextView tvBannerRule;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSocialAccountRule;

  private ActivityBannerApplyBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonButton bannerPreview, @NonNull AppCompatEditText etExplain,
      @NonNull AppCompatEditText etTitle, @NonNull ImageView imgApply,
      @NonNull ImageView imgScreenshot, @NonNull AppCompatEditText socialAccount,
      @NonNull AppCompatButton submit, @NonNull TextLay timeDuration, @NonNull TextLay timeStart,
      @NonNull TextView tvBannerRule, @NonNull TextView tvCount,
      @NonNull TextView tvSocialAccountRule) {
    this.rootView = rootView;
    this.bannerPreview = bannerPreview;
    this.etExplain = etExplain;
    this.etTitle = etTitle;
    this.imgApply = imgApply;
    this.imgScreenshot = imgScreenshot;
    this.socialAccount = socialAccount;
    this.submit = submit;
    this.timeDuration = timeDuration;
    this.timeStart = timeStart;
    this.tvBannerRule = tvBannerRule;
    this.tvCount = tvCount;
    this.tvSocialAccountRule = tvSocialAccountRule;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attaching is asked for, so parent only shapes the
    // layout parameters; the explicit addView then does the attach. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_banner_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBannerApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block gives every failed lookup one exit: break skips the return and falls
    // through to the throw, and id still holds the last id tried. For example, if the lookup for
    // R.id.submit gives null, the six earlier views were found, id equals R.id.submit, and the
    // error names that resource.
    missingId: {
      id = R.id.banner_preview;
      CommonButton bannerPreview = ViewFinder.findChildView(rootView, id);
      if (bannerPreview == null) {
        break missingId;
      }

      id = R.id.et_explain;
      AppCompatEditText etExplain = ViewFinder.findChildView(rootView, id);
      if (etExplain == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = ViewFinder.findChildView(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.img_apply;
      ImageView imgApply = ViewFinder.findChildView(rootView, id);
      if (imgApply == null) {
        break missingId;
      }

      id = R.id.img_screenshot;
      ImageView imgScreenshot = ViewFinder.findChildView(rootView, id);
      if (imgScreenshot == null) {
        break missingId;
      }

      id = R.id.social_account;
      AppCompatEditText socialAccount = ViewFinder.findChildView(rootView, id);
      if (socialAccount == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewFinder.findChildView(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.time_duration;
      TextLay timeDuration = ViewFinder.findChildView(rootView, id);
      if (timeDuration == null) {
        break missingId;
      }

      id = R.id.time_start;
      TextLay timeStart = ViewFinder.findChildView(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      id = R.id.tv_banner_rule;
      TextView tvBannerRule = ViewFinder.findChildView(rootView, id);
      if (tvBannerRule == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewFinder.findChildView(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_social_account_rule;
      TextView tvSocialAccountRule = ViewFinder.findChildView(rootView, id);
      if (tvSocialAccountRule == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here, after all twelve lookups have passed.
      return new ActivityBannerApplyBinding((NestedScrollView) rootView, bannerPreview, etExplain,
          etTitle, imgApply, imgScreenshot, socialAccount, submit, timeDuration, timeStart,
          tvBannerRule, tvCount, tvSocialAccountRule);
    }
    // getResourceName gives the id's full resource name, so the error text is readable rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, not by returning null, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
