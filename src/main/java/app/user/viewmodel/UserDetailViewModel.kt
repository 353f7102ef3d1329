/*
 * Backs a user detail view for the user whose id is stored in userId. It loads that user's profile
 * and special relationships, backpack, gift wall and post count, and runs friend, follow, remark
 * and moderation actions against the same id. Almost every action builds a flow from LiaobaApi or
 * ApiCommon, passes it through handleRequest with loading and error handlers, reacts to success in
 * onEach, and starts it with launchRequest in viewModelScope. Results reach observers through
 * LiveData fields, set with setValue in some places and postValue in others. Requests that target
 * a user read userId when they are built, so it must be set before they are called. The view model
 * registers with EventBusHelper when created and unregisters in onCleared, so that UserUpdateEvent
 * posts can replace the loaded user.
 */
package app.user.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.toSafeInt
import app.livedata.NullAllowedLiveData
import app.member.ResourcePathEvent
import app.network.handleRequest
import app.network.launchRequest
import app.state.AppStore
import app.users.EventBusHelper
import app.users.LevelHelper
import app.users.UserCache
import app.util2.AppUtils
import api.ApiCommon
import api.LiaobaApi
import com.lorvofen.core.feature.api.community.impl.ApiCommunityPostsImpl
import com.lorvofen.liaoba.bean.GiftWall
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.NameplateLoadData
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.bean.ErrorCode
import com.velrelin.lite.event.UserUpdateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.opensource.svgaplayer.SVGADrawable
import com.google.gson.JsonElement
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.velrelin.libs.net.exception.ApiErrorException
import kotlinx.coroutines.flow.Flow
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UserDetailViewModel : BaseViewModel() {

    /**
     * Id of the viewed user, 0 until assigned; request methods read it at call time and isSelf
     * compares it with UserCache.getId().
     */
    var userId = 0

    /**
     * Holds the loaded User; several methods change this object in place (remark, favorite flag,
     * friend flag, album list) instead of replacing it.
     */
    val userLiveData = MutableLiveData<User>()

    private val favoriteLiveData = MutableLiveData<Boolean>()

    /**
     * Returns the same instance as userLiveData, so writing through either name updates one
     * LiveData.
     */
    val userDetailLiveData: MutableLiveData<User>
        get() = userLiveData

    /**
     * Same instance as favoriteLiveData; followUser sets it to the follow state that was
     * requested.
     */
    val userFavoriteLiveData: MutableLiveData<Boolean>
        get() = favoriteLiveData

    /**
     * First is the entry of type 1 from the relation list, second is the list as normalized and
     * padded by processRelationInfo; either can be null.
     */
    val relationInfoLiveData =
        MutableLiveData<Pair<SpecialRelationBean?, List<SpecialRelationBean>?>>()

    val specialRelationInfoLiveData: MutableLiveData<Pair<SpecialRelationBean?, List<SpecialRelationBean>?>>
        get() = relationInfoLiveData

    /**
     * badgeList, mountList, headwearLiveData and floatScreenLiveData are all filled by
     * getBackpack; the last two receive null when no matching used item exists.
     */
    val badgeList = MutableLiveData<List<BackPacket>>()
    val mountList = MutableLiveData<MutableList<BackPacket>>()
    val headwearLiveData = MutableLiveData<BackPacket?>()
    val floatScreenLiveData = MutableLiveData<BackPacket?>()
    /**
     * Each gift wall result is stored together with the page number it was requested for.
     */
    val giftWallPage = NullAllowedLiveData<PageData<GiftWall>>()

    /**
     * Registers for EventBus delivery of onRecUserUpdateEvent; the isRegistered check avoids a
     * second registration, and onCleared removes it.
     */
    init {
        if (!EventBusHelper.isRegistered(this)) {
            EventBusHelper.register(this)
        }
    }

    /**
     * Cursor returned by the last post-total reply and sent with the next request; empty before
     * the first reply.
     */
    private var pageCursor = ""

    /**
     * Starts at 0 until getPostsTotalCount posts a total.
     */
    val postsTotalCountLiveData = NullAllowedLiveData<Int>(0)

    /**
     * Splits the relation list into the type 1 entry and a list where the viewed user is on the
     * first side of every pair, then pads that list with seat placeholders and blanks so it fills
     * whole rows of three.
     */
    private fun processRelationInfo(info: SpecialRelationInfo) {
        var resultList: List<SpecialRelationBean>? = null
        var myInfo: SpecialRelationBean? = null
        val list = info.list
        if (list != null) {
            val relationList = ArrayList<SpecialRelationBean>()
            list.forEach {
                // A type 1 entry is kept aside as myInfo and never put in the list; if several
                // arrive, the last one wins.
                if (it.type == 1) {
                    myInfo = it
                } else if (userId.toString() == it.userId) {
                    relationList.add(it)
                } else {
                    // Swap the two sides so that the viewed user comes first
                    relationList.add(SpecialRelationBean().apply {
                        // Inside apply, userId and the other unqualified names refer to the new
                        // bean, not to the view model's userId.
                        userId = it.otherId
                        avatar = it.otherAvatar
                        sex = it.otherSex
                        nickname = it.otherNickname
                        vip = it.otherVip
                        vipTime = it.otherVipTime

                        otherId = it.userId
                        otherAvatar = it.avatar
                        otherSex = it.sex
                        otherNickname = it.nickname
                        otherVip = it.vip
                        otherVipTime = it.vipTime

                        // Fields that describe the relation itself rather than either side are
                        // copied unchanged.
                        createtime = it.createtime
                        value = it.value
                        type = it.type
                        remarkName = it.remarkName
                    })
                }
            }

            // Example: 2 relations with seatNumber 2 give needFillCount 2 - 3 - 2 = -3, so three
            // SpecialRelationBean(true, 3) items are added (5 in all); 5 % 3 = 2, so one plain
            // SpecialRelationBean is added, giving 6, two full rows.
            if (relationList.size != 0) {
                // Fill up the free seats, then pad to full rows of three
                val seatNumber = info.seatNumber
                val needFillCount = relationList.size - 3 - seatNumber
                // When the list already holds at least 3 + seatNumber items, no seat placeholders
                // are added.
                if (needFillCount < 0) {
                    for (i in 0 until abs(needFillCount)) {
                        relationList.add(SpecialRelationBean(true, 3))
                    }
                }
                val remainder = relationList.size % 3
                if (remainder != 0) {
                    val emptyCount = 3 - remainder
                    for (i in 0 until emptyCount) {
                        relationList.add(SpecialRelationBean())
                    }
                }
                // An empty relationList leaves resultList null, as does a null info.list.
                resultList = relationList
            }
        }
        // postValue is used, so this can run without being on the main thread; observers get null
        // for any part that was not found.
        relationInfoLiveData.postValue(myInfo to resultList)
    }

    /**
     * Requests the viewed user's post total with the stored cursor; the error handler does
     * nothing, so a failed request leaves the count unchanged.
     */
    fun getPostsTotalCount() {
        // flowOn(Dispatchers.IO) moves the API flow's upstream work off the main thread.
        ApiCommunityPostsImpl.getUserPostsTotal(pageCursor, userId.toString())
            .flowOn(Dispatchers.IO)
            .handleRequest(onError = {})
            .onEach {
                // A null cursor in the reply is stored as an empty string.
                pageCursor = it.pageCursor ?: ""
                postsTotalCountLiveData.postValue(it.total)
            }
            .launchRequest(viewModelScope)
    }

    fun isSelf(): Boolean {
        return userId == UserCache.getId()
    }

    /**
     * combine waits for one value from both the detail and the relation request and merges them
     * with mergeUserAndSpecialRelation, so the user and the relations are published from the same
     * pair.
     */
    fun getUserDetailAndSpecialRelationshipInfo() {
        val api = LiaobaApi
        combine(
            api.getUserDetails(userId),
            api.getSpecialRelation(userId),
            mergeUserAndSpecialRelation
        )
            .handleRequest(onLoading = { setLoading(it) })
            .onEach {
                userDetailLiveData.postValue(it.first)
                // The info may have had its list cleared by the merge, which then yields a null
                // list here.
                processRelationInfo(it.second)
            }
            .launchRequest(viewModelScope)
    }

    /**
     * Makes no request: it emits the given nameplate unchanged and hands it, with nameplateId, to
     * success inside viewModelScope; the error handler does nothing.
     */
    fun wearNameplate(
        nameplateId: Int,
        nameplate: NameplateLoadData?,
        success: (Int, NameplateLoadData?) -> Unit
    ) {
        flow { emit(nameplate) }
            .handleRequest(onError = {})
            .onEach { success(nameplateId, it) }
            .launchRequest(viewModelScope)
    }

    /**
     * Sets the remark for the viewed user on the server (inputValue may be null) and, only after
     * that succeeds, copies it to the local user, to an event and to TIMManager.
     */
    fun remarkUserName(inputValue: String?) {
        LiaobaApi.setBuddyRemark(userId, inputValue)
            .handleRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
            .onEach {
                showToast(R.string.action_success_tips)

                // The same User object is changed and set again so that observers are notified;
                // with no user loaded, null is set.
                val user = userDetailLiveData.value
                user?.remarkName = inputValue
                userDetailLiveData.setValue(user)

                // The new remark is broadcast as a ResourcePathEvent and written as the friend
                // remark for userId through TIMManager.
                EventBus.getDefault().post(ResourcePathEvent(inputValue))
                TIMManager.getInstanceLazy().setFriendRemark(userId.toString(), inputValue)
            }
            .launchRequest(viewModelScope)
    }

    /**
     * Uploads the photo at path, then sends a report of reportType with the uploaded path and
     * reasonCode; flatMapConcat starts the report only after the upload has emitted its path.
     */
    fun resetAvatar(reportType: Int, reasonCode: Int, path: String) {
        // The flowOn(Dispatchers.IO) below applies only to this upload, not to the report request
        // that follows it.
        resetAvatarPathFlow(path)
            .flowOn(Dispatchers.IO)
            .flatMapConcat { filePath ->
                LiaobaApi.sendSuperReport(userId, reportType, filePath, reasonCode, "")
            }
            .handleRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
            .launchRequest(viewModelScope)
    }

    /**
     * Sends ids to setMedalShow and reports the outcome only through result: true on success,
     * false on error; the error is not passed to onError.
     */
    fun deleteByIds(ids: List<Int>, result: (Boolean) -> Unit) {
        LiaobaApi.setMedalShow(ids)
            .handleRequest(onLoading = { setLoading(it) }, onError = { result(false) })
            .onEach { result(true) }
            .launchRequest(viewModelScope)
    }

    /**
     * Known svip error codes get a local message before the error goes to onError; any other code
     * keeps the server message.
     */
    fun svipUnBan(index: Int) {
        LiaobaApi.svipUnban(index)
            .handleRequest(onError = { e ->
                when (e.code) {
                    ErrorCode.SvipLevelNotReached -> {
                        e.msg = AppUtils.getStringRes(R.string.svip_only)
                    }

                    // Both unban-limit codes share one message.
                    ErrorCode.SvipUnbanNumberLimit3, ErrorCode.SvipUnbanNumberLimit10 -> {
                        e.msg = AppUtils.getStringRes(R.string.operate_limit)
                    }

                    ErrorCode.SvipUnbanUserOperateError -> {
                        e.msg = AppUtils.getStringRes(R.string.operate_failed)
                    }

                    else -> {}
                }
                onError(e)
            })
            .onEach {
                // A successful unban reloads the user and relations so the shown state matches the
                // server.
                getUserDetailAndSpecialRelationshipInfo()
                showToast(R.string.action_success_tips)
            }
            .launchRequest(viewModelScope)
    }

    /**
     * Uploads the evidence media, then sends a notice to the viewed user with the uploaded path,
     * reason and reasonDes; the upload runs under flowOn(Dispatchers.IO) and the notice starts
     * after it.
     */
    fun warnUser(media: MediaBean, reason: String, reasonDes: String) {
        when {
            media.isVideo() -> {
                // A video is uploaded as a video, any other media as a picture; the uploaded path is
                // sent.
                ApiCommon.uploadVideo(media.path, "user/banned/")
            }
            else -> {
                // Photos go through warnUserPathFlow, which uploads to the same folder as videos.
                warnUserPathFlow(media)
            }
        }
            .flowOn(Dispatchers.IO)
            .flatMapConcat { warnPath ->
                LiaobaApi.sendMessageNotice(userId, warnPath, reason, reasonDes)
                    .handleRequest(onError = { onError(it) })
            }
            .handleRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
            .onEach {
                // On success the current time is stored in AppStore with the viewed userId, as a
                // string, for its key; each later warning overwrites it.
                val cTime = LevelHelper.getCurrentTime()
                AppStore
                    .getInstance()
                    .putLongValue(userId.toString(), cTime)

                showToast(R.string.action_success_tips)
            }
            .launchRequest(viewModelScope)
    }

    fun activeGame() {
        LiaobaApi.setGamePrivilege(userId)
            .handleRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
            .onEach {
                showToast(R.string.user_option_show_game_success)
            }
            .launchRequest(viewModelScope)
    }

    /**
     * blockTime is passed unchanged with userId to sendSuperTime; success only shows a toast.
     */
    fun addBlockTime(blockTime: Int) {
        LiaobaApi.sendSuperTime(userId, blockTime)
            .handleRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
            .onEach {
                showToast(R.string.action_success_tips)
            }
            .launchRequest(viewModelScope)
    }

    /**
     * Failures show a toast instead of going to onError: code 585 gets a local string, every other
     * code the server message.
     */
    fun addFriendRequest() {
        LiaobaApi.applyBuddy(userId)
            .handleRequest(onLoading = { setLoading(it) }, onError = {
                showToast(
                    when (it.code) {
                        585 -> AppUtils.getStringRes(R.string.friend_add_limit_to_me)
                        else -> it.msg
                    }
                )
            })
            .onEach {
                showToast(R.string.friend_request_success_hint)
            }
            .launchRequest(viewModelScope)
    }

    /**
     * callBack gets the requested black value, not one read back from the server, and is called
     * only on success.
     */
    fun addOrRemoveBlack(black: Boolean, callBack: ((Boolean) -> Unit)?) {
        LiaobaApi.setBlack(userId, black)
            .handleRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
            .onEach {
                showToast(R.string.action_success_tips)
                callBack?.invoke(black)
            }
            .launchRequest(viewModelScope)
    }

    /**
     * Sends report type 4 with an empty path, reason code 0 and an empty description; bannedDevice
     * and bannedGather differ only in the type they send (2 and 10).
     */
    fun bannedBroadcast() {
        LiaobaApi.sendSuperReport(userId, 4, "", 0, "")
            .handleRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
            .onEach {
                showToast(R.string.action_success_tips)
            }
            .launchRequest(viewModelScope)
    }

    fun bannedDevice() {
        LiaobaApi.sendSuperReport(userId, 2, "", 0, "")
            .handleRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
            .onEach {
                showToast(R.string.action_success_tips)
            }
            .launchRequest(viewModelScope)
    }

    fun bannedGather() {
        LiaobaApi.sendSuperReport(userId, 10, "", 0, "")
            .handleRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
            .onEach {
                showToast(R.string.action_success_tips)
            }
            .launchRequest(viewModelScope)
    }

    /**
     * Same flow shape as warnUser, but reason is an Int code, passed as the report's reason code.
     */
    fun blockUser(media: MediaBean, reason: Int, reasonDes: String) {
        when {
            media.isVideo() -> {
                // This uses the same upload choice as warnUser, then sends report type 1 with the
                // reason.
                ApiCommon.uploadVideo(media.path, "user/banned/")
            }
            else -> {
                blockUserPathFlow(media)
            }
        }
            .flowOn(Dispatchers.IO)
            .flatMapConcat {
                LiaobaApi.sendSuperReport(userId, 1, it, reason, reasonDes)
                    .handleRequest(onError = { e -> onError(e) })
            }
            .handleRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
            .onEach {
                showToast(R.string.action_success_tips)
            }
            .launchRequest(viewModelScope)
    }

    /**
     * Only onLoading is given to handleRequest, so no local error handling is added, and success
     * runs only after the delete succeeds.
     */
    fun cancelFriend(success: () -> Unit) {
        LiaobaApi.deleteBuddy(userId)
            .handleRequest(onLoading = { setLoading(it) })
            .onEach {
                showToast(R.string.action_success_tips)

                // is_friend is set to 0 on the loaded User in place, without setValue, so this
                // step does not notify observers.
                val user = userDetailLiveData.value
                user?.run {
                    setIs_friend(0)
                }
                success.invoke()
            }
            .launchRequest(viewModelScope)
    }

    /**
     * Takes no userId; success is called only after the server accepts the delete.
     */
    fun clearRecords(success: () -> Unit) {
        LiaobaApi.deleteSpecialSeat()
            .handleRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
            .onEach {
                success.invoke()
            }
            .launchRequest(viewModelScope)
    }

    /**
     * Returns without a request when no user is loaded, the album is empty, position is -1, or the
     * entry's id is null or empty.
     */
    fun deleteImage(position: Int, success: () -> Unit) {
        val user = userLiveData.value ?: return
        if (!user.album_list.isNullOrEmpty() && position != -1) {
            val imageId = user.album_list[position].id ?: ""
            if (TextUtils.isEmpty(imageId)) {
                return
            }
            // The album owner id is the loaded user's user_id converted with toSafeInt, not the
            // userId field.
            LiaobaApi.deleteAlbum(imageId, user.user_id.toSafeInt())
                .handleRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
                .onEach {
                    // The entry is removed from the album list of the User held at that moment,
                    // without setting the LiveData again, only after the server confirms.
                    userDetailLiveData.value?.album_list?.removeAt(position)
                    success.invoke()
                }
                .launchRequest(viewModelScope)
        }
    }

    /**
     * Removes the EventBus registration made in init before the view model is released.
     */
    override fun onCleared() {
        if (EventBusHelper.isRegistered(this)) {
            EventBusHelper.unregister(this)
        }
        super.onCleared()
    }

    /**
     * Delivered on the main thread, so setValue is allowed; only an update with the same user_id
     * as the loaded user replaces it, and with nothing loaded the comparison is against null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecUserUpdateEvent(e: UserUpdateEvent) {
        if (e.user.user_id == userLiveData.value?.user_id) {
            userLiveData.setValue(e.user)
        }
    }

    /**
     * The User's isFavorite and userFavoriteLiveData are updated only after the request succeeds.
     */
    fun followUser(follow: Boolean) {
        LiaobaApi.follow(userId, follow)
            .handleRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
            .onEach {
                userDetailLiveData.value?.isFavorite = follow
                userFavoriteLiveData.setValue(follow)
            }
            .launchRequest(viewModelScope)
    }

    fun getBackpack() {
        LiaobaApi.getBackpackList(userId)
            .handleRequest()
            .onEach {
                val badgeList = ArrayList<BackPacket>()
                val mountList = ArrayList<BackPacket>()
                var headwearItem: BackPacket? = null
                var floatScreenItem: BackPacket? = null
                it.forEach { backPacketItem ->
                    when {
                        // Checks run in this order, so an item that is both a medal and a mount
                        // goes to badges; unused headwear or float screen items and all other
                        // kinds are dropped.
                        backPacketItem.isMedal() || backPacketItem.isVip() -> {
                            badgeList.add(backPacketItem)
                        }
                        backPacketItem.isMounts() -> {
                            mountList.add(backPacketItem)
                        }
                        // If several used headwear items arrive, the last one is kept; the same
                        // holds for float screen items.
                        backPacketItem.isHeadwear() && backPacketItem.isUsed() -> {
                            headwearItem = backPacketItem
                        }
                        backPacketItem.isFloatScreen() && backPacketItem.isUsed() -> {
                            floatScreenItem = backPacketItem
                        }
                    }
                }
                // All four fields are posted on each response, so empty lists and nulls replace
                // earlier values.
                this@UserDetailViewModel.badgeList.postValue(badgeList)
                this@UserDetailViewModel.mountList.postValue(mountList)
                this@UserDetailViewModel.headwearLiveData.postValue(headwearItem)
                this@UserDetailViewModel.floatScreenLiveData.postValue(floatScreenItem)
            }
            .launchRequest(viewModelScope)
    }

    //礼物墙
    fun getGiftWall(page: Int) {
        // The requested page number is passed through unchanged with the result.
        LiaobaApi.getHallList(userId, page)
            .handleRequest()
            .onEach {
                giftWallPage.postValue(PageData(page, it))
            }
            .launchRequest(viewModelScope)
    }

    /**
     * 用户信息与特殊关系合并：用户已注销或被封禁时清空特殊关系列表
     */
    private val mergeUserAndSpecialRelation: suspend (User, SpecialRelationInfo) -> Pair<User, SpecialRelationInfo> =
        { user, info ->
            if (!user.isDestroy) {
                // Example: for a user that is not destroyed, a closureTime of 0 keeps the list and
                // any positive value drops it.
                if (user.closureTime.toLong() > 0L) {
                    info.list = null
                }
            } else {
                info.list = null
            }
            Pair(user, info)
        }

    /**
     * 不处理错误
     */
    private val ignoreError: (ApiErrorException) -> Unit = { }

    /**
     * 错误信息转交给 [onError] 处理
     */
    private fun forwardError(): (ApiErrorException) -> Unit = { error ->
        onError(error)
    }

    /**
     * 删除密友位成功处理
     */
    private fun deleteCloseFriendSeatSuccess(onSuccess: () -> Unit): suspend (JsonElement) -> Unit = {
        onSuccess()
    }

    /**
     * 勋章排序成功处理
     */
    private fun sortMedalSuccess(callback: (Boolean) -> Unit): suspend (JsonElement) -> Unit = {
        callback(true)
    }

    /**
     * 勋章排序失败处理
     */
    private fun sortMedalFailure(callback: (Boolean) -> Unit): (ApiErrorException) -> Unit = {
        callback(false)
    }

    /**
     * 举报用户图片上传 Flow
     */
    private fun warnUserPathFlow(bean: MediaBean): Flow<String> = flow {
        // Emits the single path returned by uploadPhotoFile.
        emit(ApiCommon.uploadPhotoFile(bean.path, "user/banned/"))
    }

    /**
     * 屏蔽用户图片上传 Flow
     */
    private fun blockUserPathFlow(bean: MediaBean): Flow<String> = flow {
        // Same upload and folder as warnUserPathFlow.
        emit(ApiCommon.uploadPhotoFile(bean.path, "user/banned/"))
    }

    /**
     * 重置头像图片上传 Flow
     */
    private fun resetAvatarPathFlow(path: String): Flow<String> = flow {
        // Same photo upload, taking a raw path instead of a MediaBean.
        emit(ApiCommon.uploadPhotoFile(path, "user/banned/"))
    }

    /**
     * 加载名牌 SVGA，解析失败时发射 null
     */
    private fun nameplateSvgaFlow(data: NameplateLoadData?): Flow<NameplateLoadData?> = flow {
        // A null input is emitted as null without parsing.
        if (data == null) {
            emit(null)
            return@flow
        }
        // suspendCoroutine turns the SVGAParser callback into a suspending call that resumes with
        // data on success or null on failure.
        val loaded = suspendCoroutine<NameplateLoadData?> { continuation ->
            SVGAParser.shareParser().decodeFromURL(URL(data.svgaUrl), object : SVGAParser.ParseCompletion {
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    // Size and drawable are written onto the passed data object, and that same
                    // object is returned.
                    data.svgaWidth = svgaVideoEntity.videoSize.width.toInt()
                    data.svgaHeight = svgaVideoEntity.videoSize.height.toInt()
                    data.svgaDrawable = SVGADrawable(svgaVideoEntity)
                    continuation.resume(data)
                }

                override fun onError() {
                    // A parse failure emits null instead of raising an error.
                    continuation.resume(null)
                }
            })
        }
        emit(loaded)
    }

    /**
     * 名牌 SVGA 加载结果回调
     */
    private fun nameplateSvgaLoaded(
        callback: (Int, NameplateLoadData?) -> Unit,
        index: Int
    ): suspend (NameplateLoadData?) -> Unit = { data ->
        callback(index, data)
    }
}
