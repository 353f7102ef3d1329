/*
 * Models a user label that can hold child labels in list, with a type code that selects a category
 * name. It can be parcelled, serialized and shown as a multi-type adapter item. isSelected and
 * itemType are view state kept out of JSON and Java serialization.
 */
package com.lorvofen.liaoba.bean.mine

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.velrelin.lite.R
import app.util2.AppUtils
import java.io.Serializable

class UserLabelBean() : Parcelable, Serializable, MultiItemEntity {
    var id: String? = "0"
    
    @SerializedName("label_id")
    var labelId: String? = "0"
    
    @SerializedName("label_name")
    var labelName: String? = ""
    
    @SerializedName("type")
    var sortType: Int = 0
    
    var list: List<UserLabelBean>? = null
    
    @Transient
    var isSelected: Boolean = false
    
    /**
     * The adapter reads this to choose the row layout. It stays 0 unless set after parsing.
     */
    @Transient
    override var itemType: Int = 0
    
    /**
     * Null, empty and "0" all count as empty, so a new bean with the default "0" returns true.
     */
    fun idEmpty(): Boolean {
        return TextUtils.isEmpty(id) || "0" == id
    }
    
    fun labelIdEmpty(): Boolean {
        return TextUtils.isEmpty(labelId) || "0" == labelId
    }
    
    val sortName: String
        get() {
            // Codes 1 to 3 map to string resources. 0, the default, and any other code give the
            // literal "Other".
            return when (sortType) {
                1 -> AppUtils.getStringRes(R.string.label_type1)
                2 -> AppUtils.getStringRes(R.string.label_type2)
                3 -> AppUtils.getStringRes(R.string.label_type3)
                else -> "Other"
            }
        }
    
    /**
     * Reads the four fields in writeToParcel's order. list, isSelected and itemType are not
     * parcelled and return to their defaults.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        labelId = parcel.readString()
        labelName = parcel.readString()
        sortType = parcel.readInt()
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(labelId)
        parcel.writeString(labelName)
        parcel.writeInt(sortType)
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    companion object CREATOR : Parcelable.Creator<UserLabelBean> {
        override fun createFromParcel(parcel: Parcel): UserLabelBean {
            return UserLabelBean(parcel)
        }
        
        override fun newArray(size: Int): Array<UserLabelBean?> {
            return arrayOfNulls(size)
        }
    }
}
