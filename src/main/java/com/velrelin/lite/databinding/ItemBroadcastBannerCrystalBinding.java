/*
 * Binds the R.layout.item_broadcast_banner_crystal layout to final fields for its FrameLayout root
 * and seven child views, including a LinearLayoutCompat, an AppCompatTextView and a
 * CircleImageView. Callers either use an inflate overload, which inflates the layout and passes
 * the root to bind, or call bind directly on a view they have already inflated. bind looks up the
 * seven ids in declaration order and creates the object only if none is missing.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBroadcastBannerCrystalBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to it; a root of any other type fails inside
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvContent;

  /**
   * Declared as AppCompatTextView, so the view with id tv_count_down must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCountDown;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userNo;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Only bind calls this, after every lookup has succeeded, so all eight fields are set together
   * and none is null.
   */
  private ItemBroadcastBannerCrystalBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat linear, @NonNull TextView nickname, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvCountDown, @NonNull CircleImageView userAvatar,
      @NonNull TextView userNo, @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.linear = linear;
    this.nickname = nickname;
    this.tvContent = tvContent;
    this.tvCountDown = tvCountDown;
    this.userAvatar = userAvatar;
    this.userNo = userNo;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastBannerCrystalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastBannerCrystalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because inflate would otherwise return
    // parent instead of the layout root that bind has to inspect.
    View root = inflater.inflate(R.layout.item_broadcast_banner_crystal, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastBannerCrystalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Any break below exits this block past the return, so the code after it runs only for a
    // missing view.
    missingId: {
      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      // The lookup is generic and the result is cast on assignment, so a view of another class
      // with this id throws ClassCastException instead of yielding null.
      AppCompatTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView userNo = ViewBindings.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only with all seven views in hand. The FrameLayout cast throws if the inflated
      // root is another type.
      return new ItemBroadcastBannerCrystalBinding((FrameLayout) rootView, linear, nickname,
          tvContent, tvCountDown, userAvatar, userNo, viewContent);
    }
    // Example: if linear, nickname and tv_content are found but tv_count_down is absent, id is
    // R.id.tv_count_down and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
