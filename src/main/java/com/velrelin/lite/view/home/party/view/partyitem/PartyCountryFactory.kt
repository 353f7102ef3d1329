/*
 * Builds a home-feed country section: a three-column grid of recommended countries plus a more
 * link to CountryListNewActivity. bind reads country_recommend from a HomeHotDataRsp and hands it
 * to the adapter that setup installed. Tapping a country either shows a toast or opens that
 * country's room list and records an analytics event. The toast appears for default-list countries
 * other than the user's own.
 */
package com.velrelin.lite.view.home.party.view.partyitem

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsManager
import api.LiaobaApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.HomeCountry
import com.velrelin.lite.bean.party.HomeHotDataRsp
import com.velrelin.lite.bean.party.PartyItem
import com.velrelin.lite.view.home.party.activity.CountryChatRoomListNewActivity2
import com.velrelin.lite.view.home.party.activity.CountryListNewActivity
import image.ImageLoader
import app.home.marquee.BasePartyProvider
import toast.ToastUtils
import app.users.UserCache
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.loadDefaultDrawable

class PartyCountryFactory : BasePartyProvider() {

    override fun bind(holder: BaseViewHolder, data: PartyItem<Any>) {
        // Nothing changes when data is not a HomeHotDataRsp or country_recommend is null; the old
        // rows stay.
        val dataPart = data.data as? HomeHotDataRsp
        if (dataPart != null) {
            val list = dataPart.country_recommend
            if (list != null) {
                holder.getViewOrNull<RecyclerView>(R.id.item_recycler)?.apply {
                    if (this.adapter != null && this.adapter is HomeDiscoveryCountryAdapter) {
                        (adapter as HomeDiscoveryCountryAdapter).setList(list)
                    }
                }
            }
        }
    }

    override fun setup(holder: BaseViewHolder, viewType: Int) {
        val context = holder.itemView.context
        holder.getViewOrNull<RecyclerView>(R.id.item_recycler)?.apply {
            adapter = HomeDiscoveryCountryAdapter()
            // The grid has three columns, with 8dp passed to both size arguments of the
            // transparent decoration.
            layoutManager = GridLayoutManager(context, 3)
            val space = DensityUtils.dp(8f)
            addItemDecoration(
                DividerDecoration(
                    context,
                    R.color.transparent,
                    space,
                    space
                )
            )
        }
        holder.getViewOrNull<TextView>(R.id.item_more)?.apply {
            this.setOnClickListener {
                openCountryList(it)
            }
        }
    }

    companion object {
        private fun openCountryList(view: View) {
            val intent = Intent(view.context, CountryListNewActivity::class.java)
            ContextCompat.startActivity(view.context, intent, null)
        }
    }

    inner class HomeDiscoveryCountryAdapter :
        BaseQuickAdapter<HomeCountry, BaseViewHolder>(R.layout.item_home_discovery_country) {

        init {
            setOnItemClickListener { _, view, position ->
                val item = getItem(position)

                // Countries from the default list other than the user's own are not opened
                if (LiaobaApi.defaultCountryIds.contains(item.country_id.toString())
                    && !TextUtils.equals(UserCache.getCountryId(), item.country_id.toString())) {
                    // For example, if the default ids hold "7" and the user's cached id is "5",
                    // tapping country 7 shows this toast while tapping 5 opens its list.
                    // TextUtils.equals treats null as unequal to any string, so with no cached id
                    // every default-list country is blocked. The toast uses the adapter's own
                    // context.
                    ToastUtils.show(context, ResourceUtils.getString2(context, R.string.country_area_available))
                    return@setOnItemClickListener
                }

                // The numeric id becomes a string for CountryBean, paired with country_name and
                // country_url.
                val country =
                    CountryBean(item.country_id.toString(), item.country_name, item.country_url)
                CountryChatRoomListNewActivity2.startWithCache(view.context, country, true)
                // The event is sent after the list screen is started and never for blocked taps;
                // it carries only the country name.
                AnalyticsManager.getInstance().trackBundleEvent(
                    "SC_Home_Discovery_Country_Click",
                    AnalyticsManager.getInstance().newParams().putString("country", item.country_name)
                        .toBundle()
                )
            }
        }

        override fun convert(holder: BaseViewHolder, item: HomeCountry) {
            // The name is set inside the image null-check, so a layout without country_img gets
            // neither name nor image.
            holder.getViewOrNull<ImageView>(R.id.country_img)?.apply {
                holder.setText(R.id.country_name, item.country_name)
                ImageLoader.with(this).loadDefaultDrawable(item.country_url)
                    .into(holder.getView<ImageView>(R.id.country_img))
            }
        }
    }


}
