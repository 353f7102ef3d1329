/*
 * Holds a list of ChatRoom entries that starts empty and is never replaced; @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.velrelin.lite.bean.party;

import androidx.annotation.Keep;

import com.lorvofen.liaoba.bean.ChatRoom;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class CountryRoomListRsp {
    private final List<ChatRoom> list = new ArrayList<>();

    public final List<ChatRoom> getList() {
        return list;
    }
}
