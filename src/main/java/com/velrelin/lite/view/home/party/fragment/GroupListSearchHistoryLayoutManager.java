package com.velrelin.lite.view.home.party.fragment;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * Flexbox layout manager built with no context and with flexDirection and flexWrap both 0.
 */
public final class GroupListSearchHistoryLayoutManager extends FlexboxLayoutManager {
    protected GroupListSearchHistoryLayoutManager() {
        super(null, 0, 0);
    }
}
