/*
 * Holds the lottery model: creating a lottery, paging its entries, and sending the gift tied to
 * it. Each lottery request names its action in an "op" field and passes "room_lottery" to
 * buildJsonObjectParam. The gift request goes through ChatRoomParamsMapUtils instead. Every method
 * returns a cold Flow, so nothing is sent until a collector subscribes, and no state is kept
 * between calls.
 */
package com.lorvofen.liaoba.model.chatRoom

import app.api.RoomApi
import app.api.UserApi
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LotteryContract
import com.velrelin.libs.net.HttpUtils
import kotlinx.coroutines.flow.Flow

/**
 * 抽奖接口业务处理
 */
class LotteryLogic : LotteryContract.Model {

    override fun createLottery(
        roomId: String,
        type: Int,
        time: Int,
        totalNum: Int,
        sendGiftId: String,
        param: String,
        num: Int,
        customizeContent: String
    ): Flow<String> {
        // The "num" value is clamped to at least 1 before sending, so 0 or -3 goes out as 1 while
        // 5 stays 5. No other field is checked here.
        return HttpUtils.getInstance().build(UserApi::class.java).getUserString(
            RequestParamsBuilder()
                .put("op", "lottery_create")
                .put("room_id", roomId)
                .put("type", type)//抽奖类型
                .put("time", time)//抽奖时间
                .put("total_num", totalNum)
                .put("gift_id", sendGiftId)
                .put("param", param)
                .put("num", if (num < 1) 1 else num)//至少为1
                .put("customize", customizeContent)//自定义内容
                .buildJsonObjectParam("room_lottery")
        )
    }

    override fun getLotteryJoinInfo(
        lotteryId: String,
        page: Int
    ): Flow<LotteryInfoBean> {
        // Uses op "lottery_list" with the lottery id and a page number, so each page of entries is
        // a separate request.
        return HttpUtils.getInstance().build(RoomApi::class.java).getLotteryInfo(
            RequestParamsBuilder()
                .put("op", "lottery_list")
                .put("id", lotteryId)
                .put("page", page)
                .buildJsonObjectParam("room_lottery")
        )
    }

    override fun sendGift(
        roomId: String,
        targetId: String,
        giftId: String,
        count: Int
    ): Flow<GiftGiveResult> {
        // The last two arguments are fixed to an empty string and true for every gift sent from
        // this flow. Room, target, gift and count are passed through unchanged.
        return HttpUtils.getInstance().build(RoomApi::class.java).giftGive(
            ChatRoomParamsMapUtils.getGiftGiveNewParams(
                roomId, targetId, giftId, count,
                "", true
            )
        )
    }
}
