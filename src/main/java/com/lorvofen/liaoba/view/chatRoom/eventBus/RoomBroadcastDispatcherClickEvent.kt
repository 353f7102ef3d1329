package com.lorvofen.liaoba.view.chatRoom.eventBus

import androidx.annotation.Keep
import com.lorvofen.liaoba.bean.discovery.BroadcastBean

/**
 * 直播间-播报-点击事件
 */
@Keep
class RoomBroadcastDispatcherClickEvent(val broadcastBean: BroadcastBean)
