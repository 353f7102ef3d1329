/*
 * Binds one special-relationship row: avatar, display name, sex icon, a summary sentence and a
 * relationship icon, all chosen from the item's type and fields. Image loads go through one Glide
 * RequestManager created from the constructor's context, and taps on the avatar are reported as
 * child clicks.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.velrelin.lite.R
import image.ImageLoader
import app.util2.AppUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatarRequest

class SpecialRelationAdapter(context: Context) : BaseQuickAdapter<SpecialRelationBean, BaseViewHolder>(R.layout.item_special_relation) {

    private val glideRequests: RequestManager = ImageLoader.with(context)

    init {
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(holder: BaseViewHolder, item: SpecialRelationBean) {
        glideRequests.loadUserAvatarRequest(item.otherAvatar)
            .into(holder.getView<ImageView>(R.id.avatar))
        // A non-empty remark name wins over the other user's nickname.
        if (TextUtils.isEmpty(item.remarkName)) {
            holder.setText(R.id.nickname, item.otherNickname)
        } else {
            holder.setText(R.id.nickname, item.remarkName)
        }
        // 1 shows the boy icon, 2 the girl icon, and any other value the unknown icon.
        when (item.otherSexToInt) {
            1 -> {
                holder.setImageDrawable(R.id.image_sex, ResourceUtils.getDrawable3(R.drawable.icon_boy))
            }

            2 -> {
                holder.setImageDrawable(R.id.image_sex, ResourceUtils.getDrawable3(R.drawable.icon_girl))
            }

            else -> {
                holder.setImageDrawable(R.id.image_sex, ResourceUtils.getDrawable3(R.drawable.icon_sex_unknow))
            }
        }
        // The summary format depends on type: proposals (-1) fill type name and creation time, CP
        // (1) adds the CP level, and every other type fills level and level detail.
        if (item.type == -1) {
            holder.setText(R.id.special_relation_info, StringFormatter.format(R.string.special_relation_cancel_info_gift,
                AppUtils.getStringRes(item.getTypeName()), item.createTimeFormat))
        } else if (item.type == 1) {
            holder.setText(R.id.special_relation_info, StringFormatter.format(R.string.special_relation_cancel_info_cp,
                AppUtils.getStringRes(item.getTypeName()), item.getCPLevel(),  item.createTimeFormat))
        } else {
            holder.setText(R.id.special_relation_info, StringFormatter.format(R.string.special_relation_cancel_info,
                AppUtils.getStringRes(item.getTypeName()), item.level, item.levelDetail,
                item.createTimeFormat))
        }

        // -1: proposal, 1: CP, 2: bosom friend
        glideRequests.clear(holder.getView<ImageView>(R.id.image_prop))
        // The clear just above cancels any Glide load still pending from this holder's previous
        // item, so a late CP image cannot overwrite the drawable set here for another type.
        when (item.type) {
            -1 -> {
                holder.setImageDrawable(R.id.image_prop, ResourceUtils.getDrawable3(R.drawable.icon_special_relationship_proposal))
            }
            1 -> {
                // Only CP rows load a remote image, from shopShow; the other types use local
                // drawables.
                glideRequests.load(item.shopShow)
                    .into(holder.getView<ImageView>(R.id.image_prop))
            }
            2 -> {
                holder.setImageDrawable(R.id.image_prop, ResourceUtils.getDrawable3(R.drawable.icon_special_relationship_bosom))
            }
            else -> {
                holder.setImageDrawable(R.id.image_prop, ResourceUtils.getDrawable3(R.drawable.icon_special_relationship_close))
            }
        }
    }
}
