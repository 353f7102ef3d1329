/*
 * Carries one room game and parses its JSON-encoded content and result strings on demand.
 * optionList decodes content into TurnTextBean options and caches them in list. getResultList
 * decodes result in a shape chosen by type, and getMicDrawable maps a seat number to an icon.
 * Parse errors are printed and swallowed, so callers get empty lists instead of exceptions.
 */
package com.lorvofen.liaoba.bean.chatRoom

import android.graphics.drawable.Drawable
import android.text.TextUtils

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.velrelin.lite.R

import java.io.Serializable

import app.util2.GsonUtils2
import app.util2.ResourceUtils

class WheelGameInfo : Serializable {
    @SerializedName("room_id")
    var roomId: String? = ""     //房间ID

    @SerializedName("creator")
    var creater: String? = ""        //游戏创建人

    @SerializedName("game_id")
    var gameId: String? = ""        //房间游戏id

    @SerializedName("game_type")
    var type = 0    //游戏类型 15是转麦, 14是谁是卧底
    var status = 0      //游戏状态
    private var user: MutableList<ChatRoomUser>? = null
    var result //游戏结果
            : String? = null
    var title: String? = ""     //谁是卧底的标题
    var content //游戏内容
            : String? = null
    var list: MutableList<TurnTextBean>? = null
    var gift //开盲盒的游戏内容
            : TurntableGift? = null

    /**
     * 获取选项
     */
    val optionList:MutableList<TurnTextBean>
        get() {
            // Each read re-parses content and overwrites list. A null content sets list to null,
            // while a parse failure leaves the previous list in place.
            try {
                list = GsonUtils2.createGson().fromJson(content, object : TypeToken<List<TurnTextBean?>?>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A fresh empty list returned here is not stored in list, so anything added to it is
            // lost.
            return list?:ArrayList()
        }

    /**
     * 获取游戏结果
     * 是不是谁是卧底不一样
     * @return 返回游戏结果
     */
    fun getResultList(): List<String> {
        val list: MutableList<String> = ArrayList()
        // Type 14 stores result as a JSON array of strings, and other types store an array of
        // TurnTextBean objects. A null or malformed result ends in the catch and leaves the
        // returned list empty.
        if (type == 14) {
            try {
                list.addAll(GsonUtils2.createGson().fromJson(result, object : TypeToken<List<String?>?>() {}.type))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                val turnTextBeans: List<TurnTextBean> = GsonUtils2.createGson().fromJson(result, object : TypeToken<List<TurnTextBean?>?>() {}.type)
                turnTextBeans.forEach {
                    if(!TextUtils.isEmpty(it.mId))
                        list.add(it.id)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return list
    }
    /**
     * Never returns null. Without a stored user list, a new empty one is returned and not kept.
     */
    fun getUser(): MutableList<ChatRoomUser> = user ?: mutableListOf()

    fun setUser(user: MutableList<ChatRoomUser>?) {
        this.user = user
    }


    companion object{
        const val mic = 15  //转麦
        const val text = 17
        const val gold = 99     //转金币游戏
        const val giftSelect = 16   //开盲盒

        fun getMicDrawable(id:Int): Drawable? {
            val resId = when(id){
                1-> R.drawable.chat_room_wheels_game_mic1
                2-> R.drawable.chat_room_wheels_game_mic2
                3-> R.drawable.chat_room_wheels_game_mic3
                4-> R.drawable.chat_room_wheels_game_mic4
                5-> R.drawable.chat_room_wheels_game_mic5
                6-> R.drawable.chat_room_wheels_game_mic6
                7-> R.drawable.chat_room_wheels_game_mic7
                8-> R.drawable.chat_room_wheels_game_mic8
                9-> R.drawable.chat_room_wheels_game_mic9
                10-> R.drawable.chat_room_wheels_game_mic10
                else -> 0
            }
            // Ids outside 1..10 map to 0, which returns null before ResourceUtils is called.
            if(resId == 0) return null
            return ResourceUtils.getDrawable3(resId)
        }
    }

}
