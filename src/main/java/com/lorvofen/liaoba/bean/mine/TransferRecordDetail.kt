/*
 * Holds a transfer record page from the JSON keys named here: the record list, the balance, daily
 * and weekly sales totals, a protection flag and monthly summary strings.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

class TransferRecordDetail {
    
    var list: List<TransferRecord>? = null
    
    var balance: Long = 0
    
    var day_sale_gold: Long = 0
    
    var week_sale_gold: Long = 0
    
    var last_week_sale_gold: Long = 0
    
    var day_sale_money: Long = 0
    
    var week_sale_money: Long = 0
    
    var last_week_sale_money: Long = 0
    
    @SerializedName("is_protect")
    var isProtected: Int = 0
    /**
     * True only when is_protect is exactly 1; 0 or any other number reads as off.
     */
    val isProtectedEnabled: Boolean
        get() = isProtected == 1
    
    @SerializedName("month_number")
    var number: String = ""
    
    @SerializedName("month_total")
    var totalAmount: String = ""
    
    @SerializedName("recharge_total")
    var rechargeTotal: String = ""
    
    @SerializedName("month_hundred_one")
    var greaterThan100: String = "0"
    
    @SerializedName("month_hundred_find")
    var greaterThan500: String = "0"
}
