/*
 * Binds arena skill record rows. Each row shows the caster's and the target's avatars, a content
 * line with prop name and level, the time the record was added, a hit or miss icon and the skill's
 * drawable. The empty state uses the dark empty layout, and the loading state is enabled. Taps on
 * either avatar are registered as child clicks, so a listener set on the adapter can tell which
 * one was tapped.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemArenaSkillRecordListBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import image.ImageLoader
import app.util2.DateFormatter
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadImage
import props.ArenaProps

class ArenaSkillRecordAdapter(mContext: Context) :
    BaseLoadMordDBAdapter<SkillRecordBean, ItemArenaSkillRecordListBinding>(R.layout.item_arena_skill_record_list) {

    init {
        with(stateManager) {
            setEmptyViewEnabled(true)
            setLoadingEnabled(true)
            setEmptyViewResId(R.layout.empty_view_dark)
        }
        // Only these two views report child clicks; taps elsewhere in the row do not reach the
        // child click listener.
        addChildClickViewIds(R.id.avatar, R.id.target_avatar)
    }

    private val accentColor: Int = Color.parseColor("#445ecc")

    private val requestManager = ImageLoader.with(mContext)

    override fun convert(
        holder: BaseDataBindingHolder<ItemArenaSkillRecordListBinding>, item: SkillRecordBean
    ) {
        holder.dataBinding?.apply {
            // opAvatar goes into the avatar view, while the bean's avatar field fills
            // targetAvatar.
            requestManager.loadImage(item.opAvatar)
                .into(this.avatar)

            requestManager.loadImage(item.avatar)
                .into(this.targetAvatar)

            tvContent.text = StringFormatter.format(
                R.string.arena_skill_record_content,
                ArenaProps.propName(item.type),
                item.level.toString()
            )

            // The pattern gives minute resolution, for example 2023-04-05 09:07.
            tvContent2.text = DateFormatter.format(
                item.addTime, "yyyy-MM-dd HH:mm"
            )

            // Both branches set a drawable, so a recycled row never keeps the previous record's
            // hit state.
            iconSkillState.setImageDrawable(
                ResourceUtils.getDrawable3(
                    if (item.isHit) {
                        R.drawable.icon_skill_hit
                    } else {
                        R.drawable.icon_skill_miss
                    }
                )
            )

            skillIcon.setImageDrawable(
                ArenaProps.propDrawable(item.type)
            )
        }

    }

}
