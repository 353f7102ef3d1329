/*
 * Binds the family creation guide layout without data binding. inflate always inflates detached
 * and then adds the root to parent only on request, and bind looks up each required view by id.
 * The first view that is not found stops the lookups and raises a NullPointerException naming that
 * view's resource. The root LinearLayout is held twice: privately as rootLayout, which getRoot
 * returns, and publicly as rootView.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityFamilyCreateGuideBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton nextStep;

  /**
   * The same object as rootView; getRoot returns this reference.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLevelDesc;

  private ActivityFamilyCreateGuideBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatButton nextStep, @NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvLevelDesc) {
    this.rootLayout = rootLayout;
    this.nextStep = nextStep;
    this.rootView = rootView;
    this.title = title;
    this.toolbar = toolbar;
    this.tvLevelDesc = tvLevelDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityFamilyCreateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyCreateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach. Attaching happens next only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_family_create_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyCreateGuideBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, for the error message if it is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. The code after the block runs only through a break.
    missingId: {
      id = R.id.next_step;
      AppCompatButton nextStep = ViewFinder.findViewById(rootView, R.id.next_step);
      if (nextStep == null) {
        break missingId;
      }

      // The root itself needs no lookup; the cast throws ClassCastException if the layout's root
      // is not a LinearLayout.
      LinearLayout rootViewCast = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewFinder.findViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewFinder.findViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = ViewFinder.findViewById(rootView, R.id.tv_level_desc);
      if (tvLevelDesc == null) {
        break missingId;
      }

      // The root is passed twice, once as rootLayout and once through rootViewCast as rootView.
      return new ActivityFamilyCreateGuideBinding((LinearLayout) rootView, nextStep, rootViewCast,
          title, toolbar, tvLevelDesc);
    }
    // getResourceName turns the numeric id into its resource name so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
