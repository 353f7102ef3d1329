/*
 * Drives the home party feed as a multi-type list: init registers a layout for each
 * PartyModuleType constant, and getItemFactory lazily creates and caches one BasePartyProvider per
 * view type. Holder creation and binding both go to that cached provider, so a provider gets
 * initView and onViewHolderCreated for a holder before convert binds it. Two getters reach into
 * the cached rooms and broadcast providers to expose the inner adapters they hold.
 */
package com.velrelin.lite.view.home.party

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.home.marquee.BasePartyProvider
import com.lorvofen.liaoba.view.main.adapter.CountryBroadcastCarouselAdapter
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.PartyItem
import com.velrelin.lite.bean.party.PartyModuleType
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
 * mContext is kept as a constructor property; the shown methods use the cached providers rather
 * than it.
 */
class HomeLitePartyAdapter(private val mContext: Context):
    BaseLoadMoreMultipleItemAdapter<MultiItemEntity, BaseViewHolder>() {

    /**
     * Cache keyed by view type, filled only by getItemFactory; unknown view types are never
     * stored, so a lookup for them re-runs the when block and returns null again.
     */
    private val factories: MutableMap<Int, BasePartyProvider> = mutableMapOf()

    init {
        pageSize = 1
        // With this off, the load-more module does not fire when the items do not fill the screen,
        // so a short feed does not request another page by itself.
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        addItemType(PartyModuleType.TYPE_RANK_2, R.layout.item_lite_discover_ranking2)
        addItemType(PartyModuleType.TYPE_RANK, R.layout.item_lite_discover_ranking)
        addItemType(PartyModuleType.TYPE_BANNER, R.layout.layout_home_popular_header)
        addItemType(PartyModuleType.TYPE_COUNTRY_LIST, R.layout.item_discover_country)
        addItemType(PartyModuleType.TYPE_BROADCAST_1_MARQUEE, R.layout.item_party_broadcast_1_marquee)
        addItemType(PartyModuleType.TYPE_BROADCAST_2_MARQUEE, R.layout.item_discover_broadcast)
        addItemType(PartyModuleType.TYPE_ACTIVE_ROOM, R.layout.item_lite_discover_event)
        addItemType(PartyModuleType.TYPE_ROOMS, R.layout.item_party_base_rv)
        addItemType(PartyModuleType.TYPE_ACTIVITY_LIST, R.layout.item_party_activities)
        addItemType(PartyModuleType.TYPE_HOME_NEAR_BY_ROOM, R.layout.item_lite_nearby_room_list)
        addItemType(PartyModuleType.TYPE_HOME_NEAR_BY_USER, R.layout.item_lite_friend_square)
        addItemType(PartyModuleType.TYPE_SOCIAL_GAME, R.layout.item_lite_game_list)
        // Social and lucky games share one layout, but each type still gets its own provider
        // instance because the cache is keyed by view type.
        addItemType(PartyModuleType.TYPE_LUCKY_GAME, R.layout.item_lite_game_list)
        addItemType(PartyModuleType.TYPE_GAME_USER_LIST, R.layout.item_lite_game_user_list)
        addItemType(PartyModuleType.TYPE_GAME_MARQUEE, R.layout.item_lite_marquee)
        addItemType(PartyModuleType.TYPE_GAME_FOLLOW_USER_LIST, R.layout.item_lite_follow_user_game_list)
        addItemType(PartyModuleType.TYPE_NEW_USER, R.layout.item_party_base_rv)
        addItemType(PartyModuleType.TYPE_FAMILY_SILK_ROAD, R.layout.item_party_silk_road)

    }

    /**
     * Builds the holder from the registered layout, then lets the provider set it up; both steps
     * fetch the same cached provider, created on the first call.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).also {
            // initView runs before onViewHolderCreated, so a provider can rely on its views being
            // set up when the second callback arrives.
            getItemFactory(viewType)?.initView(it)
        }.also {
            getItemFactory(viewType)?.onViewHolderCreated(it, viewType)
        }
    }

    /**
     * Items that are not PartyItem are skipped, and so are view types with no provider, leaving
     * their rows unbound.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        (item as? PartyItem<Any>)?.let {
            getItemFactory(it.itemType)?.convert(holder, item)
        }
    }

    /**
     * Reads the cache only, so this stays null until getItemFactory has run for TYPE_ROOMS, for
     * example after the first rooms row is created.
     */
    val roomCategoryAdapter: RoomCategoryAdapter?
        get() = (factories.get(PartyModuleType.TYPE_ROOMS) as? NewRoomsPartyProvider)?.roomAdapter

    /**
     * Same rule as roomCategoryAdapter: null until a TYPE_BROADCAST_2_MARQUEE holder has made the
     * provider; a different provider class there also gives null.
     */
    val broadcastCarouselAdapter: CountryBroadcastCarouselAdapter?
        get() = (factories.get(PartyModuleType.TYPE_BROADCAST_2_MARQUEE) as? BroadcastPartyProvider)?.carouselAdapter

    /**
     * Returns the cached provider for viewType, or builds, caches and returns a new one; returns
     * null for types that have no mapping.
     */
    fun getItemFactory(viewType: Int): BasePartyProvider? {
        if (factories.containsKey(viewType)) {
            return factories[viewType]
        } else {
            // Each branch maps to a fresh instance, and TYPE_BANNER and TYPE_BROADCAST_1_MARQUEE
            // get placeholder or blank providers even though they have layouts registered.
            val newProvider = when (viewType){
                PartyModuleType.TYPE_RANK_2 -> PartyRankFactory()
                PartyModuleType.TYPE_RANK -> PartyRankProvider()
                PartyModuleType.TYPE_BANNER -> PlaceholderPartyProvider()
                PartyModuleType.TYPE_BROADCAST_1_MARQUEE -> BlankPartyProvider()
                PartyModuleType.TYPE_BROADCAST_2_MARQUEE ->BroadcastPartyProvider()
                PartyModuleType.TYPE_ROOMS -> NewRoomsPartyProvider()
                PartyModuleType.TYPE_ACTIVE_ROOM -> PartyActiveRoomFactory()
                PartyModuleType.TYPE_COUNTRY_LIST -> PartyCountryFactory()
                PartyModuleType.TYPE_ACTIVITY_LIST -> PartyActivitiesFactory()
                PartyModuleType.TYPE_HOME_NEAR_BY_USER -> PartyNearbyUserFactory()
                PartyModuleType.TYPE_HOME_NEAR_BY_ROOM -> NearbyRoomListProvider()
                PartyModuleType.TYPE_SOCIAL_GAME -> GameListItemFactory()
                PartyModuleType.TYPE_LUCKY_GAME -> GameListItemFactory()
                PartyModuleType.TYPE_GAME_USER_LIST-> GameListItemProvider()
                PartyModuleType.TYPE_GAME_FOLLOW_USER_LIST -> FollowUserListFactory()
                PartyModuleType.TYPE_GAME_MARQUEE -> RewardMarqueeProvider()
                PartyModuleType.TYPE_NEW_USER -> PartyNewUserListFactory()
                PartyModuleType.TYPE_FAMILY_SILK_ROAD -> SilkRoadItemProvider()
                else -> null
            }
            // Only non-null providers are cached, which keeps the containsKey check above from
            // treating an unmapped type as known.
            newProvider?.let {
                factories[viewType] = it
            }
            return newProvider
        }
    }
}
