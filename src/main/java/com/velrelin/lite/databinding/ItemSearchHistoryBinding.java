/*
 * Wraps a search-history item whose whole layout is a single TextView, so the root and textSearch
 * are the same view. The inflate overloads end in bind, which only checks and casts the root.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textSearch;

  private ItemSearchHistoryBinding(@NonNull TextView rootView, @NonNull TextView textSearch) {
    this.rootView = rootView;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check makes a null root
    // fail here, naming the parameter, rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup because the root itself is the text view. A root of another type throws
    // ClassCastException here.
    TextView textSearch = (TextView) rootView;

    return new ItemSearchHistoryBinding((TextView) rootView, textSearch);
  }
}
