/*
 * Describes one album photo. Its id, image URL and status go through the parcel, its upload flag
 * is derived from the URL, and its local path is kept only in memory.
 */
package com.lorvofen.liaoba.bean.mine

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserAlbumBean() : Serializable, Parcelable {
    var id: String? = ""
    
    @SerializedName("image_url")
    var imageUrl: String? = ""
    
    // Recomputed from imageUrl on every read
    @Transient
    var isUploaded: Boolean = true
        get() {
            // This overwrites any value set earlier, so with imageUrl "a.jpg" it reads true even
            // after isUploaded = false. A null or empty URL reads false.
            field = !TextUtils.isEmpty(imageUrl)
            return field
        }
    
    var status: Int = 0
    
    @Transient
    var localPath: String? = null
    
    /**
     * Reads the fields in the order writeToParcel writes them: id, imageUrl, status. localPath is
     * not parcelled and comes back null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        imageUrl = parcel.readString()
        status = parcel.readInt()
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(imageUrl)
        dest.writeInt(status)
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    companion object CREATOR : Parcelable.Creator<UserAlbumBean> {
        override fun createFromParcel(parcel: Parcel): UserAlbumBean {
            return UserAlbumBean(parcel)
        }
        
        override fun newArray(size: Int): Array<UserAlbumBean?> {
            return arrayOfNulls(size)
        }
    }
}
