package com.velrelin.lite.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of adding room support admins: the user numbers that could not be added, by reason.
 */
@Keep
public final class AddRoomSupportMemberRes {
    private List<Integer> already_user_no = new ArrayList<>();
    private List<Integer> freeze_user_no = new ArrayList<>();
    private List<Integer> frozen_user_no = new ArrayList<>();
    private List<Integer> ip_limit_user_no = new ArrayList<>();

    public List<Integer> getAlready_user_no() {
        return already_user_no;
    }

    public List<Integer> getFreeze_user_no() {
        return freeze_user_no;
    }

    public List<Integer> getFrozen_user_no() {
        return frozen_user_no;
    }

    public List<Integer> getIp_limit_user_no() {
        return ip_limit_user_no;
    }
}
