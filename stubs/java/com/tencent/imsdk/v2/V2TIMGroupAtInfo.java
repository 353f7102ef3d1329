// Stand-in for the Tencent IM SDK (imsdk-plus) V2TIMGroupAtInfo: an unread group message that mentions the
// logged-in user.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupAtInfo implements Serializable {
    private final long seq;

    V2TIMGroupAtInfo(long seq) {
        this.seq = seq;
    }

    public long getSeq() {
        return seq;
    }
}
