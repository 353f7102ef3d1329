/*
 * Declares the wheel feature's contract. The View gets a success callback with an Int, and the
 * Presenter exposes create, edit, cancel and start calls that return nothing. The Model answers
 * the same four operations as Flows of raw JSON, and the companion codes 1 to 4 name those
 * operations.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces

import com.google.gson.JsonElement
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import kotlinx.coroutines.flow.Flow

class ChatRoomWheelsContract {

    companion object{
        const val create:Int = 1//创建转盘
        const val editOption:Int = 2//更新转盘选项
        const val cancel:Int = 3//取消转盘
        const val start:Int = 4//开启转盘
    }

    /**
     * postSuccess carries only an Int, so a View tells which operation finished from that value
     * alone.
     */
    interface View :BaseView<Any> {
        fun postSuccess(type:Int)
    }

    /**
     * Presenter methods return nothing, so results can reach the View only through its callbacks.
     */
    abstract class Presenter : BasePresenter<View, Model>() {
        /**
         * 创建转盘
         */
        abstract fun createWheel(roomId: String,type:Int,boolean: Boolean)

        /**
         * 修改转盘选项
         */
        abstract fun editWheelOption(roomId: String, wheelId: String,type: String, options:MutableList<TurnTextBean>)

        /**
         * 取消转盘
         */
        abstract fun cancelWheel(roomId: String, wheelId: String)

        /**
         * 开启转盘
         */
        abstract fun startWheel(roomId: String, wheelId: String)
    }

    /**
     * Each call yields a Flow<JsonElement>, leaving the caller to parse the reply into its own
     * types.
     */
    interface Model : BaseModel {

        /**
         * 创建转盘
         */
        fun createWheel(roomId:String,type:Int,boolean: Boolean):Flow<JsonElement>

        /**
         * 修改转盘选项
         */
        fun editWheelOption(roomId: String, wheelId: String,optionId:String, options:MutableList<TurnTextBean>):Flow<JsonElement>

        /**
         * 取消转盘
         */
        fun cancelWheel(roomId: String, wheelId: String):Flow<JsonElement>

        /**
         * 开启转盘
         */
        fun startWheel(roomId: String, wheelId: String):Flow<JsonElement>

    }





}
