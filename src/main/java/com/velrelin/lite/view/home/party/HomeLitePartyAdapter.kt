package com.velrelin.lite.view.home.party

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.home.marquee.BasePartyProvider
import com.lorvofen.liaoba.view.main.adapter.CountryBroadcastCarouselAdapter
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.PartyItem
import com.velrelin.lite.rvadapter.BaseLoadMoreMultipleItemAdapter
import com.velrelin.lite.view.home.party.view.partyitem.PartyActiveRoomFactory
import com.velrelin.lite.view.home.party.view.partyitem.PartyActivitiesFactory
import com.velrelin.lite.view.home.party.view.partyitem.PartyCountryFactory
import com.velrelin.lite.view.home.party.view.partyitem.PartyNearbyUserFactory
import com.velrelin.lite.view.room.adapter.RoomCategoryAdapter
import party.item.BlankPartyProvider
import party.item.BroadcastPartyProvider
import party.item.FollowUserListFactory
import party.item.GameListItemFactory
import party.item.GameListItemProvider
import party.item.NearbyRoomListProvider
import party.item.NewRoomsPartyProvider
import party.item.PartyNewUserListFactory
import party.item.PartyRankFactory
import party.item.PartyRankProvider
import party.item.PlaceholderPartyProvider
import party.item.RewardMarqueeProvider
import party.item.SilkRoadItemProvider

/**
 * Multi-type party list. Each view type has a layout registered in init and a provider created on
 * first use, so one provider instance serves every holder of that type.
 */
class HomeLitePartyAdapter(private val mContext: Context):
    BaseLoadMoreMultipleItemAdapter<MultiItemEntity, BaseViewHolder>() {

    /**
     * Keyed by view type. The accessor properties below read from these cached providers, so they
     * stay null until their type has been created.
     */
    private val factories: MutableMap<Int, BasePartyProvider> = mutableMapOf()

    init {
        pageSize = 1
        // With this off, load more does not fire while the items do not fill the screen.
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // These view type numbers must match the keys in getItemFactory. Types 11 and 12 share a
        // layout but get separate provider instances.
        addItemType(10, R.layout.item_lite_discover_ranking2)
        addItemType(0, R.layout.item_lite_discover_ranking)
        addItemType(1, R.layout.layout_home_popular_header)
        addItemType(6, R.layout.item_discover_country)
        addItemType(2, R.layout.item_party_broadcast_1_marquee)
        addItemType(3, R.layout.item_discover_broadcast)
        addItemType(5, R.layout.item_lite_discover_event)
        addItemType(4, R.layout.item_party_base_rv)
        addItemType(7, R.layout.item_party_activities)
        addItemType(8, R.layout.item_lite_nearby_room_list)
        addItemType(9, R.layout.item_lite_friend_square)
        addItemType(11, R.layout.item_lite_game_list)
        addItemType(12, R.layout.item_lite_game_list)
        addItemType(13, R.layout.item_lite_game_user_list)
        addItemType(15, R.layout.item_lite_marquee)
        addItemType(14, R.layout.item_lite_follow_user_game_list)
        addItemType(16, R.layout.item_party_base_rv)
        addItemType(17, R.layout.item_party_silk_road)

    }

    /**
     * initView runs before onViewHolderCreated, once per created holder. A type with no provider
     * gets the plain inflated layout.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).also {
            getItemFactory(viewType)?.initView(it)
        }.also {
            getItemFactory(viewType)?.onViewHolderCreated(it, viewType)
        }
    }

    /**
     * Items that are not PartyItem are left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        (item as? PartyItem<Any>)?.let {
            getItemFactory(it.itemType)?.convert(holder, item)
        }
    }

    /**
     * Null until a holder of type 4 has been created.
     */
    val roomCategoryAdapter: RoomCategoryAdapter?
        get() = (factories.get(4) as? NewRoomsPartyProvider)?.roomAdapter

    val broadcastCarouselAdapter: CountryBroadcastCarouselAdapter?
        get() = (factories.get(3) as? BroadcastPartyProvider)?.carouselAdapter

    /**
     * Unknown types return null and are not cached, so each call for them goes through the when
     * again.
     */
    fun getItemFactory(viewType: Int): BasePartyProvider? {
        if (factories.containsKey(viewType)) {
            return factories[viewType]
        } else {
            val newProvider = when (viewType){
                10 -> PartyRankFactory()
                0 -> PartyRankProvider()
                1 -> PlaceholderPartyProvider()
                2 -> BlankPartyProvider()
                3 ->BroadcastPartyProvider()
                4 -> NewRoomsPartyProvider()
                5 -> PartyActiveRoomFactory()
                6 -> PartyCountryFactory()
                7 -> PartyActivitiesFactory()
                9 -> PartyNearbyUserFactory()
                8 -> NearbyRoomListProvider()
                11 -> GameListItemFactory()
                12 -> GameListItemFactory()
                13-> GameListItemProvider()
                14 -> FollowUserListFactory()
                15 -> RewardMarqueeProvider()
                16 -> PartyNewUserListFactory()
                17 -> SilkRoadItemProvider()
                else -> null
            }
            newProvider?.let {
                factories[viewType] = it
            }
            return newProvider
        }
    }
}
