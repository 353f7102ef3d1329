/*
 * Holds a banner's image URL, jump URL and gift list as mapped by Gson from JSON keys. The getters
 * turn nulls into empty values, and the class plugs into Parcelable through its companion CREATOR.
 */
package com.lorvofen.liaoba.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BannerGiftBean() : Parcelable {
    @SerializedName("banner_url")
    var showUrl: String? = ""
        get() {
            // An explicit JSON null can store null here, so the getter returns "" and callers
            // never see null.
            return field ?: ""
        }

    @SerializedName("jump_url")
    var jumpUrl: String? = ""
        get() {
            return field ?: ""
        }

    @SerializedName("gift_list")
    var gifts: List<Gift>? = null
        get() {
            // When no list was parsed, each read returns a new empty list, so items added to it
            // are not kept.
            return field ?: arrayListOf()
        }

    /**
     * gifts is left null here, so it reads as an empty list.
     */
    constructor(showUrl: String?, jumpUrl: String?) : this() {
        this.showUrl = showUrl
        this.jumpUrl = jumpUrl
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<BannerGiftBean> {
        override fun createFromParcel(parcel: Parcel): BannerGiftBean {
            parcel.readInt()
            return BannerGiftBean()
        }

        override fun newArray(size: Int): Array<BannerGiftBean?> {
            return arrayOfNulls(size)
        }
    }
}
