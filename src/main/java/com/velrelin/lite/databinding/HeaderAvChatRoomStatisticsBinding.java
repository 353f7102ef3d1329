/*
 * Binds the chat-room statistics header: three TextViews found by week_active, week_gift and
 * week_skill, plus a plain View found by week_value, under a LinearLayout root. Both inflate
 * overloads end in bind. bind searches the four ids in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class HeaderAvChatRoomStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView weekActive;

  @NonNull
  public final TextView weekGift;

  @NonNull
  public final TextView weekSkill;

  /**
   * weekValue is typed as View, so callers get no TextView methods on it and must cast if the
   * layout uses a more specific class.
   */
  @NonNull
  public final View weekValue;

  private HeaderAvChatRoomStatisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView weekActive, @NonNull TextView weekGift, @NonNull TextView weekSkill, @NonNull View weekValue) {
    this.rootView = rootView;
    this.weekActive = weekActive;
    this.weekGift = weekGift;
    this.weekSkill = weekSkill;
    this.weekValue = weekValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned root is the header itself; addView below attaches
    // it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_av_chat_room_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAvChatRoomStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.week_active;
      TextView weekActive = ViewBindings.findChildViewById(rootView, id);
      if (weekActive == null) {
        break missingId;
      }

      id = R.id.week_gift;
      TextView weekGift = ViewBindings.findChildViewById(rootView, id);
      if (weekGift == null) {
        break missingId;
      }

      id = R.id.week_skill;
      TextView weekSkill = ViewBindings.findChildViewById(rootView, id);
      if (weekSkill == null) {
        break missingId;
      }

      id = R.id.week_value;
      View weekValue = ViewBindings.findChildViewById(rootView, id);
      if (weekValue == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; a root that is not a
      // LinearLayout fails this cast.
      return new HeaderAvChatRoomStatisticsBinding((LinearLayout) rootView, weekActive, weekGift, weekSkill, weekValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
