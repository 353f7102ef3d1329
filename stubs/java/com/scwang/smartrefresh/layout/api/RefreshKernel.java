// Stand-in for SmartRefreshLayout v1 (not served here): what the layout hands its header and footer.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

public interface RefreshKernel {
    @NonNull
    RefreshLayout getRefreshLayout();
}
