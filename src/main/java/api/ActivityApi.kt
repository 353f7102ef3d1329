/*
 * Wraps the server's activity requests and poster saving. Each request method fills RequestParams
 * with op "activity", an operate name and its arguments, and returns the Flow that a built HomeApi
 * or UserApi gives back. String ids pass through IdUtils.toId before being sent. The user list
 * sets level fields on each User before emitting it. downloadPoster runs captureView on two views,
 * passes both bitmaps to mergePoster to place the logo over the first, saves the result through
 * ImageSaver and emits the saved path.
 */
package api

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.google.gson.JsonElement
import com.lorvofen.liaoba.bean.ActivitySupportBean
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.bean.home.ActivityTopicDetailBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.velrelin.libs.net.HttpUtils
import app.api.HomeApi
import app.api.UserApi
import app.chatroom4.ImageSaver
import app.users.LevelHelper
import app.users.UserCache
import app.util2.MediaUtils
import request.RequestParams
import app.util.IdUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest

object ActivityApi {

    /**
     * Each read of service builds a new HomeApi. Several calls below instead build UserApi
     * from HttpUtils.getInstance().
     */
    private val service: HomeApi
        get() = HttpUtils.getNewInstance().build(HomeApi::class.java)

    /**
     * Returns the room list from LiaobaApi.getMyRooms for the cached user id, with the fixed
     * arguments 1 and 0; no activity parameters are added here.
     */
    fun getChatRooms(): Flow<List<ChatRoom>> {
        return LiaobaApi.getMyRooms(1, 0, UserCache.getId())
    }

    // 活动列表
    fun getActivityList(page: Int, type: Int): Flow<ArrayList<ActivityBean>> {
        // The arguments are ordered (page, type), the reverse of getRoomActivityList, so
        // positional calls must not be swapped between the two.
        val params = RequestParams()
            .put("op", "activity")
            .put("operate", "new_active_list")
            .put("type", type)
            .put("page", page)
            .build()
        return service.getDiscoverInterestList(params)
    }

    // 房间活动列表
    fun getRoomActivityList(type: Int, page: Int, roomId: String?): Flow<ArrayList<ActivityBean>> {
        val params = RequestParams()
            .put("op", "activity")
            .put("operate", "new_active_list")
            .put("type", type)
            .put("page", page)
            .put("room_id", IdUtils.toId(roomId))
            .build()
        return service.getDiscoverInterestList(params)
    }

    // 活动用户列表
    fun getActiveUserList(activeId: String?, page: Int): Flow<ArrayList<User>> {
        val params = RequestParams()
            .put("operate", "active_user_list")
            .put("op", "activity")
            .put("active_id", IdUtils.toId(activeId))
            .put("page", page)
            .build()
        // flatMapLatest wraps each fetched list in a one-shot flow; if a newer list arrives before
        // that inner flow finishes, the older one is dropped.
        return service
            .getDiscoverUserList(params).flatMapLatest { list ->
                flow {
                    // Levels are written into the same User objects before emission, so collectors
                    // see active, charm and wealth levels derived from active_value, charm_value
                    // and contribution_value.
                    list.forEach { user ->
                        user.active_level = LevelHelper.getActiveIndex(user.active_value);
                        user.charm_level = LevelHelper.getCharmIndex(user.charm_value)
                        user.wealth_level = LevelHelper.getWealthIndex(user.contribution_value)
                    }
                    emit(list)
                }
            }
    }

    // 房间支持活动风格
    fun getRoomActivityStyle(): Flow<ActivitySupportBean> {
        val params = RequestParams().put("op", "activity").put("operate", "room_active_style").build()
        return HttpUtils.getInstance().build(UserApi::class.java).activitySupport(params)
    }

    // 创建活动
    fun createActivity(
        title: String?,
        content: String?,
        desc: String?,
        startTime: String?,
        endTime: String?,
        url: String?,
        roomId: String?,
        isHide: Int,
        bannerId: String?,
        type: String?,
        isSupport: Boolean
    ): Flow<String> {
        // Start and end times go through IdUtils.toTimeString and the room, banner and type ids
        // through IdUtils.toId; isHide is sent as given while isSupport becomes 1 or 0.
        val params = RequestParams()
            .put("op", "activity")
            .put("operate", "create_active")
            .put("title", title)
            .put("content", content)
            .put("desc", desc)
            .put("start_time", IdUtils.toTimeString(startTime))
            .put("end_time", IdUtils.toTimeString(endTime))
            .put("room_id", IdUtils.toId(roomId))
            .put("is_hide", isHide)
            .put("url", url)
            .put("banner_id", IdUtils.toId(bannerId))
            .put("type", IdUtils.toId(type))
            .put("is_support", if (isSupport) 1 else 0)
            .build()
        return HttpUtils.getInstance().build(UserApi::class.java).getUserString(params)
    }

    // 删除活动
    fun deleteActivity(activeId: String?): Flow<JsonElement> {

        val params = RequestParams()
            .put("op", "activity")
            .put("operate", "active_delete")
            .put("active_id", IdUtils.toId(activeId))
            .build()
        return HttpUtils.getInstance().build(UserApi::class.java).fetchJson(params)
    }

    // 活动详情
    fun getActivityInfo(activeId: String?): Flow<ActivityBean> {

        val params = RequestParams()
            .put("op", "activity")
            .put("operate", "active_info")
            .put("active_id", IdUtils.toId(activeId))
            .build()

        // The detail uses the active_info operate but is read through getActivityTopicList, which
        // yields a single ActivityBean.
        return service.getActivityTopicList(params)
    }

    // 活动话题详情
    fun getHurdleInfo(id: String?, page: Int): Flow<ActivityTopicDetailBean> {

        val params = RequestParams()
            .put("op", "activity")
            .put("operate", "hurdle_info")
            .put("page", page)
            .put("id", IdUtils.toId(id))
            .build()

        return service.getActivityTopicDetails(params)
    }

    // 活动分享
    fun shareActivity(activeId: String?, number: Int): Flow<Any> {
        val params = RequestParams()
            .put("op", "activity")
            .put("operate", "share_active")
            .put("active_id", IdUtils.toId(activeId))
            .put("number", number)
            .build()
        return HttpUtils.getInstance().build(UserApi::class.java)
            .postUserAction(params)
    }

    // 关注/取关
    fun followActivity(activeId: String?, isFollow: Boolean): Flow<Any> {

        // type is 1 to follow and 0 to unfollow.
        val params = RequestParams()
            .put("op", "activity")
            .put("operate", "follow_active")
            .put("active_id", IdUtils.toId(activeId))
            .put("type", if (isFollow) 1 else 0)
            .build()
        return HttpUtils.getInstance().build(UserApi::class.java)
            .postUserAction(params)
    }

    // 关注/取关
    fun toggleFollowActivity(activeId: String?, isFollow: Boolean): Flow<Any> {

        // Builds the same follow_active request as followActivity.
        val params = RequestParams()
            .put("op", "activity")
            .put("operate", "follow_active")
            .put("active_id", IdUtils.toId(activeId))
            .put("type", if (isFollow) 1 else 0)
            .build()
        return HttpUtils.getInstance().build(UserApi::class.java)
            .postUserAction(params)
    }



    // 保存截图Bitmap
    fun downloadPoster(activeId:String?,view: View,logo: View): Flow<String> = flow{

        // All of this runs only when the flow is collected, in the collector's context, because
        // the views are drawn there; both views need a non-zero size by then or captureView
        // throws.
        val viewBitmap = captureView(view)
        val logoBitmap = captureView(logo)
        val bitmap = mergePoster(viewBitmap, logoBitmap);
        // The file name is "activity_" plus activeId, so a null id gives "activity_null". The path
        // is passed to MediaUtils.record with the current time and then emitted as the flow's only
        // value.
        val path = ImageSaver.save(BaseApplication.getInstance(), bitmap, ("activity_" + activeId))
        MediaUtils.record(BaseApplication.getInstance(), path, System.currentTimeMillis())
        emit(path)
    }


    /**
     * Draws the view into a new ARGB_8888 bitmap of its current width and height;
     * Bitmap.createBitmap throws IllegalArgumentException if either is 0, so the view must already
     * be laid out.
     */
    fun captureView(addViewContent: View): Bitmap {
        // 创建对应大小的bitmap
        val bitmap = Bitmap.createBitmap(
            addViewContent.width, addViewContent.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Lays the view out again at its own current bounds, so its position does not change.
        addViewContent.layout(
            addViewContent.left, addViewContent.top, addViewContent.right,
            addViewContent.bottom
        )
        // 背景
        val bgDrawable = addViewContent.background
        // The background is drawn first when one is set, then the view on top of it.
        bgDrawable?.draw(canvas)
        addViewContent.draw(canvas)
        return bitmap
    }

    /**
     * fgBitmap must be non-null or the !! throws. The result takes bgBitmap's size, and the logo is
     * drawn unscaled at an offset of width/24 and height/26, using integer division. For example,
     * 1080 by 1920 gives (45, 73). Any part of the logo past the edge is cut off.
     */
    fun mergePoster(bgBitmap: Bitmap, fgBitmap: Bitmap?): Bitmap {
        // RGB_565 has no alpha channel, so transparent pixels of bgBitmap end up over the new
        // bitmap's initial black instead of staying see-through.
        val mMergeBitmap = Bitmap.createBitmap(bgBitmap.width, bgBitmap.height, Bitmap.Config.RGB_565)
        val bitmapCanvas = Canvas(mMergeBitmap)
        //背景
        bitmapCanvas.drawBitmap(bgBitmap, 0f, 0f, null)

        //前景
        bitmapCanvas.drawBitmap(fgBitmap!!, (bgBitmap.width / 24).toFloat(), (bgBitmap.height / 26).toFloat(), null)
        return mMergeBitmap
    }

}
