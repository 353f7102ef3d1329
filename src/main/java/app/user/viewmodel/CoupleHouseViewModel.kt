/*
 * Backs a couple's house screen. It loads the couple's detail, bless and love user lists, and
 * bless messages through LiaobaApi request flows started in viewModelScope, then posts the results
 * into LiveData for the view to observe. setCoupleIdValue must be called first: the detail,
 * message and send-bless calls do nothing while coupleId is 0. A successful detail load fills the
 * titles, background and ring list, then restarts an elapsed counter that ticks once a second. As
 * the SVGA parse callback it posts drawables and gathers the entities' SoundPools, which onCleared
 * releases.
 */
package app.user.viewmodel

import android.graphics.drawable.Drawable
import android.media.SoundPool
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.chatroom.dispatch.ResultBuffer
import app.util2.AppUtils
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launchAsync
import com.opensource.svgaplayer.SVGADrawable
import app.users.LevelHelper
import app.util.IdUtils
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.mine.BlessMessageBean
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.lorvofen.liaoba.bean.mine.CoupleDetailBean
import com.lorvofen.liaoba.bean.mine.CpRingsRankBean
import com.lorvofen.liaoba.bean.mine.RingPropBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.velrelin.lite.R
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.net.exception.ApiErrorException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import upload.UploadManager

/**
 * Implements SVGAParser.ParseCompletion so an instance can be handed to an SVGAParser as the
 * callback that receives parsed animations in onComplete.
 */
class CoupleHouseViewModel : BaseViewModel(), SVGAParser.ParseCompletion {

    /**
     * Starts as the bare string resource, and loadCoupleDetail replaces it with the count
     * appended, e.g. a blessValue of 12 gives the blessing string followed by "(12)".
     */
    val blessingTitle = MutableLiveData(AppUtils.getStringRes(R.string.blessing))
    val commentTitle = MutableLiveData(AppUtils.getStringRes(R.string.comment))

    val loveTitle = MutableLiveData(AppUtils.getStringRes(R.string.love))

    /**
     * Holds "0" until a detail response with cpInfo posts the real value.
     */
    val cpLove = MutableLiveData("0")

    val visitorsText = MutableLiveData(AppUtils.getStringRes(R.string.user_had_look_me))

    val backgroundUrl = MutableLiveData<String>()

    val coupleDetail = MutableLiveData<CoupleDetailBean>()

    val selectedRing = MutableLiveData<RingPropBean>()

    /**
     * Each lazy LiveData is built by its private initializer object on first access.
     */
    val ringPropList by lazy(RingPropListInit)

    val themeLive by lazy(ThemeLiveDataInit)

    val errorFlag = MutableLiveData<Boolean>()
    val timerSeconds = MutableLiveData<Long>()
    val blessUserPager by lazy(BlessUserPageInit)
    val loveUserPager by lazy(LoveUserPageInit)

    val blessMsgPager by lazy(BlessMsgPageInit)

    val blessUserItem by lazy(BlessUserItemInit)
    val blessMsgItem by lazy(BlessMsgItemInit)

    val effectDrawablePager by lazy(EffectDrawablePageInit)
    /**
     * A single dynamic entity that is passed to every SVGADrawable built in onComplete.
     */
    private val svgaCallback = SVGADynamicEntity()
    /**
     * Entries can be null when the reflected field is not a SoundPool, so releaseSoundPools
     * null-checks each one.
     */
    private val soundPools = arrayListOf<SoundPool?>()

    /**
     * 0 means "not set"; several loaders check it and return without any request.
     */
    private var coupleId: Int = 0

    private var effectRunning: Boolean = false
    private var bigEffectPlayer: ResultBuffer<BigEffect>? = null
    private var timerJob: Job? = null

    /**
     * The load listener is cleared before release, and the list is emptied so that a second call
     * does not release the same pools again.
     */
    fun releaseSoundPools() {
        for (soundPool in soundPools) {
            soundPool?.let {
                it.setOnLoadCompleteListener(null)
                it.release()
            }
        }
        soundPools.clear()
    }

    fun setCoupleIdValue(id: Int) {
        coupleId = id
    }

    fun getCoupleIdValue(): Int = coupleId

    /**
     * Posts start at once, then adds 1 after each 1000 ms delay, so start = 100 gives 100, then
     * about 101 a second later, and so on.
     */
    fun startTimer(start: Long) {
        var sec = start
        timerSeconds.postValue(sec)
        // The loop never ends on its own and stops when a new timer starts or viewModelScope is
        // cancelled. It runs off the main thread, so it uses postValue.
        timerJob?.cancel()
        timerJob = viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                delay(1000L)
                sec += 1
                timerSeconds.postValue(sec)
            }
        }
    }

    /**
     * Padding applies only to page 1. For example, 5 results get 3 empty BlessUser placeholders to
     * reach 8, while 8 or more results and later pages are posted unchanged.
     */
    fun loadBlessList(pageNo: Int, userType: Int) {
        LiaobaApi.getBlessList(userType, pageNo).flowRequest(onError = { onError(it) }).onEach { t ->
            val blessUserList = t.toMutableList()
            //解决第一页未满问题
            if (pageNo == 1 && blessUserList.size < 8) {
                repeat((8 - blessUserList.size)) {
                    blessUserList.add(BlessUser())
                }
            }
            blessUserPager.postValue(PageData(pageNo, blessUserList))
        }.launchAsync(viewModelScope)
    }

    /**
     * The page number goes with the list in PageData so the observer can tell which page arrived.
     */
    fun loadLoveList(pageNo: Int) {
        LiaobaApi.getLoveList(pageNo).flowRequest(onError = { onError(it) }).onEach { t ->
            loveUserPager.postValue(PageData(pageNo, t))
        }.launchAsync(viewModelScope)
    }

    /**
     * Returns without a request and without posting anything while coupleId is 0.
     */
    fun loadBlessMsgList(pageNo: Int) {
        if (coupleId == 0) return
        LiaobaApi.getBlessMessages(coupleId, pageNo).flowRequest(onError = { onError(it) }).onEach { t ->
            blessMsgPager.postValue(PageData(pageNo, t))
        }.launchAsync(viewModelScope)
    }

    /**
     * Unlike the other loaders, a failure here sets errorFlag and does not call onError.
     */
    fun loadCoupleDetail() {
        if (coupleId == 0) return
        LiaobaApi.getCoupleDetail(coupleId).flowRequest(
                onError = {
                    errorFlag.postValue(true)
                }).onEach { t ->
            coupleDetail.postValue(t)
            // Posted before the cpInfo check, so the ring list is updated even when cpInfo is
            // null.
            ringPropList.postValue(t.ringInfo)

            // When cpInfo is null the titles, background and timer keep their current values.
            t.cpInfo?.let { cpInfo ->
                blessingTitle.postValue(String.format("%s(%s)",
                        AppUtils.getStringRes(R.string.blessing),
                        cpInfo.blessValue))

                commentTitle.postValue(String.format("%s(%s)",
                        AppUtils.getStringRes(R.string.comment),
                        cpInfo.commentValue))

                loveTitle.postValue(cpInfo.value)

                visitorsText.postValue(cpInfo.visitorsValue.toString())

                cpLove.postValue(cpInfo.cpLove)

                // Uses cpInfo.backgroundUrl when it is non-empty, otherwise the first entry of
                // backgroundList. If both are missing or empty, backgroundUrl is left unchanged.
                if (cpInfo.backgroundUrl.isNullOrEmpty().not()) {
                    backgroundUrl.postValue(cpInfo.backgroundUrl)
                } else {
                    t.backgroundList?.let { imageList ->
                        if (imageList.isNotEmpty()) {
                            backgroundUrl.postValue(imageList[0])
                        }
                    }
                }

                val currentTs = LevelHelper.getCurrentTime()
                // createTime must be present here, because the !! throws on null.
                val startTs = IdUtils.parseTime(cpInfo.createTime!!)

                // Each detail reload restarts the counter from the new difference, since
                // startTimer cancels the previous job.
                startTimer(currentTs - startTs)
            }
        }.launchAsync(viewModelScope)
    }

    /**
     * The rank list goes to the caller's callback instead of a LiveData, and the loading state is
     * toggled around the request.
     */
    fun loadCpRings(success: (List<CpRingsRankBean>) -> Unit) {
        LiaobaApi.getCpRingsRank().flowRequest(onLoading = { setLoading(it) }, onError = {
                    onError(it)
                }).onEach { success(it) }.launchAsync(viewModelScope)
    }

    /**
     * themeLive receives the same theme string, and only after the request succeeds.
     */
    fun updateCoupleHouseTheme(theme: String) {
        LiaobaApi.uploadSpecialBackground(theme).flowRequest(onLoading = { setLoading(it) }, onError = {
            onError(it)
        }).onEach {
            themeLive.postValue(theme)
        }.launchAsync(viewModelScope)
    }

    /**
     * Turns the callback-based image upload into a flow that runs on IO. The resulting URL is then
     * sent to uploadSpecialBackground, and on success themeLive receives that URL. An upload
     * failure or an empty URL raises ApiErrorException, which reaches the onError handler given to
     * flowRequest.
     */
    fun uploadCustomTheme(path: String) {
        flow {
            // suspendCoroutine allows the continuation to be resumed once, and each callback
            // branch below resumes it exactly once.
            emit(suspendCoroutine<String> { continuation ->
                BaseApplication.getInstance().obtainImManager()
                        .uploadImageOrGif(path, "user/cp_home_theme/", false, object : UploadManager.UploadCallback {
                            override fun onFailure(error: String?) {
                                continuation.resumeWithException(ApiErrorException("upload fail"))
                            }

                            override fun onSuccess(url: String, objectKey: String?) {
                                if (url.isEmpty()) {
                                    continuation.resumeWithException(ApiErrorException("upload fail"))
                                } else {
                                    continuation.resume(url)
                                }
                            }
                        })
            })
        }.flowOn(Dispatchers.IO).flatMapLatest { upUrl ->
            LiaobaApi.uploadSpecialBackground(upUrl).onEach { themeLive.postValue(upUrl) }
        }.flowRequest(onLoading = { setLoading(it) }, onError = {
            onError(it)
        }).launchAsync(viewModelScope)
    }

    /**
     * propId is parsed to the numeric id the API takes, and the bean itself is posted only after
     * the server accepts it.
     */
    fun wearRing(prop: RingPropBean) {
        LiaobaApi.useCpRing(IdUtils.parseId(prop.propId)).flowRequest(onLoading = { setLoading(it) }, onError = {
            onError(it)
        }).onEach {
            selectedRing.postValue(prop)
        }.launchAsync(viewModelScope)

    }

    /**
     * An empty id returns without a request, and the callback receives the original string id, not
     * the parsed one.
     */
    fun blessOperation(id: String, operation: Int, success: (String) -> Unit) {
        if (id.isEmpty()) return
        val parsedId = IdUtils.parseId(id)
        LiaobaApi.operateBlessMessage(parsedId, operation)
                .flowRequest(onLoading = { setLoading(it) }, onError = { onError(it) }).onEach {
            success(id)
        }.launchAsync(viewModelScope)
    }

    /**
     * Does nothing when coupleId is 0 or the text is empty. On success the callback gets the
     * response value and then a success toast is shown.
     */
    fun sendBless(bless: String, success: (String) -> Unit) {
        if (coupleId == 0 || bless.isEmpty()) return
        LiaobaApi.sendBlessMessage(coupleId, bless)
                .flowRequest(onLoading = { setLoading(it) }, onError = { onError(it) }).onEach {
            success(it)
            showToast(R.string.errcode_success)
        }.launchAsync(viewModelScope)
    }

    /**
     * Posts a drawable built with the shared dynamic entity, then looks up a field named
     * "soundPool" among the fields the entity's own runtime class declares. It makes that field
     * accessible and keeps its value so releaseSoundPools can free it later.
     */
    override fun onComplete(videoItem: SVGAVideoEntity) {
        effectDrawablePager.postValue(SVGADrawable(videoItem, svgaCallback))
        val declaredFields = videoItem.javaClass.declaredFields
        try {
            declaredFields.forEach { field ->
                field.takeIf { it.name == "soundPool" }?.run {
                    isAccessible = true
                    soundPools.add(get(videoItem) as? SoundPool)
                }
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Disables and clears the effect buffer and releases the sound pools before the base class
     * finishes clearing.
     */
    override fun onCleared() {
        bigEffectPlayer?.setEnabled(false)
        bigEffectPlayer?.clear()
        effectRunning = false
        releaseSoundPools()
        super.onCleared()
    }

    /**
     * This no-argument override is separate from the onError(it) calls that the request handlers
     * make, and it only resets the effect flag and flushes the buffer.
     */
    override fun onError() {
        effectRunning = false
        bigEffectPlayer?.flush()
    }

    /**
     * Each initializer object returns a new, empty LiveData when the lazy delegate first calls it.
     */
    private object EffectDrawablePageInit : () -> NullAllowedLiveData<Drawable> {
        override fun invoke(): NullAllowedLiveData<Drawable> = NullAllowedLiveData()
    }

    private object ThemeLiveDataInit : () -> MutableLiveData<String> {
        override fun invoke(): MutableLiveData<String> = MutableLiveData()
    }

    private object BlessUserPageInit : () -> NullAllowedLiveData<PageData<BlessUser>> {
        override fun invoke(): NullAllowedLiveData<PageData<BlessUser>> = NullAllowedLiveData()
    }

    private object LoveUserPageInit : () -> NullAllowedLiveData<PageData<BlessUser>> {
        override fun invoke(): NullAllowedLiveData<PageData<BlessUser>> = NullAllowedLiveData()
    }

    private object BlessMsgPageInit : () -> NullAllowedLiveData<PageData<BlessMessageBean>> {
        override fun invoke(): NullAllowedLiveData<PageData<BlessMessageBean>> = NullAllowedLiveData()
    }

    private object BlessUserItemInit : () -> NullAllowedLiveData<BlessUser> {
        override fun invoke(): NullAllowedLiveData<BlessUser> = NullAllowedLiveData()
    }

    private object BlessMsgItemInit : () -> NullAllowedLiveData<BlessMessageBean> {
        override fun invoke(): NullAllowedLiveData<BlessMessageBean> = NullAllowedLiveData()
    }

    private object RingPropListInit : () -> MutableLiveData<List<RingPropBean>> {
        override fun invoke(): MutableLiveData<List<RingPropBean>> = MutableLiveData()
    }

}
