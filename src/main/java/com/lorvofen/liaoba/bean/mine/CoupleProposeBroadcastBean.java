package com.lorvofen.liaoba.bean.mine;

import java.util.List;

/**
 * The ring used to propose, and the couples formed lately.
 */
public class CoupleProposeBroadcastBean {
    private PropItemBean propInfo;
    private List<SpecialRelationBean> rollList;

    public PropItemBean getPropInfo() {
        return propInfo;
    }

    public List<SpecialRelationBean> getRollList() {
        return rollList;
    }
}
