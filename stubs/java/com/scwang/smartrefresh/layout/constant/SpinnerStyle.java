// Stand-in for SmartRefreshLayout v1 (not served here): how a header/footer moves; Translate = with the content.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
