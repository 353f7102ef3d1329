/*
 * Groups the six views of the item_av_chat_group_content_marquee layout, rooted at a LinearLayout,
 * into typed final fields. Both inflate overloads end in bind. bind looks up each child id in a
 * fixed order, builds the holder only if all six are found, and otherwise throws a
 * NullPointerException naming the first missing id.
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
import com.velrelin.lite.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAvChatGroupContentMarqueeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView, while opAvatar is a plain ImageView.
   */
  @NonNull
  public final CircleImageView avatar;

  /**
   * Typed as plain View; any widget-specific call needs a cast.
   */
  @NonNull
  public final View frame;

  @NonNull
  public final ImageView opAvatar;

  @NonNull
  public final ImageView skillIcon;

  @NonNull
  public final ImageView skillStateIcon;

  @NonNull
  public final TextView tvSkillContent;

  private ItemAvChatGroupContentMarqueeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar, @NonNull View frame, @NonNull ImageView opAvatar, @NonNull ImageView skillIcon, @NonNull ImageView skillStateIcon, @NonNull TextView tvSkillContent) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.frame = frame;
    this.opAvatar = opAvatar;
    this.skillIcon = skillIcon;
    this.skillStateIcon = skillStateIcon;
    this.tvSkillContent = tvSkillContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvChatGroupContentMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvChatGroupContentMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attachToRoot false, so it only supplies layout
    // params. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_av_chat_group_content_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvChatGroupContentMarqueeBinding bind(@NonNull View rootView) {
    // Last id searched; after a break it names the view that was not found.
    int id;
    missingId: {
      // Checks run in field order and stop at the first miss. Example: with avatar and frame
      // present but op_avatar absent, id is left at R.id.op_avatar and the message names it.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.op_avatar;
      ImageView opAvatar = ViewBindings.findChildViewById(rootView, id);
      if (opAvatar == null) {
        break missingId;
      }

      id = R.id.skill_icon;
      ImageView skillIcon = ViewBindings.findChildViewById(rootView, id);
      if (skillIcon == null) {
        break missingId;
      }

      id = R.id.skill_state_icon;
      ImageView skillStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (skillStateIcon == null) {
        break missingId;
      }

      id = R.id.tv_skill_content;
      TextView tvSkillContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAvChatGroupContentMarqueeBinding((LinearLayout) rootView, avatar, frame, opAvatar, skillIcon, skillStateIcon, tvSkillContent);
    }
    // Only reached via break; getResourceName converts the id into readable text for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
