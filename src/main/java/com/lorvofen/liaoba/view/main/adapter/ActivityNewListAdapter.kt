/*
 * Binds ActivityBean items into activity list rows: room number, title, poster, country flag,
 * subscription button, column label and status text. convert does the full bind, while the payload
 * overload refreshes only the subscription button's count and follow icon. The button is
 * registered as a child click view, so its taps go to the adapter's child click listener rather
 * than to the row.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.common.networks.traditional.GlobalGlideConfig
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R
import image.ImageLoader
import app.util2.ResourceUtils

class ActivityNewListAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_activity_list_new) {

    private var requestManager: RequestManager = ImageLoader.with(context)
    /**
     * All poster loads share these options: the memory cache stays on, disk caching follows
     * GlobalGlideConfig, and a flat color shows while loading and on failure.
     */
    private var requestOptions = RequestOptions()
        .skipMemoryCache(false)
        .diskCacheStrategy(GlobalGlideConfig.diskCacheStrategy)
        .placeholder(R.color.image_preload_color_activity)
        .error(R.color.image_preload_color_activity)

    init {
        addChildClickViewIds(R.id.btn_subscription)
    }

    override fun convert(helper: BaseViewHolder?, item: ActivityBean?) {
        // A null item leaves the row as it was.
        item ?: return
        helper!!.setText(R.id.text_activity_room, item.room_number)
        helper.setText(R.id.text_activity_title, item.title)
        helper.setText(R.id.btn_subscription, item.number.toString())
        requestManager.load(item.url)
            .apply(requestOptions).into(helper.getView<ImageView>(R.id.img_activity_poster))
        // TextUtils.isEmpty treats null and empty alike, so a missing flag URL hides the flag
        // view.
        helper.setGone(R.id.country_flag, TextUtils.isEmpty(item.countryFlag))
        requestManager.load(item.countryFlag)
            .into(helper.getView<ImageView>(R.id.country_flag))

        // The start drawable is the _pre icon when Is_follow() is true and the _nor icon
        // otherwise.
        with(helper.getView<Button>(R.id.btn_subscription)) {
            text = item.number.toString()
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (item.Is_follow()) ResourceUtils.getDrawable3(R.drawable.icon_room_subscription_pre)
                else ResourceUtils.getDrawable3(R.drawable.icon_room_subscription_nor),
                null,
                null,
                null
            )
        }

        helper.setGone(R.id.btn_column, !item.showColumn())
        helper.setText(R.id.btn_column, item.column)
        // Only HAS_HOT_STARTED shows the status view, filled with remainingTime. PROCESSING, OVER
        // and any other status hide it.
        when (item.status) {
            ActivityBean.HAS_HOT_STARTED -> {
                helper.setGone(R.id.text_activity_status, false)
                helper.setText(R.id.text_activity_status, item.remainingTime)
            }
            ActivityBean.PROCESSING -> {
                helper.setGone(R.id.text_activity_status, true)
            }

            ActivityBean.OVER -> {
                helper.setGone(R.id.text_activity_status, true)
            }
            else -> {
                helper.setGone(R.id.text_activity_status, true)
            }
        }
    }

    override fun convert(helper: BaseViewHolder?, item: ActivityBean?, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // A first payload equal to 1 redraws just the count and follow icon, so a subscription
        // change skips reloading the poster and flag.
        if (payloads[0] == 1 && item != null && helper != null) {
            helper.getView<Button>(R.id.btn_subscription)?.run {
                text = item.number.toString()
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (item.Is_follow()) ResourceUtils.getDrawable3(R.drawable.icon_room_subscription_pre)
                    else ResourceUtils.getDrawable3(R.drawable.icon_room_subscription_nor),
                    null,
                    null,
                    null
                )
            }
        }
    }
}
