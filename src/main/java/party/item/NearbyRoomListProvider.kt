/*
 * Shows nearby chat rooms as a horizontal strip. setupViews binds the item view through data
 * binding and installs a new NearbyRoomListAdapter. bindData then finds that adapter through the
 * recycler_view id and replaces its list, so data appears only after setupViews has attached the
 * adapter.
 */
package party.item

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.PartyItem
import com.velrelin.lite.databinding.ItemLiteNearbyRoomListBinding
import com.velrelin.lite.view.home.party.adapter.NearbyRoomListAdapter
import app.home.marquee.BasePartyProvider

/**
 * 附近聊天房
 */
class NearbyRoomListProvider() : BasePartyProvider() {
    override fun setupViews(holder: BaseViewHolder, item: Int) {
        val context = holder.itemView.context
        val binding = DataBindingUtil.bind<ItemLiteNearbyRoomListBinding>(holder.itemView)
        binding?.run {
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = NearbyRoomListAdapter()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun bindData(holder: BaseViewHolder, item: PartyItem<Any>) {
        // A payload that is not a MutableList ends binding early; the element type is not checked
        // here.
        val mDataList = item.data as? MutableList<Nothing> ?: return
        val recyclerView = holder.getViewOrNull<RecyclerView>(R.id.recycler_view)
        (recyclerView?.adapter as? NearbyRoomListAdapter)?.run {
            setList(mDataList)
        }
    }
}
