/*
 * Binds CountryBean rows into country name text and a flag image loaded through
 * loadDefaultDrawable. The hot icon's visibility follows showHotIcon, which starts out false, so
 * the icon begins hidden.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.CountryBean
import com.velrelin.lite.R
import image.ImageLoader
import app.util2.loadDefaultDrawable

class CountryListHotAdapter(context: Context) :
    BaseQuickAdapter<CountryBean, BaseViewHolder>(R.layout.item_country_list_hot) {

    private var requestManager = ImageLoader.with(context)
    private var showHotIcon = false

    override fun convert(holder: BaseViewHolder, item: CountryBean) {
        // The icon is hidden whenever showHotIcon is false.
        holder.setGone(R.id.icon_hot, !showHotIcon)
            .setText(R.id.country_name, item.name)
        loadDefaultDrawable(requestManager, item.countryFlag).into(holder.getView<ImageView>(R.id.country_flag))
    }
}
