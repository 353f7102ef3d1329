/*
 * Binds official proxy users to rows with avatar, country flag, name, gender icon, id, credit and
 * count text, and contact info. Clicks on the avatar, the contact button and the contact info are
 * registered as child clicks, so they reach the adapter's child click listener rather than the row
 * click.
 */
package com.velrelin.lite.view.user.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R
import image.ImageLoader
import image.ImageRequestManager
import app.util.IdUtils
import app.util2.AppUtils
import app.util2.StringFormatter
import app.util2.loadAvatarRequest

class OfficialProxyAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<OfficialUserBean, BaseViewHolder>(R.layout.item_recharge_agency_user) {

    init {
        addChildClickViewIds(
            R.id.proxy_avatar,
            R.id.proxy_contact,
            R.id.proxy_contact_info
        )
    }

    private val requestManager: ImageRequestManager = ImageLoader.with(context)

    override fun convert(holder: BaseViewHolder?, bean: OfficialUserBean?) {
        // convert does nothing when either the holder or the bean is null.
        if (holder != null && bean != null) {
            requestManager.loadAvatarRequest(bean.avatar)
                .into(holder.getView<ImageView>(R.id.proxy_avatar))
            requestManager.load(bean.countryFlag)
                .into(holder.getView<ImageView>(R.id.proxy_country))
            holder.setText(R.id.proxy_name, bean.nickname)
            holder.setImageDrawable(R.id.proxy_sex, AppUtils.getGenderIcon(bean.getSex()))
            holder.setText(R.id.proxy_id, StringFormatter.formatResource(R.string.user_id_format, bean.userNo))
            holder.setText(R.id.proxy_golds, StringFormatter.formatResource(R.string.proxy_recharge_golds, bean.credit4))
            // A count parsed above 9999 shows as the literal 9999+, and otherwise the raw number
            // string is used. For example, 12000 shows 9999+ and 512 shows 512.
            holder.setText(
                R.id.proxy_num,
                StringFormatter.formatResource(
                    R.string.proxy_recharge_number,
                    if (IdUtils.parseNumber(bean.number) > 9999) "9999+" else bean.number
                )
            )
            // The contact info hides when the formatted contact is empty. Its text is still set,
            // so a shown row never keeps a recycled value.
            holder.setGone(
                R.id.proxy_contact_info,
                TextUtils.isEmpty(bean.getContactFormat())
            )
            holder.setText(R.id.proxy_contact_info, bean.getContactFormat())
            // The contact button is hidden when the proxy is the current user, compared by user id
            // text.
            holder.setGone(R.id.proxy_contact, bean.userId == AppUtils.getUserIdText())
        }
    }

}
