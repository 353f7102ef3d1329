package com.velrelin.lite.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A response whose payload is a list.
 */
@Keep
public final class BaseListRsp<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
