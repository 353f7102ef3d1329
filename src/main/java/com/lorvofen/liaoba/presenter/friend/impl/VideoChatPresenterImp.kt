package com.lorvofen.liaoba.presenter.friend.impl

import com.lorvofen.liaoba.presenter.friend.interfaces.VideoChatContract

class VideoChatPresenterImp:VideoChatContract.Presenter() {
    override fun acceptCall(channelId: String) {
    }

    override fun startCall(targetId: String) {
    }

    override fun cancelCall(channelId: String) {
    }

    override fun block(targetId: String) {
    }

}
