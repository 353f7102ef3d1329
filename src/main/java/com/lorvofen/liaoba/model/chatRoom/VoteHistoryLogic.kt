/*
 * Loads a chat room's vote history. Each method builds a ChatRoomApi service through HttpUtils,
 * gets its request parameters from ChatRoomParamsMapUtils and returns the service's Flow
 * unchanged.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.content.Context
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteHistoryContract
import com.velrelin.libs.net.HttpUtils
import kotlinx.coroutines.flow.Flow

class VoteHistoryLogic : VoteHistoryContract.Model {

    /**
     * Looks up one history record by its numeric id.
     */
    override fun getVoteHistoryDetail(
        context: Context,
        historyId: Int
    ): Flow<VoteHistoryBean?> = HttpUtils.getInstance().build(ChatRoomApi::class.java)
        .getVoteHistoryDetail(ChatRoomParamsMapUtils.getVoteHistoryDetailParams(historyId))

    /**
     * Gets one page of a room's history records by room id and page index.
     */
    override fun getVoteHistoryList(
        context: Context,
        roomId: String,
        page: Int
    ): Flow<MutableList<VoteHistoryBean>?> = HttpUtils.getInstance().build(ChatRoomApi::class.java)
        .getVoteHistoryList(ChatRoomParamsMapUtils.getVoteHistoryListParams(roomId, page))
}
