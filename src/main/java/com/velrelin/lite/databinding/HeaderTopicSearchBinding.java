/*
 * Holds typed references to the views of the header_topic_search layout, whose root is a
 * LinearLayout, so callers avoid repeated id lookups. Both inflate overloads end in bind. bind
 * resolves six child ids in a fixed order and builds the holder only when every one is found. The
 * fields are final, and getRoot returns the same view that bind received.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.velrelin.lite.R;

public final class HeaderTopicSearchBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to LinearLayout when the holder is built.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so callers need a cast to use any widget-specific method on it.
   */
  @NonNull
  public final View historyDel;

  @NonNull
  public final RadioGroup historyGroup;

  @NonNull
  public final RatioImageView imgBanner;

  @NonNull
  public final RecyclerView searchHistory;

  @NonNull
  public final TextView tagHistory;

  @NonNull
  public final TextView tagRecommend;

  private HeaderTopicSearchBinding(@NonNull LinearLayout rootView, @NonNull View historyDel, @NonNull RadioGroup historyGroup, @NonNull RatioImageView imgBanner, @NonNull RecyclerView searchHistory, @NonNull TextView tagHistory, @NonNull TextView tagRecommend) {
    this.rootView = rootView;
    this.historyDel = historyDel;
    this.historyGroup = historyGroup;
    this.imgBanner = imgBanner;
    this.searchHistory = searchHistory;
    this.tagHistory = tagHistory;
    this.tagRecommend = tagRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; attaching happens
    // below. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.header_topic_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTopicSearchBinding bind(@NonNull View rootView) {
    // id is assigned before each search, so after a break it still holds the first id that was not
    // found. Example: if history_del is found but history_group is not, the checks stop at the
    // second step and the error names history_group.
    int id;
    missingId: {
      id = R.id.history_del;
      View historyDel = ViewBindings.findChildViewById(rootView, id);
      if (historyDel == null) {
        break missingId;
      }

      id = R.id.history_group;
      RadioGroup historyGroup = ViewBindings.findChildViewById(rootView, id);
      if (historyGroup == null) {
        break missingId;
      }

      id = R.id.img_banner;
      RatioImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.search_history;
      RecyclerView searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.tag_history;
      TextView tagHistory = ViewBindings.findChildViewById(rootView, id);
      if (tagHistory == null) {
        break missingId;
      }

      id = R.id.tag_recommend;
      TextView tagRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tagRecommend == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all six children
      // were found.
      return new HeaderTopicSearchBinding((LinearLayout) rootView, historyDel, historyGroup, imgBanner, searchHistory, tagHistory, tagRecommend);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
