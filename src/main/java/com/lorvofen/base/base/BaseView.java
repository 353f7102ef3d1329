package com.lorvofen.base.base;

/**
 * The view side of a contract; a presenter reports failures through it.
 */
public interface BaseView<T> {
    void showErrorWithStatus(String msg);
}
