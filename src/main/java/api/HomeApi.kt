/*
 * Builds request parameters from "op"/"operate" keys and sends them through a service interface
 * built by HttpUtils, returning each call as a Flow. Most methods pass the server response
 * straight through. The room-list methods also post-process each page: they may first set
 * recommend types on the rooms in place, then drop rooms that the current user has blocked in the
 * local database. Banners are filtered by the user's level, and deleteMessage picks a role code
 * from the cached user.
 */
package api

import android.text.TextUtils

import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.OperationBean
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.room.LocalDb
import com.velrelin.libs.net.HttpUtils
import com.velrelin.lite.bean.party.BannerData
import com.velrelin.lite.bean.party.GeoAddRsp
import com.velrelin.lite.bean.party.HomeActivities
import com.velrelin.lite.bean.party.HomeBroadcastData
import com.velrelin.lite.bean.party.HomeHotDataRsp
import com.velrelin.lite.bean.party.HomeNearByRes
import com.velrelin.lite.bean.party.HomeRankRsp
import com.velrelin.lite.bean.party.HomeRoomActivity

import request.RequestParams
import app.users.LevelHelper
import app.users.UserCache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object HomeApi {

    /**
     * This is a getter, so every read calls HttpUtils.getNewInstance().build again; each API
     * method gets its service from a fresh build call.
     */
    private val service: app.api.HomeApi
        get() = HttpUtils.getNewInstance().build(
            app.api.HomeApi::class.java)

    /**
     * 获取热门推荐房间列表
     */
    fun getCountryRooms(
        countryId: Int,
        pageIndex: Int,
    ): Flow<List<ChatRoom>> {
        // The map step runs once for each response the Flow emits. A null list becomes an empty
        // list, so callers never receive null.
        return service.getHotList(
            RequestParams()
                .put("op", "room")
                .put("operate", "hot_country_v2")
                .put("country_id", countryId)
                .put("page_index", pageIndex)
                .build()
        ).map { rsp ->
            val rooms = rsp.list ?: ArrayList()
            // Recommend types are set only when countryId is 0. For any other country, the rooms
            // are only filtered for blocks.
            if (countryId == 0) applyRecommendTypes(rooms)
            // This is the last expression in the map lambda, so the filtered list becomes the
            // emitted value.
            removeBlockedRooms(rooms)
        }
    }

    /**
     *  获取轮播图数据
     */
    fun getBanners(placement: Int = 1, type: Int = 1): Flow<List<BannerData>> {
        // Banners whose level the user has not unlocked are dropped, so the emitted list may be
        // empty even when the server returned banners.
        return service.getBanner(
            RequestParams()
                .put("op", "banner_list")
                .put("placement", placement)
                .put("type", type)
                .build()
        ).map { list ->
            //按等级过滤轮播图
            list.filter { banner ->
                LevelHelper.isLevelUnlocked(banner.level)
            }
        }
    }


    /**
     * 获取播报列表
     */
    fun getBroadcasts(pageIndex: Int): Flow<List<HomeBroadcastData>> {
        return service.getDiscoverSysConfig(
            RequestParams()
                .put("op", "broadcast")
                .put("page_index", pageIndex)
                .build()
        )
    }


    /**
     * 查询附近的用户
     */
    fun findNearbyUsers(sex: Int, lat: String, lon: String, page: Int): Flow<HomeNearByRes> {
        return service.getHomeNearBy(
            RequestParams()
                .put("op", "message")
                .put("operate", "geo_near_find")
                .put("sex", sex)
                .put("lat", lat)
                .put("lon", lon)
                .put("page", page)
                .build()
        )
    }


    /**
     * 获取运营弹窗列表
     */
    fun getPopList(): Flow<List<OperationBean>> {
        return service.getOperations(
            RequestParams()
                .put("op", "message")
                .put("operate", "pop_list")
                .build()
        )
    }

    /**
     * 获取推荐活动列表
     */
    fun getRecommendActivities(): Flow<List<HomeRoomActivity>> {
        return service.getActivityRoomList(
            RequestParams()
                .put("op", "activity")
                .put("operate", "recommend_active_list")
                .build()
        )
    }

    /**
     * 获取首页活动列表
     */
    fun getHurdleActivities(): Flow<List<HomeActivities>> {
        return service.getHotActivityList(
            RequestParams()
                .put("op", "activity")
                .put("operate", "hurdle_list")
                .build()
        )
    }

    /**
     *  获取新房间列表
     */
    fun getNewRooms(pageIndex: Int = 1): Flow<List<ChatRoom>> {
        // Page size is fixed at 10 here. The caller controls only pageIndex.
        return service.getDiscoverFilter(
            RequestParams()
                .put("op", "new_room_list")
                .put("page_index", pageIndex)
                .put("size", 10)
                .build()
        ).map { rsp ->
            val rooms = rsp.list ?: ArrayList()
            // applyRecommendTypes changes the room objects themselves, and it runs before block
            // filtering. As a result, blocked rooms are marked too, then discarded.
            applyRecommendTypes(rooms)
            removeBlockedRooms(rooms)
        }
    }

    /**
     *  获取新用户
     */
    fun getNewUsers(pageIndex: Int = 1): Flow<List<User>> {
        // Only the null check is applied here. Users get no block filtering.
        return service.getHotUserList(
            RequestParams()
                .put("op", "new_user_list")
                .put("page_index", pageIndex)
                .build()
        ).map { userListRsp ->
            userListRsp.list?: ArrayList()
        }
    }

    /**
     *  获取首页榜单
     */
    fun getRankTop(): Flow<HomeRankRsp> {
        return service.getHomeRank(
            RequestParams()
                .put("op", "rank_top")
                .build()
        )
    }

    /**
     *  获取国家房间列表
     */
    fun getCountryRoomList(countryId: Int, pageIndex: Int): Flow<List<ChatRoom>> {
        // Unlike getCountryRooms, this method sets recommend types for every countryId, including
        // non-zero ones.
        return service.getHotList(
            RequestParams()
                .put("op", "get_country_room_list")
                .put("country_id", countryId)
                .put("page_index", pageIndex)
                .put("size", 10)
                .build()
        ).map { rsp ->
            val rooms = rsp.list ?: ArrayList()
            applyRecommendTypes(rooms)
            removeBlockedRooms(rooms)
        }
    }


    /**
     *  获取热门数据
     */
    fun getHotData():Flow<HomeHotDataRsp>{
        return  service.getHomeHotData(
            RequestParams()
                .put("op", "room")
                .put("operate", "hot_data")
                .build()
        )
    }


    /**
     * 删除消息
     */
    fun deleteMessage(messageId: Int,targetId:Int):Flow<Any>{
        // Checks run in order, and the first match wins: super admin gives 1, area admin gives 2,
        // SVIP level 8 or higher gives 3, and anyone else gives 0. For example, an area admin with
        // SVIP level 9 sends 2.
        val type = if (UserCache.isSuperAdmin()) 1 else if (UserCache.isAreaAdmin()) 2 else if (LevelHelper.getSvipLevel() >= 8) 3 else 0
        return  service.pushOnlineTimes(
            RequestParams()
                .put("op", "message")
                .put("operate", "del_message")
                .put("id", messageId)
                .put("other_id", targetId)
                .put("type", type)
                .build()
        )
    }

    /**
     * 上传自己的位置
     */
    fun addGeoLocation(lat: String,lon: String):Flow<GeoAddRsp>{
        return  service.addGeo(
            RequestParams()
                .put("op", "message")
                .put("operate", "geo_add")
                .put("lat", lat)
                .put("lon", lon)
                .build()
        )
    }

    /**
     *  获取消息列表
     */

    fun getMessages(pageIndex: Int, gender: Int):Flow<MutableList<BroadcastBean>>{
        // The gender argument is sent under the "type" key.
        return  service.getDiscoverPushMessage(
            RequestParams()
                .put("op", "message")
                .put("operate", "get_message")
                .put("type", gender)
                .put("page_index", pageIndex)
                .build()
        )
    }


    /**
     * 拉黑后的房间过滤
     */
    private fun removeBlockedRooms(list: List<ChatRoom>): List<ChatRoom> {
        // An empty page returns early, so the local database is not queried.
        if (list.isEmpty()) return list

        // The block list is looked up by the cached user id as a string. This lookup runs inside
        // the Flow's map step each time a room page is emitted.
        val blockList = LocalDb.defaultDatabase
            .getSecondaryDao()
            .findByUserId(UserCache.id.toString())

        if (blockList.isEmpty()) return list

        // A room is kept only if no block entry has an equal room_id. TextUtils.equals treats two
        // null ids as equal. For example, rooms A, B and C with block entry B give A and C. Each
        // room scans the whole block list.
        val visibleRooms = list.filter { room ->
            blockList.find {
                TextUtils.equals(
                    room.room_id,
                    it.room_id
                )
            } == null }

        return visibleRooms
    }


    /**
     *  根据置顶、新房、热门设置推荐类型
     */
    private  fun applyRecommendTypes(list: List<ChatRoom>){

        // Inside when, the first true flag decides: pinned gives 2, new gives 4, hot gives 3. A
        // room that is both pinned and hot gets 2. A room with none of these flags keeps its
        // current homeRecommendType.
        list.forEach { room ->
            when {
                room.isPinned == 1 -> room.homeRecommendType = 2
                room.isNew == 1 ->    room.homeRecommendType = 4
                room.is_hot == 1 ->    room.homeRecommendType = 3
            }

        }

    }

}
