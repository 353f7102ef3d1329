/*
 * Describes one ranking list card: an avatar list, a jump link and a type code. The card title
 * comes from the type code. getAvatar reads avatars by position and returns "" when there is none.
 */
package com.lorvofen.liaoba.bean.home

import app.util2.AppUtils
import com.google.gson.annotations.SerializedName
import com.velrelin.lite.R

class WeekActivityRankListBean {

    /**
     * The default of 1 means that when JSON gives no type, the title reads as week_cp.
     */
    var type:Int=1

    @SerializedName("jump_url")
    var jumpUrl:String?=""

    @SerializedName("list_avatar")
    var listAvatar:List<String>?=null

    /**
     * Returns "" when the list is null or the index is past its end. For example, with two
     * avatars, index 2 gives "". The index must not be negative.
     */
    fun getAvatar(index:Int):String{
        return if(listAvatar!=null && index < listAvatar!!.size) {
            listAvatar!![index]
        }else ""
    }

    var title:String=""
        get() {
            // Types 1 to 6 always return their resource string and ignore any stored title. For
            // example, type 7 returns whatever title was set or parsed.
            return when(type){
                1->{
                    AppUtils.getStringRes(R.string.week_cp)
                }
                2->{
                    AppUtils.getStringRes(R.string.week_pk)
                }
                3->{
                    AppUtils.getStringRes(R.string.constellation_series)
                }
                4->{
                    AppUtils.getStringRes(R.string.month_champion)
                }
                5->{
                    AppUtils.getStringRes(R.string.birthday_star)
                }
                6->{
                    AppUtils.getStringRes(R.string.recharge_star)
                }
                else->field
            }
        }
}
