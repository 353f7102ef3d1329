/*
 * Binds one chat room user's skill PK records, one SkillRecordBean per row. Each row shows the
 * opponent's avatar, a record line built from the prop name and level, the target's nickname, a
 * hit or miss label and, when the skill type has one, a prop icon. The init block sets up the base
 * adapter's state manager before any row is bound. convert then runs for each visible row.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemAvChatRoomUserPkRecordBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import image.ImageLoader
import image.ImageRequestManager
import app.util2.ResourceUtils
import app.util2.StringFormatter
import props.ArenaProps

class AVChatRoomUserPkRecordAdapter(mContext: Context) :
    BaseLoadMordDBAdapter<SkillRecordBean, ItemAvChatRoomUserPkRecordBinding>(R.layout.item_av_chat_room_user_pk_record) {

    init {
        // The loading state is turned off and the empty state turned on, using the battle record
        // empty layout.
        with(stateManager) {
            setLoadingEnabled(false)
            setEmptyViewEnabled(true)
            setEmptyViewResId(R.layout.user_battle_record_empty_view)
        }
    }

    private val requestManager: ImageRequestManager = ImageLoader.with(mContext)

    override fun convert(
        holder: BaseDataBindingHolder<ItemAvChatRoomUserPkRecordBinding>,
        item: SkillRecordBean
    ) {
        // dataBinding is nullable; without a binding the row is left untouched.
        holder.dataBinding?.apply {
            requestManager.load(item.opAvatar)
                .into(avatar)

            val arenaProps = ArenaProps

            // The level is passed as a string next to the prop name, so the format resource
            // receives two text arguments.
            record.text = StringFormatter.format(
                R.string.av_chat_room_user_pk_record,
                arenaProps.propName(item.type),
                item.level.toString()
            )

            target.text = item.nickname

            hitStatus.setText(
                if (item.isHit) {
                    R.string.skill_hit
                } else {
                    R.string.skill_miss
                }
            )

            // 0 means the skill type has no prop icon
            val iconRes = arenaProps.propIconRes(item.type)
            if (iconRes == 0) {
                props.visibility = View.GONE
            } else {
                // VISIBLE is set again because a recycled row may have been hidden for an earlier
                // item with no icon.
                props.visibility = View.VISIBLE
                props.setImageDrawable(ResourceUtils.getDrawable3(iconRes))
            }
        }
    }
}
