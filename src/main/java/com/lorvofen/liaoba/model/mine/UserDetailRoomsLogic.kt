/*
 * Fetches room lists through LiaobaApi.getMyRooms, passing the owner id, a list kind chosen from
 * type, and the other user's id after normalizeId.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailRoomsContract
import api.LiaobaApi
import net.ApiFlow
import app.util.normalizeId
class UserDetailRoomsLogic : UserDetailRoomsContract.Model {

    override fun getRoomList(
        otherId: String,
        type: Int,
        ownerId: Int
    ): ApiFlow<List<ChatRoom>> {
        // Type 0 asks for kind 0 and type 1 asks for kind 2; any other value, such as 5 or -1,
        // asks for kind 3.
        return when (type) {
            0 -> {
                LiaobaApi.getMyRooms(ownerId, 0, otherId.normalizeId())
            }
            1 -> {
                LiaobaApi.getMyRooms(ownerId, 2, otherId.normalizeId())
            }
            else -> {
                LiaobaApi.getMyRooms(ownerId, 3, otherId.normalizeId())
            }
        }
    }

}
