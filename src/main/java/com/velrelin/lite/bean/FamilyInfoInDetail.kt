/*
 * Holds one family's detail record and makes it Parcelable so it can be passed between Android
 * components. writeToParcel flattens every property into the parcel in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order to rebuild the object. The
 * nullable activity_info and family_level_condition are each preceded by an int flag (0 for null,
 * 1 for present), so the reader knows whether anything follows.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
data class FamilyInfoInDetail(
    val activity_info: FamilyInfoActivityInfo?=null,
    val charm_strength: Int=0,// 魅力力量
    val wealth_strength: Int=0,// 财富力量
    val core_id: String="",// core_id
    val country: Int=0,// 国
    var creater: Int=0,
    var family_avatar: String="",
    var family_name: String="",
    var family_report: String="",
    val id: Int=0,// ID
    val level: Int=0,// 级别
    val member_number: Int=0,// 成员数量
    val join_time: Long=0,// 加入时间
    val next_level_charm: Long=0,// 下一级魅力
    val notice_number: Int=0,//  通知编号
    val rank: Int=0,// 排名
    val region: Int=0,
    val role: Int=0,// 角色
    val total_golds: Long=0,// 总黄金
    val gold: Long=0,// 金币
    var join_level: Int=0,// 加入级别
    var remainder_time: Int=0,// 余下时间
    var income: Long=0,
    var no_receive_count: Int=0,
    var total_prize_pool: Long=0,
    var tencent_group_id: String?="",
    var family_group_name: String?="",
    var family_show_list: Int=0,
    var family_level_condition: List<FamilyLevelCondition>?=ArrayList()  //家族等级条件
):Parcelable{
    /**
     * Each write here must match a read in createFromParcel at the same position and with the same
     * type; adding, removing or reordering one side without the other shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag 0 stands alone; the flag 1 is followed by the nested object's own fields,
        // written into this same parcel.
        if (activity_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activity_info.writeToParcel(parcel, flags)
        }
        parcel.writeInt(charm_strength)
        parcel.writeInt(wealth_strength)
        // These non-null strings are read back with !!, which holds because the properties can
        // never be null.
        parcel.writeString(core_id)
        parcel.writeInt(country)
        parcel.writeInt(creater)
        parcel.writeString(family_avatar)
        parcel.writeString(family_name)
        parcel.writeString(family_report)
        parcel.writeInt(id)
        parcel.writeInt(level)
        parcel.writeInt(member_number)
        parcel.writeLong(join_time)
        parcel.writeLong(next_level_charm)
        parcel.writeInt(notice_number)
        parcel.writeInt(rank)
        parcel.writeInt(region)
        parcel.writeInt(role)
        parcel.writeLong(total_golds)
        parcel.writeLong(gold)
        parcel.writeInt(join_level)
        parcel.writeInt(remainder_time)
        parcel.writeLong(income)
        parcel.writeInt(no_receive_count)
        parcel.writeLong(total_prize_pool)
        // These two are nullable and are read without an assertion, so a null value survives the
        // round trip.
        parcel.writeString(tencent_group_id)
        parcel.writeString(family_group_name)
        parcel.writeInt(family_show_list)
        // Layout is flag, then count, then each element. For two conditions that is 1, 2, then
        // both elements' fields; an empty list writes 1, 0; null writes only 0.
        if (family_level_condition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(family_level_condition!!.size)
            family_level_condition!!.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    /**
     * Returns 0 because none of the written values need special parcel handling, such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, which the companion's name supplies.
     */
    companion object CREATOR : Parcelable.Creator<FamilyInfoInDetail> {
        override fun createFromParcel(parcel: Parcel): FamilyInfoInDetail {
            // Reads the presence flag written first; a nonzero value means the nested object's
            // fields come next.
            val activity_info =
                if (parcel.readInt() == 0) null else FamilyInfoActivityInfo.CREATOR.createFromParcel(
                    parcel
                )
            val charm_strength = parcel.readInt()
            val wealth_strength = parcel.readInt()
            val core_id = parcel.readString()!!
            val country = parcel.readInt()
            val creater = parcel.readInt()
            val family_avatar = parcel.readString()!!
            val family_name = parcel.readString()!!
            val family_report = parcel.readString()!!
            val id = parcel.readInt()
            val level = parcel.readInt()
            val member_number = parcel.readInt()
            val join_time = parcel.readLong()
            val next_level_charm = parcel.readLong()
            val notice_number = parcel.readInt()
            val rank = parcel.readInt()
            val region = parcel.readInt()
            val role = parcel.readInt()
            val total_golds = parcel.readLong()
            val gold = parcel.readLong()
            val join_level = parcel.readInt()
            val remainder_time = parcel.readInt()
            val income = parcel.readLong()
            val no_receive_count = parcel.readInt()
            val total_prize_pool = parcel.readLong()
            val tencent_group_id = parcel.readString()
            val family_group_name = parcel.readString()
            val family_show_list = parcel.readInt()
            // Starts as null and stays null when the flag is 0, so a null list is restored as null
            // rather than the empty default; a count of 0 yields an empty list.
            var family_level_condition: ArrayList<FamilyLevelCondition>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                family_level_condition = ArrayList(size)
                for (i in 0 until size) {
                    family_level_condition.add(FamilyLevelCondition.CREATOR.createFromParcel(parcel))
                }
            }
            // The arguments are positional and must follow the constructor's declaration order.
            return FamilyInfoInDetail(
                activity_info,
                charm_strength,
                wealth_strength,
                core_id,
                country,
                creater,
                family_avatar,
                family_name,
                family_report,
                id,
                level,
                member_number,
                join_time,
                next_level_charm,
                notice_number,
                rank,
                region,
                role,
                total_golds,
                gold,
                join_level,
                remainder_time,
                income,
                no_receive_count,
                total_prize_pool,
                tencent_group_id,
                family_group_name,
                family_show_list,
                family_level_condition
            )
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<FamilyInfoInDetail?> {
            return arrayOfNulls(size)
        }
    }
}
