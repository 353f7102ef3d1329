package com.lorvofen.liaoba.bean.mine;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the couple shop and the avatars of its top buyers.
 */
public class CpShopBean {
    private List<PropItemBean> list;
    private ArrayList<String> top_avatar;

    public List<PropItemBean> getList() {
        return list;
    }

    public ArrayList<String> getTop_avatar() {
        return top_avatar;
    }
}
