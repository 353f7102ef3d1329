/*
 * Binds the view_chatroom_emoji layout, a LinearLayout root holding a ViewPager2 and a Material
 * TabLayout, to typed fields. inflate creates the view tree and passes it to bind, which looks up
 * both children by ID. If either is absent, bind throws a NullPointerException naming the missing
 * ID.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.velrelin.lite.R;

public final class ViewChatroomEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a ViewPager2, so it needs a RecyclerView.Adapter or FragmentStateAdapter, and linking
   * it to tabLayout is left to the caller.
   */
  @NonNull
  public final ViewPager2 emojiViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private ViewChatroomEmojiBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 emojiViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.emojiViewPager = emojiViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatroomEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatroomEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the view is added below when requested.
    View root = inflater.inflate(R.layout.view_chatroom_emoji, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatroomEmojiBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path names the view that was actually missing, for
    // example emoji_view_pager if the first lookup fails.
    missingId: {
      id = R.id.emoji_view_pager;
      ViewPager2 emojiViewPager = ViewBindings.findChildViewById(rootView, id);
      if (emojiViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new ViewChatroomEmojiBinding((LinearLayout) rootView, emojiViewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
