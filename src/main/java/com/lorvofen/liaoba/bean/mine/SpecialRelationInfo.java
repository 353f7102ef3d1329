package com.lorvofen.liaoba.bean.mine;

import java.util.List;

/**
 * The user's special relations and the number of relation seats bought.
 */
public class SpecialRelationInfo {
    private List<SpecialRelationBean> list;
    private int seatNumber;

    public List<SpecialRelationBean> getList() {
        return list;
    }

    public void setList(List<SpecialRelationBean> list) {
        this.list = list;
    }

    public int getSeatNumber() {
        return seatNumber;
    }
}
