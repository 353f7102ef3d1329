package com.lorvofen.liaoba.bean.videochat

/**
 * A video call: its channel, the token for each side, who invited, the state (2 ended) and the
 * seconds left.
 */
class VideoChatInfoBean {
    var status: Int = 0
    var remainTime: Int = 0
    var channelId: String? = null
    var userToken: String? = null
    var targetToken: String? = null
    var inviterInfo: InviterInfo? = null

    class InviterInfo {
        var userId: String? = null
        var nickname: String? = null
        var avatar: String? = null
    }
}
