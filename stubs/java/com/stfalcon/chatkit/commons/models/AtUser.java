// Stand-in for ChatKit (the app's fork; not served here): a user mentioned ("@name") in a message,
// with the key and the span of the mention in the input text.
package com.stfalcon.chatkit.commons.models;

import java.io.Serializable;

public class AtUser implements Serializable {
    private String key;
    private String userId;
    private String userName;
    private int startIndex;
    private int endIndex;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getId() {
        return userId;
    }

    public String getName() {
        return userName;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    /** Inclusive. */
    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }
}
