package com.lorvofen.liaoba.bean.chatRoom;

/**
 * The two avatars of a couple shown together on an effect or a gift.
 */
public class BindInfo implements java.io.Serializable {
    private String left_avatar;
    private String right_avatar;

    public String getLeft_avatar() {
        return left_avatar;
    }

    public String getRight_avatar() {
        return right_avatar;
    }
}
