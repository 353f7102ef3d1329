/*
 * Supplies the new-user landing screen's model: one call that builds the room API client and asks
 * for recommended chat room info as a Flow.
 */
package com.lorvofen.liaoba.model.home

import app.api.RoomApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.UserRegisterRewardContract
import com.velrelin.libs.net.HttpUtils
import kotlinx.coroutines.flow.Flow

/**
 * 新用户注册刚进app页面逻辑实现
 */
class UserRegisterRewardLogic : UserRegisterRewardContract.Model {
    override fun getRecommendRoom(): Flow<ChatRoom> {
        // The request parameters are built from HomeParamsMapUtils on each call.
        return HttpUtils.getInstance().build(RoomApi::class.java).getChatRoomInfo(HomeParamsMapUtils.getNewUserRecommendRoomParams())
    }
}
