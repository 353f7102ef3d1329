/*
 * Builds request parameter maps for the gift endpoints and turns them into Flow calls on a GiftApi
 * instance. Each public method calls createApi once per request rather than keeping an instance.
 * The two build methods only produce a parameter map, which callers then pass to
 * sendGiftWithParams. The banner list is the one response reshaped on the client, into a flat list
 * of banner and gift entries.
 */
package api

import request.RequestParams
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.bean.BannerGiftBean
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.velrelin.libs.net.HttpUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.json.JSONArray

object ApiGiftServiceImpl {
    /**
     * Called afresh by every request method; no instance is stored in this object.
     */
    private fun createApi(): app.api.GiftApi {
        return HttpUtils.getNewInstance().build(app.api.GiftApi::class.java)
    }

    fun getBackpackList(gender: Int, pageIndex: Int): Flow<List<BackpackBean?>?> {
        return ApiGiftServiceImpl.createApi().getBackpackGiftList(
            RequestParams().put("op", "backpack_list").put("type", gender)
                .put("page_index", pageIndex).build()
        )
    }
    fun getBannerGiftList(gender: Int, roomId: Int = 0): Flow<List<Gift?>?> {
        val builder = RequestParams().put("op", "gift_activity_panel").put("type", gender)
        // room_id is sent only when positive, so the default of 0 leaves it out of the request.
        if (roomId > 0) {
            builder.put("room_id", roomId)
        }
        // 每个横幅先插入一个横幅条目，再接上它的礼物
        return ApiGiftServiceImpl.createApi().getBannerGiftList(builder.build()).map {
            val data = mutableListOf<Gift>()

            it.list?.forEach { item ->
                data.add(Gift().apply {
                    banner=BannerGiftBean(item.showUrl,item.jumpUrl)
                    // Item type 1 marks this entry as the banner entry rather than a gift.
                    setItemType(1)
                })

                // A banner with null gifts still gets its banner entry.
                item.gifts?.let{ data.addAll(it)}

            }

            return@map data
        }
    }

    fun getGiftList(gender: Int, roomId: Int = 0): Flow<List<Gift?>?> {
        val builder = RequestParams().put("op", "gift_list").put("type", gender)
        if (roomId > 0) {
            builder.put("room_id", roomId)
        }
        return ApiGiftServiceImpl.createApi().getGiftList(builder.build())
    }

    fun sendBackpack(
        roomId: Int,
        uid: Int,
        giftId: Int,
        giftNum: Int,
        text: String
    ): Flow<GiftGiveResult> {
        // Unlike buildSendBackpackParams, this sends type fixed at 1 instead of a caller-supplied
        // value.
        return ApiGiftServiceImpl.createApi()
            .giveGift(
                RequestParams().put("op", "send_backpack").put("room_id", roomId)
                    .put("gift_id", giftId).put("gift_number", giftNum)
                    .put("text", text).put("type", 1)
                    .put("other_ids", JSONArray(intArrayOf(uid))).build()
            )
    }

    fun buildSendBackpackParams(
        gender: Int,
        roomId: Int,
        uid: Int,
        giftId: Int,
        giftNum: Int,
        text: String
    ): Map<String, String?> {
        return RequestParams().put("op", "send_backpack").put("room_id", roomId).put("gift_id", giftId)
            .put("gift_number", giftNum).put("text", text)
            .put("type", gender).put("other_ids", JSONArray(intArrayOf(uid))).build()
    }

    /**
     * Sends a map produced by either build method unchanged.
     */
    fun sendGiftWithParams(param: Map<String, String?>): Flow<GiftGiveResult> {
        return ApiGiftServiceImpl.createApi().giveGift(param)
    }

    // 构造礼物发送参数
    fun buildSendGiftParams(
        gender: Int,
        roomId: Int,
        uid: Int,
        giftId: Int,
        giftNum: Int,
        text: String
    ): Map<String, String?> {
        val builder = RequestParams().put("op", "send_gift")
            .put("type", gender)
            .put("room_id", roomId)
            .put("gift_id", giftId)
            .put("gift_number", giftNum)
            .put("text", text)
        // 2..<4 covers only 2 and 3, so those types omit other_ids; type 1 or 4 would include the
        // uid.
        if (gender !in 2..<4) {
            builder.put("other_ids", JSONArray(intArrayOf(uid)))
        }
        return builder.build()
    }

}
