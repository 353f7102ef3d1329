package com.velrelin.lite.view.home.party.fragment;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * Flexbox layout manager built with no context, laying items in a row with no wrap.
 */
public final class GroupListSearchHistoryLayoutManager extends FlexboxLayoutManager {
    protected GroupListSearchHistoryLayoutManager() {
        super(null, FlexDirection.ROW, FlexWrap.NOWRAP);
    }
}
