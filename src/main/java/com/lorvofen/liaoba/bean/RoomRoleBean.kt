package com.lorvofen.liaoba.bean

import com.google.gson.annotations.SerializedName

/**
 * 房间角色信息
 * **/
data class RoomRoleBean(
    @SerializedName("is_super") var isSuper: Boolean,
    @SerializedName("is_creator") var isCreator: Boolean,
    @SerializedName("is_admin") var isAdmin: Boolean,
    @SerializedName("is_favorite") var isFavorite: Boolean,
    @SerializedName("is_member") var isMember: Boolean=false
)
