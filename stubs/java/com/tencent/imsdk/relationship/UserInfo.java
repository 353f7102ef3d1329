// Stand-in for the Tencent IM SDK class com.tencent.imsdk.relationship.UserInfo (a user's ID and nickname).
package com.tencent.imsdk.relationship;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private String userID;
    private String nickname;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
