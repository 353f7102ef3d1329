/*
 * Shows a mixed feed of three row kinds: user cards with a photo grid, a nested list of nearby
 * groups, and a horizontal list of rooms. onItemViewHolderCreated binds each row's data-binding
 * object and installs its nested layout manager and adapter once. convert then fetches that
 * binding and refills it. convert relies on the context and RequestManager captured during holder
 * creation, so holders must be created before any bind.
 */
package com.lorvofen.liaoba.view.friend.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemFriendSquareBinding
import com.velrelin.lite.databinding.ItemNearbyGroupListBinding
import com.velrelin.lite.databinding.ItemNearbyRoomListBinding
import com.velrelin.lite.rvadapter.BaseLoadMoreMultipleItemAdapter
import com.velrelin.lite.view.home.party.adapter.NearbyRoomListAdapter
import view.ext.setStartDrawable
import app.util2.DensityUtils
import app.util2.StringFormatter
import app.util2.getDrawable3
import app.util2.loadAvatarRequest
import app.util2.loadDefaultDrawable

class FriendSquareAdapter : BaseLoadMoreMultipleItemAdapter<FriendSquareBean, BaseViewHolder>() {
    /**
     * Taken from the latest created holder's view and overwritten each time a holder is made.
     */
    private var context: Context? = null
    /**
     * Created once, on the first holder, and then shared by every photo grid and by convert's
     * avatar and flag loads.
     */
    private var requestManager: RequestManager? = null
    private var photoHeight = 0

    init {
        // Type 0 is a user card, type 1 the nearby-group list and type 2 the room list; both
        // methods below branch on these numbers.
        addItemType(0, R.layout.item_friend_square)
        addItemType(1, R.layout.item_nearby_group_list)
        addItemType(2, R.layout.item_nearby_room_list)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        context = viewHolder.itemView.context
        if (requestManager == null) requestManager = Glide.with(viewHolder.itemView.context)
        // One photo cell's width: the screen width less the card's 140dp, in three columns.
        photoHeight = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(140F)) / 3
        when (viewType) {
            0 -> {
                val binding = DataBindingUtil.bind<ItemFriendSquareBinding>(viewHolder.itemView)
                if (binding != null) {
                    binding.recyclerPhoto.layoutManager = GridLayoutManager(context, 3)
                    val layoutParams = binding.recyclerPhoto.layoutParams
                    // The grid is fixed to one cell's height, so it shows one row of three photos.
                    layoutParams.height = photoHeight
                    binding.recyclerPhoto.layoutParams = layoutParams
                    // Forward touches on the photo grid to the item view
                    binding.recyclerPhoto.setOnTouchListener { _, motionEvent -> viewHolder.itemView.onTouchEvent(motionEvent) }
                    // Each card holder gets its own FriendPhotoAdapter; convert later casts the
                    // grid's adapter back to this type to refill it.
                    binding.recyclerPhoto.adapter = FriendPhotoAdapter(context!!, requestManager!!)
                }
            }
            1 -> {
                // If binding fails, setup is skipped, and convert's getBinding then returns early
                // for this row.
                val binding: ItemNearbyGroupListBinding = DataBindingUtil.bind<ItemNearbyGroupListBinding>(viewHolder.itemView) ?: return
                binding.nearbyGroupRecycler.layoutManager = LinearLayoutManager(context)
                binding.nearbyGroupRecycler.adapter = NearbyGroupListAdapter(context!!)
            }
            2 -> {
                val binding: ItemNearbyRoomListBinding = DataBindingUtil.bind<ItemNearbyRoomListBinding>(viewHolder.itemView) ?: return
                // Rooms scroll sideways, unlike the vertical group list.
                binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerView.adapter = NearbyRoomListAdapter()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: FriendSquareBean) {
        when (holder.itemViewType) {
            0 -> {
                // Retrieves the binding attached by DataBindingUtil.bind during holder creation.
                val binding: ItemFriendSquareBinding = DataBindingUtil.getBinding<ItemFriendSquareBinding>(holder.itemView) ?: return
                // Sex 1 gets the male icon and background, 2 the female set, and any other value
                // the unknown set.
                when (item.sex) {
                    1 -> {
                        binding.textSexAge.setStartDrawable(getDrawable3(R.drawable.nearby_icon_sex_male))
                        binding.textSexAge.background = getDrawable3(R.drawable.bg_nearby_sex_male)
                    }
                    2 -> {
                        binding.textSexAge.setStartDrawable(getDrawable3(R.drawable.nearby_icon_sex_female))
                        binding.textSexAge.background = getDrawable3(R.drawable.bg_nearby_sex_female)
                    }
                    else -> {
                        binding.textSexAge.setStartDrawable(getDrawable3(R.drawable.nearby_icon_sex_no))
                        binding.textSexAge.background = getDrawable3(R.drawable.bg_nearby_sex_unknow)
                    }
                }
                binding.textSexAge.text = item.mAgeShow
                binding.textNick.text = item.nick
                // The sign line is hidden when userSign is null or empty, so no blank line is left
                // in the card.
                if (TextUtils.isEmpty(item.userSign)) {
                    binding.textSign.visibility = View.GONE
                } else {
                    binding.textSign.text = item.userSign
                    binding.textSign.visibility = View.VISIBLE
                }
                requestManager!!.loadDefaultDrawable(item.url).into(binding.imageCountry)
                requestManager!!.loadAvatarRequest(item.avatar).into(binding.imageAvatar)
                // An empty image list hides the grid; otherwise the list replaces the grid
                // adapter's data.
                if (item.images.isEmpty()) {
                    binding.recyclerPhoto.visibility = View.GONE
                } else {
                    val adapter = binding.recyclerPhoto.adapter as FriendPhotoAdapter
                    adapter.setNewInstance(item.images)
                    binding.recyclerPhoto.visibility = View.VISIBLE
                }
                // Only isOnline == 1 shows the online dot and stroked avatar background; the else
                // branch clears both, so a recycled view never keeps them.
                if (item.isOnline == 1) {
                    binding.viewOnline.visibility = View.VISIBLE
                    binding.imageAvatar.background = getDrawable3(R.drawable.icon_home_mine_recommend_online_user_stroke)
                } else {
                    binding.viewOnline.visibility = View.GONE
                    binding.imageAvatar.background = null
                }
                if (TextUtils.isEmpty(item.roomId)) {
                    // INVISIBLE keeps the icon's space, so the layout does not shift when there is
                    // no room.
                    binding.imageRoomState.visibility = View.INVISIBLE
                } else {
                    binding.imageRoomState.visibility = View.VISIBLE
                }
                // With province "B" and country "A" the label reads "A-B"; an empty province shows
                // only the country name.
                if (TextUtils.isEmpty(item.province)) {
                    binding.textProvince.text = item.countryName
                } else {
                    binding.textProvince.text = StringFormatter.format("%s-%s", item.countryName, item.province)
                }
                binding.textDistance.text = item.mDistanceShow
            }
            1 -> {
                val binding: ItemNearbyGroupListBinding = DataBindingUtil.getBinding<ItemNearbyGroupListBinding>(holder.itemView) ?: return
                // The safe cast yields null if no group adapter was installed, and then the list
                // is left as it was.
                val nearbyGroupListAdapter = binding.nearbyGroupRecycler.adapter as? NearbyGroupListAdapter
                nearbyGroupListAdapter?.setList(item.mNearbyGroupList)
            }
            2 -> {
                val binding: ItemNearbyRoomListBinding = DataBindingUtil.getBinding<ItemNearbyRoomListBinding>(holder.itemView) ?: return
                if (binding.recyclerView.adapter is NearbyRoomListAdapter?) {

                }
            }
        }
    }
}
