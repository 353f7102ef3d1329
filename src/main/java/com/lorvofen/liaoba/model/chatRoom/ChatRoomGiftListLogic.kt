package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftListContract
import com.velrelin.libs.net.HttpUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ChatRoomGiftListLogic : ChatRoomGiftListContract.Model {

    /**
     * Gifts whose type is not "0", "2", "3" or "4" never reach the result, and each type group
     * keeps the order the server sent.
     */
    override fun getGiftList(eventType: Int, roomId: String): Flow<MutableList<Gift>> {
        return HttpUtils.getInstance().build(ChatRoomApi::class.java)
            .getGiftList(ChatRoomParamsMapUtils.getGiftListParams(roomId))
            .map {
                val c0 = ArrayList<Gift>()
                val c2 = ArrayList<Gift>()
                val c3 = ArrayList<Gift>()
                val c4 = ArrayList<Gift>()
                for (mGift in it) {
                    // The cut is strict: a gift priced exactly 6000 stays when eventType is 2.
                    if (eventType == 2) {
                        if (mGift.doublePrice > 6000) { // event type 2 leaves out gifts priced above 6000
                            continue
                        }
                    }
                    when (mGift.type) {
                        "0" -> {
                            c0.add(mGift)
                        }
                        "2" -> {
                            c2.add(mGift)
                        }
                        "3" -> {
                            c3.add(mGift)
                        }
                        "4" -> {
                            c4.add(mGift)
                        }
                    }
                }
                // ordered by type: 0, 4, 3, 2
                val dataList = ArrayList<Gift>()
                // A fresh list is built for every response, so callers may change it without
                // touching later emissions.
                dataList.addAll(c0)
                dataList.addAll(c4)
                dataList.addAll(c3)
                dataList.addAll(c2)
                dataList
            }
    }
}
