/*
 * Flattens a home-ranking response into an Android Parcel and rebuilds it from one. cp_rank and
 * the three game-rank lists each get an int presence flag first (0 for null, 1 otherwise). Each
 * list also carries its size before its items, and writeToParcel and createFromParcel must keep
 * the same value order, since one shifted value misreads everything after it.
 */
package com.velrelin.lite.bean.party

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Nullable fields stay null through a round trip because createFromParcel passes every argument
 * explicitly, so the arrayListOf() defaults apply only when a caller leaves an argument out.
 */
@Keep
data class HomeRankRsp(
    val cp_rank: HomeCpRank?,
    val charm_rank: List<String>? = arrayListOf(),
    val foodie_game_rank: List<HomeGameRank>? = arrayListOf(),
    val fruit_game_rank: List<HomeGameRank>? = arrayListOf(),
    val slots_game_rank: List<HomeGameRank>? = arrayListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A 0 flag means createFromParcel reads no HomeCpRank data at all.
            if (cp_rank == null) writeInt(0)
            else {
                writeInt(1)
                cp_rank.writeToParcel(parcel, flags)
            }
            writeStringList(charm_rank)
            // Example: a two-item list writes 1, 2, then both items; an empty list writes 1, 0 and
            // reads back as an empty list rather than null.
            if (foodie_game_rank == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(foodie_game_rank.size)
                for (item in foodie_game_rank) {
                    item.writeToParcel(parcel, flags)
                }
            }
            if (fruit_game_rank == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(fruit_game_rank.size)
                for (item in fruit_game_rank) {
                    item.writeToParcel(parcel, flags)
                }
            }
            if (slots_game_rank == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(slots_game_rank.size)
                for (item in slots_game_rank) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeRankRsp> {
        override fun createFromParcel(parcel: Parcel): HomeRankRsp {
            // The flag must be read before the nested object, as in writeToParcel.
            val hcr = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<HomeCpRank>().createFromParcel(parcel)
            }
            // Parcel returns null here when a null list was written, so charm_rank needs no
            // separate flag.
            val stringList = parcel.createStringArrayList()
            val fgr = if (parcel.readInt() == 0) null
            else {
                val len = parcel.readInt()
                ArrayList<HomeGameRank>(len).apply {
                    for (i in 0 until len) {
                        add(HomeGameRank.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val frr = if (parcel.readInt() == 0) null
            else {
                val len = parcel.readInt()
                ArrayList<HomeGameRank>(len).apply {
                    for (i in 0 until len) {
                        add(HomeGameRank.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val srr = if (parcel.readInt() == 0) null
            else {
                val len = parcel.readInt()
                ArrayList<HomeGameRank>(len).apply {
                    for (i in 0 until len) {
                        add(HomeGameRank.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return HomeRankRsp(hcr, stringList, fgr, frr, srr)
        }

        override fun newArray(size: Int): Array<HomeRankRsp?> {
            return arrayOfNulls(size)
        }
    }

}
