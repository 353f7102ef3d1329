/*
 * Status values 0, 1, 2 and 4 for a customized-pro state; they are not contiguous, so compare by
 * name rather than by numeric range.
 */
package com.velrelin.lite.bean;

public final class CustomizedProStatus {
    private CustomizedProStatus() {
    }

    public static final CustomizedProStatus INSTANCE = new CustomizedProStatus();

    public static final int STATUS_NONE = 0;

    public static final int STATUS_APPLYING = 1;

    public static final int STATUS_OK = 2;

    public static final int STATUS_REJECT = 4;
}
