package com.lorvofen.liaoba.bean;

import java.util.List;

/**
 * One loaded page of a list and the page number it belongs to.
 */
public class DataListBean<T> {
    private int page;
    private List<T> data;

    public int getPage() {
        return page;
    }

    public List<T> getData() {
        return data;
    }

    public DataListBean() {
    }

    public DataListBean(int page, List<T> data) {
        this.page = page;
        this.data = data;
    }
}
