/*
 * Stateless singleton with no members; the private constructor makes INSTANCE the only instance.
 */
package com.velrelin.libs.base;

public final class ViewDataBindingAdapter {
    private ViewDataBindingAdapter() {
    }

    public static final ViewDataBindingAdapter INSTANCE = new ViewDataBindingAdapter();
}
