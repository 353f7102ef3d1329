/*
 * Wraps one home discover feed entry as a MultiItemEntity, so itemType picks its row layout. The
 * activity constructor copies an ActivityTopicBean and sets itemType 2. Both game constructors set
 * itemType 3. The no-arg constructor leaves itemType 0 for Gson or for callers that fill the list
 * fields themselves.
 */
package com.lorvofen.liaoba.bean.home

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.bean.games.HotGame

class NewHomeDiscoverBean : MultiItemEntity {
    var id: String = ""
    var title: String = ""

    @SerializedName("bind_id")
    var bindId: String = ""

    var avatar: String = ""

    @SerializedName("jump_url")
    var url: String = ""

    @SerializedName("room_id")
    var roomId = ""

    /**文字群id  */
    @SerializedName("text_room")
    var textRoom = ""

    /** 游戏信息  */
    var hotGameBean: HotGame? = null

    /**
     * This is the activity's own type value, copied from ActivityTopicBean. It is separate from
     * itemType.
     */
    var type = 0

    @SerializedName("room_avatar_list")
    var roomAvatar: List<String>? = null

    var hotGames: List<HotGame>? = null

    //房间活动
    var roomActivityList: List<ActivityBean>? = null

    //广播
    var broadcastList: List<BroadcastBean>? = null

    //聊天房
    var liveRooms: MutableList<ChatRoom>? = null

    //国家
    var countrys: List<CountryBean>? = null


    constructor()

    /** 活动  */
    constructor(bean: ActivityTopicBean) {
        id = bean.id
        type = bean.type
        title = bean.title
        bindId = bean.bindId
        avatar = bean.avatar
        url = bean.url
        roomId = bean.roomId
        textRoom = bean.textRoom
        roomAvatar = bean.roomAvatar
        itemType = 2
    }


    /** 单个游戏  */
    constructor(bean: HotGame) {
        hotGameBean = bean
        // The single-game and game-list entries share itemType 3. Only whether hotGameBean or
        // hotGames is set tells them apart.
        itemType = 3
    }

    /** 多个游戏  */
    constructor(hotGames: List<HotGame>?) {
        this.hotGames = hotGames
        itemType = 3
    }

    /**
     * This initializer runs before each secondary constructor body, so the 2 or 3 set in those
     * bodies is not reset to 0.
     */
    override var itemType = 0
}
