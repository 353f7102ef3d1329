// Stand-in for the Tencent IM SDK (imsdk-plus) V2TIMOfflinePushConfig.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.token = token;
    }
}
