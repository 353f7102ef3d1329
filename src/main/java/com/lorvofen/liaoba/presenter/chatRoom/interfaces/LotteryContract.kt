/*
 * Declares the lottery contract: the Presenter sends gifts, creates lotteries and fetches join
 * info, and the Model returns each as a Flow. The View receives a sent-gift count, a creation
 * notice or join info.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces

import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import kotlinx.coroutines.flow.Flow

class LotteryContract {
    interface View :BaseView<Any> {
        /**
         * 礼物赠送成功
         */
        fun onTotalSendGiftNum(count: Int)

        /**
         * 抽奖创建成功
         */
        fun createSuccess();

        /**
         * info is nullable, so a View must handle the case where no lottery data arrives.
         */
        fun getLotteryJoinInfo(info: LotteryInfoBean?,type:Int)
    }

    abstract class Presenter : BasePresenter<View, Model>() {
        /**
         * 礼物赠送
         */
        abstract fun sendGift(targetId:String,giftId:String,roomId:String,count:Int)

        /**
         * Only the Presenter gives defaults (desc "0", giftId 1, empty backpackId). The Model's
         * createLottery has none, so an implementation must pass all eight values on.
         */
        abstract fun createLottery(targetId:String,cost: Int,model:Int,rounds:Int,worth:String,desc: String ="0",giftId:Int=1,backpackId:String="")

        abstract fun getLotteryJoinInfo(targetId:String,type:Int)
    }

    interface Model : BaseModel {

        fun sendGift(targetId: String , giftId: String , roomId: String, count: Int): Flow<GiftGiveResult>

        fun createLottery(targetId: String, cost: Int, model: Int, rounds: Int, worth: String, desc: String, giftId: Int, backpackId: String): Flow<String>

        fun getLotteryJoinInfo(targetId: String,type:Int): Flow<LotteryInfoBean>

    }
}
