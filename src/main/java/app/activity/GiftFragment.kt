/*
 * Shows one prop type's gifts in a four-column grid and loads them only when asked and the
 * fragment is resumed. markVisible or onResume call loadGifts, which either requests a fresh list
 * once the stored timestamp is older than 1800 or asks for the cached list if the grid is empty.
 * Results arrive through viewModel.giftListData as a pair of prop type and list; the observer
 * skips other types, preselects the first itemType-0 gift and fills the adapter. For prop type 3
 * the list is split, and its tail sits behind a footer that hands it to openListener.
 */
package app.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.liaoba.bean.Gift
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemChatRoomGiftBinding
import com.velrelin.lite.view.room.adapter.GiftListAdapter
import gift.GiftListListener
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.DateFormatter
import app.viewmodel4.GiftViewModel
import app.state.AppStore

class GiftFragment() : BaseGiftFragment<ItemChatRoomGiftBinding, GiftViewModel>() {
    private var selectedGift: Gift? = null
    private var adapter: GiftListAdapter? = null
    private var openListener: GiftListListener? = null
    /**
     * Set by markVisible and cleared by loadGifts; records a load request that waits for onResume.
     */
    private var wantsData: Boolean = false
    private var resumed: Boolean = false

    /**
     * Stores the type directly; create also puts it in the arguments, which initView reads again.
     */
    constructor(type: Int) : this() {
        setPropType(type)
    }

    fun setOpenListener(listener: GiftListListener?) {
        this.openListener = listener
    }
    fun getSelectedGift(): Gift? {
        return selectedGift
    }
    /**
     * Loads now if resumed; otherwise the request is kept and carried out by the next onResume.
     */
    fun markVisible() {
        this.wantsData = true
        if (resumed) {
            loadGifts()
        }
    }
    override fun onPause() {
        super.onPause()
        resumed = false
    }
    override fun onResume() {
        super.onResume()
        resumed = true
        if (wantsData) {
            loadGifts()
        }
    }
    override fun getViewModelKey(): String {
        return "gift_dialog"
    }
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }
    override fun initView() {
        setPropType(arguments?.getInt("prop_type") ?: 0)

        context?.let {
            binding.giftRecycler.run {
                // Kept in a field so the span lookup and the list observer reach the same adapter.
                val adapter = GiftListAdapter(it, viewModel.sceneType).also {
                    this@GiftFragment.adapter = it
                }
                val emptyView = ImageView(it).apply {
                    layoutParams = ViewGroup.LayoutParams(-1, -1)
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                    setImageDrawable(ResourceUtils.getDrawable3(R.drawable.icon_null))
                }
                adapter.setEmptyView(emptyView)
                adapter.setNewInstance(null)
                // A tap records the gift locally and publishes it through viewModel.propData.
                adapter.setListener { h, view, position, item ->
                    selectedGift = item
                    viewModel.propData.setValue(item)
                }
                setflingScale(0.7)
                itemAnimator = null
                // Items with itemType 1 fill a whole row of 4 spans; all others, and positions
                // past the data such as a footer, take 1.
                val layoutManager = GridLayoutManager(it, 4).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            val data = this@GiftFragment.adapter?.data
                            if (data != null && data.size > position) {
                                val item = data[position]
                                item?.let {
                                    if (it.itemType == 1) {
                                        return 4
                                    }
                                }
                            }
                            return 1
                        }
                    }
                }
                this.layoutManager = layoutManager
                this.adapter = this@GiftFragment.adapter
            }
        }

        viewModel.giftListData.observe(this@GiftFragment, Observer {
            // The pair's first value is the prop type; lists for other types are skipped.
            if (it.first != getPropType()) return@Observer
            val data = it.second
            if (data.isNotEmpty()) {
                //这里确保礼物点亮了
                for ((index, gift) in data.withIndex()) {
                    if (gift.itemType == 0) {
                        selectedGift = gift
                        this.adapter?.run {
                            setSelectedGiftId(gift.id)
                            setSelectedPosition(index)
                        }
                        break
                    }
                }
            }
            if (getPropType() == 3) {
                submitGifts(data)
            } else {
                this.adapter?.setList(data)
            }
        })
    }

    /**
     * Lists under 13 gifts are shown whole with no footer. Otherwise the split index is the first
     * gift with number below 40000, raised to at least 12, or the full size if none qualifies.
     * With 20 gifts and the first such gift at index 5, 12 are shown and 8 go behind the footer;
     * at index 15, 15 are shown and 5 go behind it.
     */
    private fun submitGifts(data: List<Gift>) {
        if (data.size < 13) {
            adapter?.removeAllFooterView()
            adapter?.setList(data)
        } else {
            var indexLastFirst = data.size
            for ((index, gift) in data.withIndex()) {
                if (gift.number < 40000) {
                    indexLastFirst = if (index >= 12) index else 12
                    break
                }
            }
            val mainList = data.subList(0, indexLastFirst)
            adapter?.setNewInstance(mainList)
            if (indexLastFirst < data.size) {
                val gifts = data.subList(indexLastFirst, data.size)
                adapter?.run {
                    val f = TextView(this@GiftFragment.context).apply {
                        compoundDrawablePadding = DensityUtils.dp2px(6F)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ResourceUtils.getDrawable3(R.drawable.icon_chat_room_gift_more),
                            null,
                            null,
                            null
                        )
                        val lp = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            DensityUtils.dp2px(34F)
                        )
                        lp.gravity = Gravity.CENTER
                        layoutParams = lp
                        gravity = Gravity.CENTER
                        setText(R.string.chat_room_gift_more)
                        setTextColor(Color.WHITE)
                        // The footer click passes the hidden tail to openListener rather than
                        // showing it in this grid.
                        setOnClickListener {
                            openListener?.onGiftsLoaded(gifts)
                        }
                    }
                    setFooterView(f)
                }
            } else {
                adapter?.removeAllFooterView()
            }
        }
    }

    private fun loadGifts() {
        // Cleared before any request so a later onResume does not repeat this load.
        this.wantsData = false
        val last = AppStore.getInstance().getTimestamp(viewModel.cacheKey + "_" + getPropType())
        val i = DateFormatter.currentTimeSeconds()
        // A gap above 30 * 60 = 1800 since the stored timestamp triggers a fresh request: the
        // activity list for type -2, otherwise the plain list for sceneType 0 or the per-user
        // list. Inside that window the cache is asked for only when the adapter holds no data.
        if (i - last > 30 * 60) {
            //请求礼物数据
            if (getPropType() == -2) {
                viewModel.getActivityBannerGiftList(getPropType())
            } else {
                if (viewModel.sceneType == 0) {
                    viewModel.getGiftList(getPropType())
                } else {
                    viewModel.getGiftListByUser(getPropType())
                }
            }
        } else {
            val d = adapter?.data
            if (d == null || d.isEmpty()) {
                viewModel.getGiftCache(getPropType())
            }
        }
    }

    companion object {

        /**
         * Passing the type both to the constructor and in the bundle lets initView recover it from
         * arguments when the fragment is rebuilt through the no-argument constructor.
         */
        fun create(type: Int): GiftFragment {
            val fragment = GiftFragment(type)
            val bundle = Bundle()
            bundle.putInt("prop_type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
