/*
 * Wraps the inflated activity_chat_room_theme_custom layout, whose root must be a
 * NestedScrollView, and exposes its seven child views as final fields. Both inflate overloads end
 * in the three-argument one. That overload inflates without attaching, adds the root to the parent
 * when asked, and then calls bind. bind looks up every child in a fixed order and either builds
 * the holder or throws. Once built, the root and fields never change, so one instance serves the
 * inflated view for its whole life.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityChatRoomThemeCustomBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as NestedScrollView because bind casts the passed view to that
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final TextLay choseDay;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final TextView contactCustomerService;

  @NonNull
  public final ImageView customTheme;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView tvRules;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityChatRoomThemeCustomBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView camera, @NonNull TextLay choseDay, @NonNull AppCompatButton confirm,
      @NonNull TextView contactCustomerService, @NonNull ImageView customTheme,
      @NonNull ImageView preview, @NonNull TextView tvRules) {
    this.rootView = rootView;
    this.camera = camera;
    this.choseDay = choseDay;
    this.confirm = confirm;
    this.contactCustomerService = contactCustomerService;
    this.customTheme = customTheme;
    this.preview = preview;
    this.tvRules = tvRules;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomThemeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomThemeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets LayoutInflater build the
    // root's layout params, and attaching, if asked, happens separately just below.
    View root = inflater.inflate(R.layout.activity_chat_room_theme_custom, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomThemeCustomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view whose lookup just
      // failed. Lookups run in field order, so with camera present and chose_day absent, the
      // message reports chose_day even if later views are also absent.
      id = R.id.camera;
      ImageView camera = ViewFinder.findChildViewById(rootView, R.id.camera);
      if (camera == null) {
        break missingId;
      }

      id = R.id.chose_day;
      TextLay choseDay = ViewFinder.findChildViewById(rootView, R.id.chose_day);
      if (choseDay == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewFinder.findChildViewById(rootView, R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.contact_customer_service;
      TextView contactCustomerService = ViewFinder.findChildViewById(rootView, R.id.contact_customer_service);
      if (contactCustomerService == null) {
        break missingId;
      }

      id = R.id.custom_theme;
      ImageView customTheme = ViewFinder.findChildViewById(rootView, R.id.custom_theme);
      if (customTheme == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewFinder.findChildViewById(rootView, R.id.preview);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewFinder.findChildViewById(rootView, R.id.tv_rules);
      if (tvRules == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, even when every
      // child was found.
      return new ActivityChatRoomThemeCustomBinding((NestedScrollView) rootView, camera, choseDay,
          confirm, contactCustomerService, customTheme, preview, tvRules);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
