package com.lorvofen.liaoba.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One loaded page of a list. A negative page marks a failed load.
 */
public class PageData<T> {
    private int page;
    private List<T> data;

    public int getPage() {
        return page;
    }

    public List<T> getData() {
        return data;
    }

    public PageData(int page, List<T> data) {
        this.page = page;
        this.data = data;
    }

    public static <T> PageData<T> error() {
        return new PageData<>(-1, new ArrayList<>());
    }
}
