/*
 * Wraps the bean transfer dialog layout. inflate builds the view tree from the layout resource,
 * and bind looks up nine required child views by id, throwing as soon as one is absent. The
 * resulting object keeps the root ConstraintLayout and each child as a public final field, so
 * callers reach views without repeated lookups. Nothing changes after construction.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.REditText;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewDialogBeanTransferBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final REditText editBean;

  public final ShapeableImageView imageUserAvatar;

  public final LinearLayout layoutSelectUser;

  public final TextView textBean;

  public final TextView textUserNo;

  public final TextView title;

  public final TextView titleBalance;

  public final TextView titleTransfer;

  public final TextView titleUser;

  private ViewDialogBeanTransferBinding(ConstraintLayout rootView,
      REditText editBean, ShapeableImageView imageUserAvatar,
      LinearLayout layoutSelectUser, TextView textBean,
      TextView textUserNo, TextView title, TextView titleBalance,
      TextView titleTransfer, TextView titleUser) {
    this.rootView = rootView;
    this.editBean = editBean;
    this.imageUserAvatar = imageUserAvatar;
    this.layoutSelectUser = layoutSelectUser;
    this.textBean = textBean;
    this.textUserNo = textUserNo;
    this.title = title;
    this.titleBalance = titleBalance;
    this.titleTransfer = titleTransfer;
    this.titleUser = titleUser;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewDialogBeanTransferBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor measured against a container, so
    // the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ViewDialogBeanTransferBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand, which keeps the parent's
    // layout parameters on it. A null parent is allowed only when attachToParent is false, since
    // addView is called on parent otherwise.
    View root = inflater.inflate(R.layout.view_dialog_bean_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogBeanTransferBinding bind(View rootView) {
    // id holds the resource id of the lookup in progress, so when a lookup yields null the break
    // leaves id pointing at the missing view.
    int id;
    // The labeled block has a single failure exit: each lookup either continues or breaks to the
    // exception below, and only a full set of views reaches the return.
    missingId: {
      id = R.id.edit_bean;
      // Lookups run in a fixed order, so if several views are absent only the first is reported,
      // with edit_bean checked before image_user_avatar and so on.
      REditText editBean = (REditText) ViewFinder.find(rootView, R.id.edit_bean);
      if (editBean == null) {
        break missingId;
      }

      id = R.id.image_user_avatar;
      ShapeableImageView imageUserAvatar = (ShapeableImageView) ViewFinder.find(rootView, R.id.image_user_avatar);
      if (imageUserAvatar == null) {
        break missingId;
      }

      id = R.id.layout_select_user;
      LinearLayout layoutSelectUser = (LinearLayout) ViewFinder.find(rootView, R.id.layout_select_user);
      if (layoutSelectUser == null) {
        break missingId;
      }

      id = R.id.text_bean;
      TextView textBean = (TextView) ViewFinder.find(rootView, R.id.text_bean);
      if (textBean == null) {
        break missingId;
      }

      id = R.id.text_user_no;
      TextView textUserNo = (TextView) ViewFinder.find(rootView, R.id.text_user_no);
      if (textUserNo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.find(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_balance;
      TextView titleBalance = (TextView) ViewFinder.find(rootView, R.id.title_balance);
      if (titleBalance == null) {
        break missingId;
      }

      id = R.id.title_transfer;
      TextView titleTransfer = (TextView) ViewFinder.find(rootView, R.id.title_transfer);
      if (titleTransfer == null) {
        break missingId;
      }

      id = R.id.title_user;
      TextView titleUser = (TextView) ViewFinder.find(rootView, R.id.title_user);
      if (titleUser == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewDialogBeanTransferBinding((ConstraintLayout) rootView, editBean,
          imageUserAvatar, layoutSelectUser, textBean, textUserNo, title, titleBalance,
          titleTransfer, titleUser);
    }
    // Reached only through a break. getResourceName turns the numeric id into its qualified name,
    // so a missing title_user view yields a message ending in id/title_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
