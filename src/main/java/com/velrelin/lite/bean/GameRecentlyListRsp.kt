/*
 * Holds two nullable lists of H5GamesBean and moves them through a Parcel. writeToParcel writes
 * list and then command_list, each as a flag, then a size, then each bean's own parcel form.
 * CREATOR reads them back in the same order, so both sides must keep this layout in step.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean

@Keep
data class GameRecentlyListRsp(
    val list: List<H5GamesBean>? = ArrayList(),
    val command_list: List<H5GamesBean>? = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null list, 1 a present one followed by its size and items
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (bean in list) {
                bean.writeToParcel(parcel, flags)
            }
        }
        if (command_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(command_list.size)
            for (bean in command_list) {
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameRecentlyListRsp> {
        override fun createFromParcel(parcel: Parcel): GameRecentlyListRsp {
            // Kotlin evaluates these arguments left to right, so list's flag, size and beans are
            // all read before command_list's flag is read. For example, flag 1 with size 2 reads
            // two beans through H5GamesBean.CREATOR. An empty list is written as flag 1 with size
            // 0, so it comes back empty rather than null.
            return GameRecentlyListRsp(
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<H5GamesBean>(size).apply {
                        repeat(size) { add(H5GamesBean.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<H5GamesBean>(size).apply {
                        repeat(size) { add(H5GamesBean.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<GameRecentlyListRsp?> {
            return arrayOfNulls(size)
        }
    }
}
