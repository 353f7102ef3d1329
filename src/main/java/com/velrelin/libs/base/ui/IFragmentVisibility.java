/*
 * Callback contract for visibility changes of a fragment-style screen, plus the query
 * isVisibleToUser.
 */
package com.velrelin.libs.base.ui;

public interface IFragmentVisibility {
    void onFirstVisible();

    void onVisible();

    void onWithoutFirstVisible();

    void onInvisible();

    boolean isVisibleToUser();


    /**
     * Empty static bodies for four of the callbacks, which an implementer can delegate to for
     * no-op defaults; isVisibleToUser has none.
     */
    final class DefaultImpls {
        public static void onFirstVisible(IFragmentVisibility iFragmentVisibility) {
        }

        public static void onVisible(IFragmentVisibility iFragmentVisibility) {
        }

        public static void onWithoutFirstVisible(IFragmentVisibility iFragmentVisibility) {
        }

        public static void onInvisible(IFragmentVisibility iFragmentVisibility) {
        }
    }
}
