// Stand-in for SmartRefreshLayout v1 (not served here).
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
