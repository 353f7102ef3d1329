// Stand-in for the Tencent IM SDK (imsdk-plus) V2TIMOfflinePushManager. There is no push service here: the
// calls are checked and answered, nothing is registered.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    static final V2TIMOfflinePushManager INSTANCE = new V2TIMOfflinePushManager();

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.getLoginUser() == null) {
            manager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        } else if (config == null || config.token == null || config.token.isEmpty()) {
            manager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "push token is empty");
        } else {
            manager.succeed(callback);
        }
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        V2TIMManager.getInstance().succeed(callback);
    }

    public void doForeground(V2TIMCallback callback) {
        V2TIMManager.getInstance().succeed(callback);
    }
}
