package com.lorvofen.liaoba.room.data

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A room that a user blocked, kept in the local database (table user_block_room_histories);
 * create_time is in seconds.
 */
@Parcelize
@Entity(tableName = "user_block_room_histories")
data class UserBlockRoomHistory(
    @PrimaryKey(autoGenerate = true) val uid: Long,
    val user_id: String?,
    val target_room_id: String?,
    val room_id: String?,
    val room_number: String?,
    val text_room: String?,
    val creater: String?,
    val room_name: String?,
    val room_avatar: String?,
    val introductions: String?,
    val family_name: String?,
    val country: String?,
    val create_time: Long
) : Parcelable
