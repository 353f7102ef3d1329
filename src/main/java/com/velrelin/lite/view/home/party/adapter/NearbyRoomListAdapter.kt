/*
 * Binds nearby-room rows, showing a country image, room thumbnail, name, formatted distance and
 * online count. Tapping a row joins that room through VoiceRoomManager, using the room id as a
 * string.
 */
package com.velrelin.lite.view.home.party.adapter

import app.config.VoiceRoomManager
import image.ImageLoader
import app.util.IdUtils
import app.util2.loadDefaultDrawable
import app.util2.loadRoomThumbnail
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.HomeGeoRoom
import com.velrelin.lite.databinding.ItemNearbyRoomListItemBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter

class NearbyRoomListAdapter :
    BaseDBAdapter<HomeGeoRoom, ItemNearbyRoomListItemBinding>(R.layout.item_nearby_room_list_item) {

    init {
        setOnItemClickListener { _, view, position ->
            val room = getItem(position)
            VoiceRoomManager.joinRoomByType(
                view.context, room.room_id.toString(), false
            )
        }
    }


    /**
     * Treats the value as meters and truncates it to whole kilometers. For example, "999" gives 0
     * and "<1km", "1500" gives "1km", "2500000" gives 2500 and ">2000km", and a null or empty
     * value gives "--".
     */
    private fun formatDistance(distance: String?): String {
        val formatDistance = if (distance.isNullOrEmpty()) {
            "--"
        } else {
            val distanceLong = IdUtils.parseLong(distance)
            val distanceKm = (distanceLong / 1000).toInt()
            if (distanceKm < 1) {
                "<1km"
            } else if (distanceKm <= 2000) {
                "${distanceKm}km"
            } else {
                ">2000km"
            }
        }
        return formatDistance
    }


    override fun convert(holder: BaseDataBindingHolder<ItemNearbyRoomListItemBinding>, item: HomeGeoRoom) {
        // Without a data binding, the row is left unbound.
        val binding = holder.dataBinding ?: return
        ImageLoader.with(context).loadDefaultDrawable(item.country_url).into(binding.imageCountry)
        ImageLoader.with(context).loadRoomThumbnail(item.room_avatar).into(binding.imageAvatar)
        binding.textRoomName.text = item.room_name
        binding.textDistance.text = formatDistance(item.distance)
        binding.textOnline.text = item.online_number.toString()
    }
}
