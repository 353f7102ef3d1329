/*
 * Turns deep-link URIs into in-app navigation. handleIntent takes the intent's data URI or,
 * failing that, one cached in AppStore. handleUri caches the URI while no user token exists, or
 * else parses its query into a map for dispatchParams. dispatchParams picks a numeric page, either
 * from a "page" parameter or from the url, room_id or user_id keys. navigate maps that number onto
 * an activity launch, a voice-room join, a chat or an EventBusHelper event, started from the
 * activity ActivityManager reports as current. Web pages open only for URLs that pass isAppPage.
 */
package app.users

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.config.VoiceRoomManager
import app.state.AppStore
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.bean.MainRouterAction
import com.velrelin.lite.event.CheckInviteCodeInMainActivityEvent
import com.velrelin.lite.event.CheckMakeFriendEvent
import com.velrelin.lite.view.home.main.MainActivity
import com.velrelin.lite.view.home.mine.activity.MyInfoActivity
import com.velrelin.lite.view.home.mine.activity.SettingActivity
import com.velrelin.lite.view.room.activity.ActivityCreateActivity
import com.velrelin.lite.view.room.activity.ActivityDetailActivity
import com.velrelin.lite.view.room.activity.ActivityTopicActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.velrelin.lite.view.user.activity.AccountDetailActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import com.velrelin.lite.view.user.activity.UserLevelActivity
import app.util.IdUtils
import toast.ToastUtils

object JumpUtils {
    /**
     * Every query name is mapped to its first value, and a name given without a value is stored as
     * an empty string. dispatchParams relies on the map's size to tell whether parameters besides
     * url are present.
     */
    private fun parseQueryParams(uri: Uri): MutableMap<String, String?> {
        val params = mutableMapOf<String, String?>()
        uri.queryParameterNames.forEach { name ->
            params[name] = uri.getQueryParameter(name) ?: ""
        }
        return params
    }

    /**
     * dispatchParams checks this range first: numbers in it go through navigateTo, and numbers
     * outside it go to navigate with the whole map.
     */
    private fun isValidPage(page: Int):Boolean{
        return page in 1..23
    }

    /** Whether a link's url is a page of the app's H5 host, the only pages a link may open in the app's web view. */
    fun isAppPage(url: String): Boolean {
        return url.startsWith(NetWorkApi.H5_base + "/")
    }

    /**
     * Appends each entry as "&key=value" with no encoding and no "?" added. Example:
     * "<H5_base>/a?x=1" with {target_id=111} becomes "<H5_base>/a?x=1&target_id=111".
     */
    private fun appendParams(url: String, params: Map<String, String?>): String {
        val builder = StringBuilder(url)
        params.forEach { entry ->
            builder.append("&").append(entry.key).append("=").append(entry.value)
        }
        return builder.toString()
    }

    /**
     * Launches MainActivity with SINGLE_TOP and CLEAR_TOP, so an existing instance in the task is
     * brought forward and the activities above it are cleared, instead of a second copy being
     * created. The mainIndex and taskType extras are written only when mainIndex is 0 or more; the
     * default -1 opens it without them. Nothing happens when there is no active current activity.
     */
    @JvmStatic
    fun openMainActivity(mainIndex: Int = -1, taskType: Int = -1) {
        val act = ActivityManager.getNewInstance().currentActivity()
        if (ActivityManager.getNewInstance().isActive(act) && act != null) {
            val intent = Intent(act, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (mainIndex > -1) {
                intent.putExtra("mainIndex", mainIndex)
                intent.putExtra("taskType", taskType)
            }
            act.startActivity(intent)
        }
    }


    /**
     * With a page parameter in 1..23, that page's own param value is passed on. Page 1 instead
     * removes page and param, requires param to be an app page, and appends every remaining
     * parameter to it. Example: page=1, param=<H5_base>/a?x=1 and target_id=111 opens
     * <H5_base>/a?x=1&target_id=111 in the web view.
     */
    private fun dispatchParams(params: MutableMap<String, String?>) {
        val page = params["page"]
        if (page!=null && !TextUtils.isEmpty(page)){
            val pageNum = IdUtils.parseId(page)
            if (isValidPage(pageNum)){
                var param = params["param"]
                if (IdUtils.parseId(page) == 1){
                    //target_id=111&hello=world
                    params.remove("page")
                    param = params.remove("param") ?: ""
                    // Returns without opening anything when the url is empty or not an app page.
                    if (TextUtils.isEmpty(param) || !isAppPage(param)) return
                    param = appendParams(param, params)
                }
                navigateTo(pageNum, param)
            }else{
                navigate(pageNum,"", params)
            }
        }else{
            // online-h://www.xxx.com?url=
            // target_id=111&hello=world&url=
            var param = params["url"]
            // Without a page parameter, url wins over room_id and user_id. The other parameters
            // are appended to the url, and it opens as page 1 only if it is an app page. The
            // method returns either way, so a rejected url does not fall through to the room or
            // user keys.
            if (param != null && !TextUtils.isEmpty(param)) {
                if (params.size>1) {
                    params.remove("url")
                    param = appendParams(param, params)
                }
                if (isAppPage(param)) navigateTo(1, param)
                return
            }

            // room_id opens page 2 (voice room) and user_id opens page 10. Each is tried only when
            // the keys before it were empty or missing.
            param = params["room_id"]
            if (!TextUtils.isEmpty(param)) {
                navigateTo(2, param)
                return
            }

            param = params["user_id"]
            if (!TextUtils.isEmpty(param)) {
                navigateTo(10, param)
            }
        }
    }


    /**
     * A null intent does nothing. The intent's own data URI takes priority, and the cached one is
     * used only when the intent carries none.
     */
    fun handleIntent(intent: Intent?) {
        if (intent != null) {
            val uri: Uri? = intent.data
            val cacheUri = AppStore.getInstance().linkUri
            ToastUtils.d("JumpUtils", "intent = $uri , cacheUri = $cacheUri")
            intent.data?.let { handleUri(it) } ?: cacheUri?.let { handleUri(it) }
        }
    }

    /**
     * Without a login token the URI is cached in AppStore for a later handleIntent call. With a
     * token the cache is cleared before dispatching, so the same link is not replayed from the
     * cache afterwards.
     */
    fun handleUri(uri: Uri) {
        ToastUtils.d("JumpUtils", "uri = $uri")
        if (TextUtils.isEmpty(UserCache.token)) {     //未登录先缓存起来
            AppStore.getInstance().linkUri = uri
        } else {
            AppStore.getInstance().linkUri = null
            dispatchParams(parseQueryParams(uri))
        }
    }

    fun navigateTo(page: Int, param: String?) {
        navigate(page, param, mutableMapOf())
    }

    /**
     * Does nothing unless ActivityManager reports the current activity as active. Pages 1 to 7,
     * 14, 19 and 20 need both the activity and a non-null param. Pages 9, 21, 22 and 23 ignore
     * param, and pages 11, 12, 13 and 15 to 18 do not check the activity here.
     */
    fun navigate(page: Int, param: String?, params: Map<String, String?>) {
        val currentActivity =
            ActivityManager.getInstance().currentActivity()
        if (!ActivityManager.getInstance()
                .isActive(currentActivity)
        ) return

        when (page) {
            1 -> if (currentActivity != null && param != null) {
                WebViewActivity.launcher.start(currentActivity, param)
            }
            2 -> if (currentActivity != null && param != null) {
                VoiceRoomManager.joinRoomByType(currentActivity, param, isLiveHouse = false)
            }
            3 -> if (currentActivity != null && param != null) {
                ActivityTopicActivity.start(currentActivity, param, "")
            }
            5 -> if (currentActivity != null && param != null) {
                VoiceRoomManager.joinRoomByType(currentActivity, param, isLiveHouse = true)
            }
            6 -> if (currentActivity != null && param != null) {
                ActivityDetailActivity.start(currentActivity, param)
            }
            7 -> if (currentActivity != null && param != null) {
                TIMManager.getInstanceLazy().startC2CChat(currentActivity, param, "")
            }
            9 -> if (currentActivity != null) {
                ContextCompat.startActivity(
                    currentActivity,
                    Intent(
                        currentActivity,
                        AccountDetailActivity::class.java
                    ),
                    null
                )
            }
            11 -> {
                // A non-empty param is parsed as the main tab index, so "2" opens MainActivity
                // with mainIndex 2. An empty or null param opens it without extras.
                val mainIndex = if (param != null && !TextUtils.isEmpty(param)) IdUtils.parseId(param) else -1
                openMainActivity(mainIndex)
            }
            12 -> {
                if (param != null && !TextUtils.isEmpty(param)) {
                    // MainActivity is brought forward before the invite event is posted with type
                    // 1 and the code taken from param.
                    openMainActivity()
                    EventBusHelper.post(CheckInviteCodeInMainActivityEvent(1, param))
                }
            }
            13 -> {
                if (param != null && !TextUtils.isEmpty(param)) {
                    // Only the event is posted; no screen is opened here.
                    EventBusHelper.post(CheckMakeFriendEvent(param))
                }
            }
            14 -> { // 跳转设置个人信息
                if (currentActivity != null && param != null) {
                    val intent = Intent(currentActivity, MyInfoActivity::class.java)
                    // param is forwarded as the router_action extra; page 20 passes it to
                    // SettingActivity the same way.
                    intent.putExtra("router_action",param)
                    ContextCompat.startActivity(currentActivity, intent, null)
                }
            }
            15,16,17,18 -> {
                // Page numbers 15 to 18 are passed on unchanged in a MainRouterAction together
                // with param, for whatever subscribes to that event.
                EventBusHelper.post(MainRouterAction(page,param))
            }
            19 -> { // 跳转自己的用户详情页
                if (currentActivity != null && param != null) {
                    val intent = Intent(currentActivity, UserDetailActivity::class.java)
                    // The target is always the logged-in user's own id from UserCache, never a
                    // value from the link; param travels only as router_action.
                    intent.putExtra("target_id",UserCache.getId())
                    intent.putExtra("router_action",param)
                    ContextCompat.startActivity(currentActivity, intent, null)
                }
            }
            20 -> { // 跳转设置
                if (currentActivity != null && param != null) {
                    val intent = Intent(currentActivity, SettingActivity::class.java)
                    intent.putExtra("router_action",param)
                    ContextCompat.startActivity(currentActivity, intent, null)
                }
            }
            21 -> { // 跳转情侣 - 我要表白
                if (currentActivity != null) {
                    ContextCompat.startActivity(currentActivity, Intent(currentActivity, CoupleProposeActivity::class.java), null)
                }
            }
            22 -> { // 跳转到 我的等级
                if (currentActivity != null) {
                    ContextCompat.startActivity(currentActivity, Intent(currentActivity, UserLevelActivity::class.java), null)
                }
            }
            23 -> { // 跳转到创建活动页面
                if (currentActivity != null) {
                    ContextCompat.startActivity(currentActivity, Intent(currentActivity, ActivityCreateActivity::class.java), null)
                }
            }
        }
    }

    /**
     * page: 1 -> 跳转到WebView页面，url: String
     * page: 2 -> 跳转到房间页面, room_id: String
     * page: 3 -> 跳转到活动话题页面
     * page: 5 -> 跳转到FM房间页面, room_id: String
     * page: 6 -> 跳转到活动详情页面
     * page: 7 -> 跳转到IM聊天页面
     * page: 9 -> 跳转到账户充值页面
     * page: 11 -> 跳转到MainPage
     * page: 20 -> 跳转到设置页面,router_action
     * page: 21 -> 跳转情侣 - 我要表白
     * page: 23 -> 跳转到创建活动页面
     */
}
