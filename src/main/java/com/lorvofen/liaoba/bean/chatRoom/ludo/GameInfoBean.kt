package com.lorvofen.liaoba.bean.chatRoom.ludo

import com.google.gson.annotations.SerializedName
import com.lorvofen.game.bean.Player
import java.io.Serializable

class GameInfoBean  : Serializable {
    @SerializedName("game_type")
    var gameType = 0

    /**
     * Setting this while status is 0 rebuilds members into seat order before storing it.
     */
    @SerializedName("game_info")
    var gameInfo: GameBase? = null
        set(value) {
            if (null != value) {
                when (value.status) {
                    0 -> {
                        // The result always has joinNumber entries. Seats nobody holds stay as
                        // blank Player objects.
                        value.joinNumber.also { joinNumber ->
                            val sortedMembers = ArrayList<Player>()
                            repeat(joinNumber) {
                                sortedMembers.add(Player())
                            }

                            value.members?.let { members ->
                                members.sortWith { o1, o2 ->
                                    val index1 = if (o1.seatIndex < joinNumber && o1.seatIndex >= 0) o1.seatIndex else 0
                                    val index2 = if (o2.seatIndex < joinNumber && o2.seatIndex >= 0) o2.seatIndex else 0
                                    index1 - index2
                                }
                                // A member with a valid seatIndex replaces the placeholder at that
                                // seat. Any other member takes the slot matching its list
                                // position. Example: joinNumber 4 with seats 2 and 0 gives [seat0,
                                // blank, seat2, blank].
                                members.withIndex().forEach {
                                    if (it.value.seatIndex >= 0 && it.value.seatIndex < joinNumber) {
                                        sortedMembers.removeAt(it.value.seatIndex)
                                        sortedMembers.add(it.value.seatIndex, it.value)
                                    } else {
                                        sortedMembers.removeAt(it.index)
                                        sortedMembers.add(it.index, it.value)
                                    }
                                }
                            }
                            value.members = sortedMembers
                        }
                    }
                }
            }
            field = value
        }
}
