/*
 * Carries one user's profile, level and transfer totals parsed from JSON. Where the JSON key
 * differs from the property name, @SerializedName gives the key, so availableMoney is read from
 * credit4. As a Parcelable data class it can be put whole into an Intent or Bundle.
 */
package com.lorvofen.liaoba.bean.mine

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferBranchInfoBean(
    /// 用户id
    @SerializedName("user_id")
    var userId: String? = "",
    /// 头像
    var avatar: String? = "",
    /// 用户编号
    @SerializedName("user_no")
    var userNo: String? = "",
    /// 用户性别
    var sex: Int = 0,
    /// 昵称
    var nickname: String? = "",
    /// vip等级
    var vip: Int = 0,
    /// vip到期时间
    @SerializedName("vip_time")
    var vipTime: Long = 0,
    /// 活跃值
    @SerializedName("active_value")
    var activeValue: Long = 0,
    /// 魅力值
    @SerializedName("charm_value")
    var charmValue: Long = 0,
    /// 贡献值
    @SerializedName("contribution_value")
    var contributionValue: Long = 0,
    /// 活跃值等级
    var activeLevel: Int = 0,
    /// 魅力值等级
    var charmLevel: Int = 0,
    /// 财富值等级
    var wealthLevel: Int = 0,
    /// 可用额度
    @SerializedName("credit4")
    var availableMoney:String? = "",
    
    /// 转账数量
    @SerializedName("transfer_amount")
    var transferAmount:String? = "",
    
    /// 转账金额
    @SerializedName("transfer_money")
    var transferMoney:String? = "",
    
    var customer: Int = 0,
    
    var total_sale_gold: Long,
    var total_sale_money: Long
) : Parcelable
