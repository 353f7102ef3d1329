/*
 * Wraps one VideoChatInfoBean, exposed unchanged as info.
 */
package app.videochat

import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean

class VideoChatInfoHolder(data: VideoChatInfoBean) {
    val info = data
}
