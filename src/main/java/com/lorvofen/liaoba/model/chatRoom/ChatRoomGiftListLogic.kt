/*
 * Fetches a room's gift list and reorders it by gift type into the sequence 0, 4, 3, 2. When the
 * event type is 2, gifts priced above 6000 are removed first. Gifts of any other type are dropped.
 * Each type keeps the order the server returned.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftListContract
import com.velrelin.libs.net.HttpUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ChatRoomGiftListLogic : ChatRoomGiftListContract.Model {

    override fun getGiftList(eventType: Int, roomId: String): Flow<MutableList<Gift>> {
        return HttpUtils.getInstance().build(ChatRoomApi::class.java)
            .getGiftList(ChatRoomParamsMapUtils.getGiftListParams(roomId))
            .map {
                // Each bucket collects one type and keeps the server's order. They are
                // concatenated afterwards to give the fixed type order.
                val type0Gifts = ArrayList<Gift>()
                val type2Gifts = ArrayList<Gift>()
                val type3Gifts = ArrayList<Gift>()
                val type4Gifts = ArrayList<Gift>()
                for (mGift in it) {
                    if (eventType == 2) {
                        // The test is strictly greater than, so a gift priced exactly 6000 is
                        // kept. The filter applies only when eventType is 2.
                        if (mGift.doublePrice > 6000) { // event type 2 leaves out gifts priced above 6000
                            continue
                        }
                    }
                    // Types other than "0", "2", "3" and "4", for example "1", match no branch and
                    // are left out of the result.
                    when (mGift.type) {
                        "0" -> {
                            type0Gifts.add(mGift)
                        }
                        "2" -> {
                            type2Gifts.add(mGift)
                        }
                        "3" -> {
                            type3Gifts.add(mGift)
                        }
                        "4" -> {
                            type4Gifts.add(mGift)
                        }
                    }
                }
                // ordered by type: 0, 4, 3, 2
                val dataList = ArrayList<Gift>()
                // Example: input types [2, 0, 3, 0, 4] give [0, 0, 4, 3, 2].
                dataList.addAll(type0Gifts)
                dataList.addAll(type4Gifts)
                dataList.addAll(type3Gifts)
                dataList.addAll(type2Gifts)
                // The lambda's last expression is the list that the Flow emits.
                dataList
            }
    }
}
