package com.lorvofen.liaoba.bean.friend;

import java.util.List;

/**
 * A page of a list and the total count.
 */
public class ResponseListBean<T> {
    private List<T> list;
    private int count;
    private int golds;

    public List<T> getList() {
        return list;
    }

    public int getCount() {
        return count;
    }

    /**
     * Gold a further greeting costs.
     */
    public int getGolds() {
        return golds;
    }
}
