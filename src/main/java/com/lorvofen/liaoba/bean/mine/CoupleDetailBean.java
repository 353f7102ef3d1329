package com.lorvofen.liaoba.bean.mine;

import java.util.List;

/**
 * A couple's house: the couple, their rings, the house backgrounds and the task page.
 */
public class CoupleDetailBean {
    private CoupleInfoBean cpInfo;
    private List<RingPropBean> ringInfo;
    private List<String> backgroundList;
    private String jumpUrl;

    public CoupleInfoBean getCpInfo() {
        return cpInfo;
    }

    public List<RingPropBean> getRingInfo() {
        return ringInfo;
    }

    public List<String> getBackgroundList() {
        return backgroundList;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
