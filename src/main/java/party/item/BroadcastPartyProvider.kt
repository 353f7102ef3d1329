/*
 * Provides the hall broadcast row of the party list, which hosts a nested carousel of broadcasts.
 * convertPlaceholder builds the nested RecyclerView with a vertical layout, 5dp transparent
 * spacing and a new CountryBroadcastCarouselAdapter wired to a click handler. convert later finds
 * that adapter on the bound view and keeps it in carouselAdapter. A click on a broadcast opens its
 * voice room, or else its group chat.
 */
package party.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.view.main.adapter.CountryBroadcastCarouselAdapter
import com.velrelin.lite.R
import com.velrelin.lite.R.id as ViewIds
import com.velrelin.lite.bean.party.PartyItem
import app.config.VoiceRoomManager
import app.home.marquee.BasePartyProvider
import app.util2.DensityUtils

// 大厅播报
class BroadcastPartyProvider : BasePartyProvider() {

    /**
     * Adapter found on the last bound row. It stays null until convert runs on a holder whose
     * recycler already carries the carousel adapter, and only this class can set it.
     */
    var carouselAdapter: CountryBroadcastCarouselAdapter? = null
        private set


    override fun convert(holder: BaseViewHolder, item: PartyItem<Any>) {
        val datas = item.data

        // Only a list payload counts; for any other data the previously captured adapter is kept.
        // The list itself is not handed to the adapter here.
        if (datas is MutableList<*>) {

            holder.getViewOrNull<RecyclerView>(ViewIds.broadcast_recycler)?.let { rv ->

                if (rv.adapter is CountryBroadcastCarouselAdapter) {
                    carouselAdapter = (rv.adapter as CountryBroadcastCarouselAdapter)
                }

            }
        }
    }

    override fun convertPlaceholder(helper: BaseViewHolder, layoutRes: Int) {

        val context = helper.itemView.context

        val rv = helper.getViewOrNull<RecyclerView>(ViewIds.broadcast_recycler) ?: return

        rv.layoutManager = LinearLayoutManager(context)

        val spacing = DensityUtils.dp(5f)
        rv.addItemDecoration(
            DividerDecoration(
                context,
                R.color.transparent,
                spacing,
                0
            )
        )

        val ca = CountryBroadcastCarouselAdapter(context)

        // The handler reads the item from ca itself rather than from the generic adapter argument,
        // so it gets a typed BroadcastBean.
        ca.setOnItemClickListener { adapter, view, position ->
            onBroadcastItemClick(ca, context, adapter, view, position)
        }

        rv.adapter = ca

    }

    private fun onBroadcastItemClick(
        ca: CountryBroadcastCarouselAdapter,
        context: Context,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        val broadcastBean = ca.getItem(position)

        // room_id wins when both ids are set; if both are empty the click does nothing.
        if (!TextUtils.isEmpty(broadcastBean.room_id)) {

            VoiceRoomManager.joinRoomByType(context, broadcastBean.room_id, false)

        } else if (!TextUtils.isEmpty(broadcastBean.group_id)) {

            TIMManager.getInstanceLazy().startGroupChat(context, broadcastBean.group_id, "")

        }
    }


}
