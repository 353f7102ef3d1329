/*
 * Shows a load-more list of skill records. Each row holds the user's avatar, nickname and
 * formatted user number, the other party's nickname, and an end time. The data-binding base
 * adapter supplies each row's binding through holder.dataBinding.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemSkillGuardHouseListBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import app.util2.DateFormatter
import app.util2.StringFormatter
import app.util2.loadAvatarUrl
import image.ImageLoader

class GuardHouseAdapter(
    context: Context
)
    : BaseLoadMordDBAdapter<SkillRecordBean, ItemSkillGuardHouseListBinding>(R.layout.item_skill_guard_house_list){

    private val requestManager = ImageLoader.with(context)

    init {
        // Turns on the loading state and the empty view, and uses the dark empty layout when there
        // are no records.
        stateManager.apply {
            setLoadingEnabled(true)
            setEmptyViewEnabled(true)
            setEmptyViewResId(R.layout.empty_view_dark)
        }
        // Taps on the avatar and the save button are reported as child clicks.
        addChildClickViewIds(R.id.avatar,R.id.btn_save)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSkillGuardHouseListBinding>, item: SkillRecordBean) {
        val binding = holder.dataBinding
        // A holder without a binding is left untouched.
        binding?.let {
            loadAvatarUrl(requestManager,item.avatar)
                    .into(it.avatar)
            it.tvName.text = item.nickname
            it.tvUserNo.text = StringFormatter.format(R.string.user_id_format, item.userNo)
            it.tvNameOther.text = item.opNickname
            // The end time is shown to the minute with the pattern yyyy-MM-dd HH:mm.
            it.tvTime.text = DateFormatter.formatDateWithPattern(item.endTime,"yyyy-MM-dd HH:mm")
        }
    }

}
