/*
 * Holds a list of User entries that starts empty and is never replaced; the getter hands out that
 * same list object.
 */
package com.velrelin.lite.bean.party;

import androidx.annotation.Keep;

import com.lorvofen.liaoba.bean.User;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class UserListRsp {
    private final List<User> list = new ArrayList<>();

    public final List<User> getList() {
        return list;
    }
}
