/*
 * Holds a game's type and its game info as received, and puts the players of a game with status 0
 * into seat order when that info is stored. The setter on gameInfo builds a list of blank Player
 * placeholders, one per joinNumber seat, then puts each member in a slot. It first places members
 * whose seatIndex is valid, then places the rest. The reordered list replaces the game's members
 * before the game is stored, so any reader of gameInfo sees members by seat.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import com.google.gson.annotations.SerializedName
import com.lorvofen.game.bean.Player
import java.io.Serializable

class GameInfoBean  : Serializable {
    @SerializedName("game_type")
    var gameType = 0

    @SerializedName("game_info")
    var gameInfo: GameBase? = null
        set(value) {
            if (null != value) {
                // Only status 0 triggers seating; other statuses keep the member list exactly as
                // received.
                when (value.status) {
                    0 -> {
                        value.joinNumber.also { joinNumber ->
                            val sortedMembers = ArrayList<Player>()
                            // With a joinNumber of 0 or less, no placeholders are made and the
                            // result is an empty list.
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
                                // position if that slot is free, else the first free slot.
                                // Example: joinNumber 4 with seats 2 and 0 gives [seat0,
                                // blank, seat2, blank].
                                val takenSeats = HashSet<Int>()
                                members.forEach {
                                    if (it.seatIndex >= 0 && it.seatIndex < joinNumber) {
                                        // If two members claim the same seat, the later one
                                        // overwrites the earlier one in that slot.
                                        sortedMembers.removeAt(it.seatIndex)
                                        sortedMembers.add(it.seatIndex, it)
                                        takenSeats.add(it.seatIndex)
                                    }
                                }
                                members.withIndex().forEach {
                                    if (it.value.seatIndex < 0 || it.value.seatIndex >= joinNumber) {
                                        val slot = if (it.index < joinNumber && it.index !in takenSeats) it.index
                                        else (0 until joinNumber).firstOrNull { seat -> seat !in takenSeats }
                                        if (slot != null) {
                                            sortedMembers.removeAt(slot)
                                            sortedMembers.add(slot, it.value)
                                            takenSeats.add(slot)
                                        }
                                    }
                                }
                            }
                            // This runs even when members was null, leaving a list made only of
                            // blank placeholders.
                            value.members = sortedMembers
                        }
                    }
                }
            }
            field = value
        }
}
