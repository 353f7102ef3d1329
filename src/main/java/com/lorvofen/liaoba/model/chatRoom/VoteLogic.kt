/*
 * Starts and finishes chat room votes. Both methods call UserApi getUserString with a parameter
 * map built by ChatRoomParamsMapUtils, so each emits the server's raw string reply.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.content.Context
import app.api.UserApi
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteContract
import com.velrelin.libs.net.HttpUtils
import kotlinx.coroutines.flow.Flow

class VoteLogic : VoteContract.Model {

    /**
     * Identifies the vote to close by its id together with its room id.
     */
    override fun finishVote(context: Context, voteId: Int, roomId: String): Flow<String?> =
        HttpUtils.getInstance().build(UserApi::class.java).getUserString(
            ChatRoomParamsMapUtils.finishVoteParams(
                voteId,
                roomId
            )
        )

    /**
     * The builder takes roomId before giftId, the reverse of this method's order, so keep the two
     * in step when editing either signature.
     */
    override fun startVote(
        context: Context,
        giftId: String,
        roomId: String,
        limit: String,
        users: MutableList<String>,
        time: Int
    ): Flow<String?> = HttpUtils.getInstance().build(UserApi::class.java).getUserString(
        ChatRoomParamsMapUtils.startVoteParams(
            roomId,
            giftId,
            limit,
            users,
            time
        )
    )
}
