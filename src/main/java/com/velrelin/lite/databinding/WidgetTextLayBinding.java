/*
 * Holds typed references to the views of the widget_text_lay layout, whose root is a
 * RelativeLayout. The inflate methods build the view tree and pass it to bind. bind looks up eight
 * child views by id through ViewFinder and throws a NullPointerException naming the first id it
 * cannot find. Callers keep the returned binding and use getRoot to place the tree on screen.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class WidgetTextLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView newNotification;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ImageView textLayArrow;

  @NonNull
  public final TextView textLayContent;

  @NonNull
  public final AppCompatEditText textLayContentEdit;

  @NonNull
  public final TextView textLayTitle;

  @NonNull
  public final TextView unReadCount;

  private WidgetTextLayBinding(@NonNull RelativeLayout rootView, @NonNull View lineView,
      @NonNull TextView newNotification, @NonNull RelativeLayout rlContent,
      @NonNull ImageView textLayArrow, @NonNull TextView textLayContent,
      @NonNull AppCompatEditText textLayContentEdit, @NonNull TextView textLayTitle,
      @NonNull TextView unReadCount) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.newNotification = newNotification;
    this.rlContent = rlContent;
    this.textLayArrow = textLayArrow;
    this.textLayContent = textLayContent;
    this.textLayContentEdit = textLayContentEdit;
    this.textLayTitle = textLayTitle;
    this.unReadCount = unReadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTextLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTextLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the inflated layout, not the parent, is returned and
    // bound. Attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_text_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTextLayBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so when a lookup fails and the break leaves the labeled
    // block, id still holds the missing view's id for the message. Lookups run in declaration
    // order, so if several views are absent only the first one is reported.
    int id;
    missingId: {
      id = R.id.line_view;
      View lineView = ViewFinder.findViewById(rootView, R.id.line_view)
      ;
      if (lineView == null) {
        break missingId;
      }

      id = R.id.new_notification;
      TextView newNotification = ViewFinder.findViewById(rootView, R.id.new_notification)
      ;
      if (newNotification == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewFinder.findViewById(rootView, R.id.rl_content)
      ;
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.textLay_arrow;
      ImageView textLayArrow = ViewFinder.findViewById(rootView, R.id.textLay_arrow)
      ;
      if (textLayArrow == null) {
        break missingId;
      }

      id = R.id.textLay_content;
      TextView textLayContent = ViewFinder.findViewById(rootView, R.id.textLay_content)
      ;
      if (textLayContent == null) {
        break missingId;
      }

      id = R.id.textLay_content_edit;
      AppCompatEditText textLayContentEdit = ViewFinder.findViewById(rootView, R.id.textLay_content_edit)
      ;
      if (textLayContentEdit == null) {
        break missingId;
      }

      id = R.id.textLay_title;
      TextView textLayTitle = ViewFinder.findViewById(rootView, R.id.textLay_title)
      ;
      if (textLayTitle == null) {
        break missingId;
      }

      id = R.id.un_read_count;
      TextView unReadCount = ViewFinder.findViewById(rootView, R.id.un_read_count)
      ;
      if (unReadCount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree with any other root type throws
      // ClassCastException.
      return new WidgetTextLayBinding((RelativeLayout) rootView, lineView, newNotification,
          rlContent, textLayArrow, textLayContent, textLayContentEdit, textLayTitle, unReadCount
      );
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id)
    ;
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
