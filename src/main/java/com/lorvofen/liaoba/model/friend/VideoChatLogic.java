package com.lorvofen.liaoba.model.friend;

import com.lorvofen.liaoba.presenter.friend.interfaces.VideoChatContract;

/**
 * Final and memberless, so it offers only what VideoChatContract.Model declares.
 */
public final class VideoChatLogic implements VideoChatContract.Model {
}
