/*
 * Describes a discovery tag whose label for ids 1 to 3 comes from string resources instead of the
 * payload.
 */
package com.lorvofen.liaoba.bean.discovery;

import com.velrelin.lite.R;

import app.util2.AppUtils;

public class DisTag {
    private String big_avatar;
    private String big_tag;
    private String id;



    public String getBig_avatar() {
        if (big_avatar == null) return "";
        return big_avatar;
    }

    /**
     * getId turns null into "", so the switch never sees null. Id "1" maps to type4, and any id
     * outside 1 to 3 returns the raw big_tag, which may be null.
     */
    public String getBig_tag() {
        String id = getId();
        switch (id) {
            case "1":
                return AppUtils.getStringRes(R.string.chat_room_tag_type4);

            case"2":
                return AppUtils.getStringRes(R.string.chat_room_tag_type2);

            case "3":
                return AppUtils.getStringRes(R.string.chat_room_tag_type3);
        }
        return big_tag;
    }

    public String getId() {
        if (id == null) return "";
        return id;
    }


}
