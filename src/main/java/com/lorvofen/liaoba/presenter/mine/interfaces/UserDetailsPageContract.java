/*
 * Holds only four int action code constants; it declares no methods.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

public interface UserDetailsPageContract {
    int ACTION_ADD_BLACK = 2;
    int ACTION_REMOVE_BLACK = 5;
    int ACTION_FRIEND_REQUEST = 8;
    int ACTION_FRIEND_CANCEL = 9;
}
