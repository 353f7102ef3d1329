// Stand-in for the Tencent IM SDK (imsdk-plus) V2TIMFriendshipManager: friend lists kept per user in this
// process. An application is taken at once, on both sides, as no one is there to answer it.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the SDK, where V2TIMFriendshipManager is abstract and reached only through
 * V2TIMManager.getFriendshipManager(), this stub is a concrete class with a package-level
 * singleton.
 */
public class V2TIMFriendshipManager {
    static final V2TIMFriendshipManager INSTANCE = new V2TIMFriendshipManager();

    private final V2TIMManager store = V2TIMManager.getInstance();
    /** Per user: friend userID to the user's own V2TIMFriendInfo of that friend. */
    private final Map<String, Map<String, V2TIMFriendInfo>> friends = new HashMap<>();

    private Map<String, V2TIMFriendInfo> friendsOf(String user) {
        Map<String, V2TIMFriendInfo> map = friends.get(user);
        if (map == null) {
            map = new HashMap<>();
            friends.put(user, map);
        }
        return map;
    }

    String remarkOf(String userID) {
        String me = store.getLoginUser();
        synchronized (store) {
            V2TIMFriendInfo friend = me == null ? null : friendsOf(me).get(userID);
            return friend == null || friend.getFriendRemark() == null ? "" : friend.getFriendRemark();
        }
    }

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String me = store.getLoginUser();
        if (me == null) {
            store.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (application == null || application.userID == null || application.userID.isEmpty() || application.userID.equals(me)) {
            store.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid userID");
            return;
        }
        String other = application.userID;
        synchronized (store) {
            if (!friendsOf(me).containsKey(other)) {
                V2TIMFriendInfo info = new V2TIMFriendInfo();
                info.setUserID(other);
                friendsOf(me).put(other, info);
            }
            if (!friendsOf(other).containsKey(me)) {
                V2TIMFriendInfo back = new V2TIMFriendInfo();
                back.setUserID(me);
                friendsOf(other).put(me, back);
            }
        }
        store.succeed(callback, new V2TIMFriendOperationResult(other, 0));
    }

    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        String me = store.getLoginUser();
        if (me == null) {
            store.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (store) {
            V2TIMFriendInfo friend = info == null ? null : friendsOf(me).get(info.getUserID());
            if (friend == null) {
                store.fail(callback, V2TIMManager.ERR_SVR_FRIENDSHIP_NOT_FRIEND, "not a friend");
                return;
            }
            friend.setFriendRemark(info.getFriendRemark());
        }
        store.succeed(callback);
    }

    /** deleteType V2TIM_FRIEND_TYPE_BOTH also takes the user off the other side's list. */
    public void deleteFromFriendList(List<String> userIDList, int deleteType,
                                     V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String me = store.getLoginUser();
        if (me == null) {
            store.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (userIDList == null || userIDList.isEmpty()) {
            store.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "userIDList is empty");
            return;
        }
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        synchronized (store) {
            for (String id : userIDList) {
                if (friendsOf(me).remove(id) == null) {
                    results.add(new V2TIMFriendOperationResult(id, V2TIMManager.ERR_SVR_FRIENDSHIP_NOT_FRIEND));
                    continue;
                }
                if (deleteType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH) {
                    friendsOf(id).remove(me);
                }
                results.add(new V2TIMFriendOperationResult(id, 0));
            }
        }
        store.succeed(callback, results);
    }
}
