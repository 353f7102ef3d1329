// Stand-in for the Tencent IM SDK (imsdk-plus) V2TIMGroupManager, over the groups of the in-memory store of
// V2TIMManager. A group is there once someone has joined it or sent a message to it.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class V2TIMGroupManager {
    static final V2TIMGroupManager INSTANCE = new V2TIMGroupManager();

    private final V2TIMManager store = V2TIMManager.getInstance();

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        String me = store.getLoginUser();
        if (me == null) {
            store.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (groupIDList == null || groupIDList.isEmpty()) {
            store.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "groupIDList is empty");
            return;
        }
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        synchronized (store) {
            for (String id : groupIDList) {
                if (!store.groupMembers.containsKey(id)) {
                    results.add(new V2TIMGroupInfoResult(V2TIMManager.ERR_SVR_GROUP_NOT_FOUND, null));
                    continue;
                }
                V2TIMGroupInfo info = new V2TIMGroupInfo();
                info.groupID = id;
                String[] profile = store.groupProfiles.get(id);
                // Only the face at index 1 of the stored profile is copied. The name at index 0 is
                // never returned, whereas the SDK's V2TIMGroupInfo also carries the group name.
                info.faceUrl = profile == null ? null : profile[1];
                Map<String, V2TIMManager.ConversationState> mine = store.states.get(me);
                V2TIMManager.ConversationState s = mine == null ? null : mine.get("group_" + id);
                info.recvOpt = s == null ? V2TIMMessage.V2TIM_RECEIVE_MESSAGE : s.recvOpt;
                results.add(new V2TIMGroupInfoResult(0, info));
            }
        }
        store.succeed(callback, results);
    }
}
