/*
 * Binds FamilyTrendBean entries of a family's activity feed into data-bound rows with an avatar,
 * name, sex icon, a message chosen by the entry's type, a relative time and a role badge. The type
 * number selects a string resource: types 2, 7, 8 and 9 format item.content into it, type 6
 * combines familyName with item.groupName, and unknown types fall back to an unsupported-message
 * text. requestManager and familyName are lateinit and must be assigned before a row that reads
 * them is bound, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.guild.FamilyTrendBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemFamilyDetailsTrendListBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import image.ImageRequestManager
import app.users.LevelHelper
import app.util2.DateFormatter
import app.util2.StringFormatter
import app.util2.getColor3
import app.util2.getDrawable3
import app.util2.loadAvatarRequest
import app.util2.setDrawableFromResource
import app.util.IdUtils

class FamilyTrendAdapter protected constructor() :
    BaseLoadMordDBAdapter<FamilyTrendBean, ItemFamilyDetailsTrendListBinding>(0) {
    private lateinit var requestManager: ImageRequestManager

    /**
     * Only type 6 rows read this, so the feed binds without it as long as no such entry appears.
     */
    private lateinit var familyName: String

    override fun convert(
        holder: BaseDataBindingHolder<ItemFamilyDetailsTrendListBinding>,
        item: FamilyTrendBean
    ) {
        holder.dataBinding?.apply {
            requestManager.loadAvatarRequest(item.avatar).into(imageAvatar)

            textName.text = item.nickname
            // The !! throws NullPointerException when sex is null, so each entry must carry it.
            imageSex.setDrawableFromResource(IdUtils.toIntValue(item.sex!!))
            val type = item.type
            // Every branch assigns textTrend, so a recycled row never keeps the message of its
            // previous entry.
            when (type) {
                1 -> {
                    textTrend.setText(R.string.family_trend_type_1)
                }

                2 -> {
                    textTrend.text = StringFormatter.formatString(R.string.family_trend_type_2, item.content)
                }

                3 -> {
                    textTrend.setText(R.string.family_trend_type_3)
                }

                4 -> {
                    textTrend.setText(R.string.family_trend_type_4)
                }

                5 -> {
                    textTrend.setText(R.string.group_member_manager_add_admin)
                }

                6 -> {
                    textTrend.text =
                        StringFormatter.formatStringPair(R.string.family_notice_group_bind, familyName, item.groupName)
                }
                7->{
                    textTrend.text = StringFormatter.formatString(R.string.family_notice_task_finish, item.content)
                }
                8->{
                    textTrend.text = StringFormatter.formatString(R.string.family_notice_week_rank, item.content)
                }
                9->{
                    textTrend.text = StringFormatter.formatString(R.string.family_notice_month_rank, item.content)
                }
                else -> {
                    textTrend.setText(R.string.no_support_custom_msg)
                }
            }
            // Elapsed time is the current time narrowed to Int minus addTime; for example, 1000500
            // minus 1000000 passes 500 to formatTimeDiff, and a null addTime throws at the !!.
            textTime.text = DateFormatter.formatTimeDiff(LevelHelper.getCurrentTime().toInt() - IdUtils.toIntValue(item.addTime!!))
            // Uses the same admin and patriarch badge rules as the member list, and the else
            // branch hides both views for recycled holders.
            when (item.role) {
                2 -> { // 管理员
                    imageRole.visibility = View.VISIBLE
                    textRole.visibility = View.VISIBLE

                    imageRole.setImageDrawable(getDrawable3(R.drawable.headwear_family_member_admin))
                    textRole.setText(R.string.chat_room_operation_auth_admin)
                    textRole.setTextColor(getColor3(R.color.family_name_role_admin))
                    textRole.background = getDrawable3(R.drawable.bg_family_details_member_role_admin)
                }

                3 -> { // 酋长
                    imageRole.visibility = View.VISIBLE
                    textRole.visibility = View.VISIBLE

                    imageRole.setImageDrawable(getDrawable3(R.drawable.headwear_family_member_founder))
                    textRole.setText(R.string.family_patriarch)
                    textRole.setTextColor(getColor3(R.color.family_name_role_founder))
                    textRole.background = getDrawable3(R.drawable.bg_family_details_member_role_founder)
                }

                else -> {
                    imageRole.visibility = View.GONE
                    textRole.visibility = View.GONE
                }
            }
        }
    }
}
