/*
 * Renders a nearby-user card in the party list. onViewHolderCreated binds the item layout once,
 * builds a three-column photo grid sized from the screen width and installs its adapter. convert
 * then fills that binding from a HomeGeoUser on every bind. Each visible property is set in both
 * branches of its check, so a recycled card never keeps another user's state. Avatar taps open the
 * user detail screen, room-icon taps enter the room, and photo taps open a gallery over the
 * adapter's list. convert depends on the binding created earlier; without it, only the listeners
 * and the photo list are set.
 */
package com.velrelin.lite.view.home.party.view.partyitem

import com.bumptech.glide.request.RequestOptions
import app.config.AppNavigator
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.HomeGeoUser
import com.velrelin.lite.bean.party.PartyItem
import com.velrelin.lite.databinding.ItemLiteFriendSquareBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity
import de.hdodenhof.circleimageview.CircleImageView
import image.ImageLoader
import app.home.marquee.BasePartyProvider
import app.util2.DateFormatter
import app.util2.DensityUtils
import app.util2.GlideUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatar
import view.ext.setStartDrawable
import app.util.IdUtils
import app.chatroom4.ChatRoomEnterUtil

class PartyNearbyUserFactory : BasePartyProvider() {

    override fun convert(helper: BaseViewHolder, data: PartyItem<Any>) {
        // The safe cast yields null for any other payload type, and then nothing is rendered and
        // no listeners are attached.
        val item = data.data as? HomeGeoUser
        // Returns the binding that DataBindingUtil.bind created in onViewHolderCreated, or null if
        // the view was never bound.
        val partyItemBinding =
            DataBindingUtil.getBinding<ItemLiteFriendSquareBinding?>(helper.itemView)
        if (partyItemBinding != null && item != null) {
            // Values 1 and 2 select the male and female badge drawables; every other value,
            // including 0, falls back to the unknown badge.
            when (item.sex) {
                1 -> {
                    partyItemBinding.textSexAge?.setStartDrawable(ResourceUtils.getDrawable(R.drawable.nearby_icon_sex_male))
                    partyItemBinding.textSexAge?.background =
                        ResourceUtils.getDrawable(R.drawable.bg_nearby_sex_male)
                }

                2 -> {
                    partyItemBinding.textSexAge?.setStartDrawable(ResourceUtils.getDrawable(R.drawable.nearby_icon_sex_female))
                    partyItemBinding.textSexAge?.background =
                        ResourceUtils.getDrawable(R.drawable.bg_nearby_sex_female)
                }

                else -> {
                    partyItemBinding.textSexAge?.setStartDrawable(ResourceUtils.getDrawable(R.drawable.nearby_icon_sex_no))
                    partyItemBinding.textSexAge?.background =
                        ResourceUtils.getDrawable(R.drawable.bg_nearby_sex_unknow)
                }
            }
            // A result of zero or less is treated as no usable birth date, and the card shows "--"
            // instead of an age.
            val birthLong = DateFormatter.parse(
                item.birth_year, "yyyy-MM-dd"
            )
            // Typed Any because it holds either the "--" string or the computed age; toString
            // renders both.
            val age: Any =
                if (birthLong <= 0) "--" else DateFormatter.calculateAge(item.birth_year, "yyyy-MM-dd")
            partyItemBinding.textSexAge.text = age.toString()
            partyItemBinding.textNick.text = item.nickname
            // TextUtils.isEmpty also covers null, so a missing signature hides the line instead of
            // leaving an earlier row's text.
            if (!TextUtils.isEmpty(item.sign)) {
                partyItemBinding.textSign.text = item.sign
                partyItemBinding.textSign.visibility = View.VISIBLE
            } else {
                partyItemBinding.textSign.visibility = View.GONE

            }
            ImageLoader.with(partyItemBinding.imageCountry).load(item.country_url)
                .into(partyItemBinding.imageCountry)
            partyItemBinding.imageAvatar.loadUserAvatar(
                item.avatar
            )
            // The grid appears only when there is at least one photo; if the adapter is not a
            // NearByUserPhotoAdapter, the cast gives null and only the visibility changes.
            if (item?.photoList != null && item?.photoList?.isNotEmpty() == true) {
                (partyItemBinding.recyclerPhoto.adapter as? NearByUserPhotoAdapter)?.setNewInstance(
                    item.photoList
                )
                partyItemBinding.recyclerPhoto.visibility = View.VISIBLE
            } else {
                partyItemBinding.recyclerPhoto.visibility = View.GONE
            }
            if (item.is_online) {
                partyItemBinding.viewOnline.visibility = View.VISIBLE
                // When the user is offline the background is cleared to null, so a recycled avatar
                // loses the online ring.
                partyItemBinding.imageAvatar.background =
                    ResourceUtils.getDrawable(R.drawable.icon_home_mine_recommend_online_user_stroke)
            } else {
                partyItemBinding.viewOnline.visibility = View.GONE
                partyItemBinding.imageAvatar.background =
                    null
            }

            // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
            // between users in and out of rooms.
            if (item.room_id > 0) {
                partyItemBinding.imageRoomState.visibility = View.VISIBLE
            } else {
                partyItemBinding.imageRoomState.visibility = View.INVISIBLE
            }

            // Shows "country-province", for example "A" and "B" give "A-B", or just the country
            // when no province is set.
            if (TextUtils.isEmpty(item.province_name)) {
                partyItemBinding.textProvince.text = item.country_name
            } else {
                partyItemBinding.textProvince.text = StringFormatter.format(
                    "%s-%s", item.country_name, item.province_name
                )
            }

            partyItemBinding.textDistance.text = formatDistance(
                item.distance
            )
        }


        // Listeners are reassigned on every bind so each one captures the current item and not the
        // user a recycled view showed before.
        if (item != null) {
            helper.getViewOrNull<CircleImageView>(R.id.image_avatar)
                ?.setOnClickListener {
                    openUserDetail(item, it)
                }

            helper.getViewOrNull<ImageView>(R.id.image_room_state)
                ?.setOnClickListener {
                    openRoom(item, it)
                }
            val photoList = item.photoList
            // The list is pushed even when it is empty; the grid's visibility was already decided
            // above.
            if (photoList != null) {
                val recyclerPhoto = helper.getViewOrNull<RecyclerView>(R.id.recycler_photo)
                if (recyclerPhoto != null) {
                    val adapter = recyclerPhoto.adapter
                    if (adapter != null && adapter is NearByUserPhotoAdapter) {
                        adapter.setList(photoList)
                    }
                }
            }
        }

    }

    /**
     * 点击头像打开用户详情
     * @param item HomeGeoUser
     * @param v View
     */
    private fun openUserDetail(item: HomeGeoUser, v: View) {
        val context = v.context
        UserDetailActivity.start(
            context,
            item.user_id
        )


    }


    /**
     * 点击房间状态进入房间
     * @param item HomeGeoUser
     * @param v View
     */
    private fun openRoom(item: HomeGeoUser, v: View) {

        // The click listener is attached whatever the room state, so this check stops a tap on a
        // hidden icon with no room from entering anything.
        if (item.room_id > 0) {
            ChatRoomEnterUtil.enterRoomChecked(v.context, item.room_id.toString())
        }

    }

    /**
     * 格式化距离
     *
     * @param meterString 距离（米）
     * @return 距离文本
     */
    private fun formatDistance(meterString: String?): String {
        // Converts meters to whole kilometres by dividing by 1000 and truncating: "800" gives
        // "<1km", "1500" gives "1km", and "2500000" gives ">2000km".
        if (meterString.isNullOrEmpty()) return "--"
        val temp = (IdUtils.parse(meterString) / 1000).toInt()
        return if (temp < 1) {
            "<1km"
        } else if (temp <= 2000) {
            "${temp}km"
        } else {
            ">2000km"
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewHolderCreated(helper: BaseViewHolder, viewType: Int) {


        val itemBinding =
            DataBindingUtil.bind<ItemLiteFriendSquareBinding>(helper.itemView)
        if (itemBinding != null) {
            val context = helper.itemView.context

            itemBinding.recyclerPhoto.layoutManager =
                GridLayoutManager(itemBinding.recyclerPhoto.context, 3)

            val layoutParams = itemBinding.recyclerPhoto.layoutParams
            // One grid row is a third of the screen width minus 140dp. For example, a 1080 px
            // screen at density 3 gives (1080 - 420) / 3 = 220 px.
            layoutParams.height =
                (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(140F)) / 3
            itemBinding.recyclerPhoto.layoutParams = layoutParams

            // 照片列表的触摸事件交给整个条目处理
            itemBinding.recyclerPhoto.setOnTouchListener { v, event ->
                return@setOnTouchListener helper.itemView.onTouchEvent(event)
            }
            // The adapter is installed once per holder; convert reaches it again through the
            // RecyclerView's adapter field.
            itemBinding.recyclerPhoto.adapter = NearByUserPhotoAdapter()

        }
    }


    /**
     * Each item is an image URL string, loaded into the photo view of item_friend_photo.
     */
    inner class NearByUserPhotoAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_friend_photo) {
        /**
         * One options object with the default placeholder drawable is shared by every photo this
         * adapter loads.
         */
        private val requestOptions: RequestOptions = GlideUtils.getOptions(
            R.drawable.ic_default_other
        )

        init {
            // Opens the gallery at the tapped position, passing the tapped view and the adapter's
            // full data list.
            setOnItemClickListener { adapter, view, position ->
                AppNavigator.openPhotoGallery(
                    view.context,
                    position,
                    view,
                    data
                )
            }
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            ImageLoader.with(context).load(item).apply(requestOptions)
                .into(
                    holder.getView<ImageView>(R.id.photo)
                )
        }
    }
}
