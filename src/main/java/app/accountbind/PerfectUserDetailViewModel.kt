/*
 * Saves edits to the signed-in user's profile, with one method per field plus setUserInfo for a
 * full submit. Most methods send the value with a numeric field code through changeUserInfo and
 * wrap the call in flowRequest, which gets the loading and error callbacks. On success, onEach
 * runs the side effects, and logErrors starts the chain in viewModelScope. Avatar, birthday,
 * gender, nickname and sign patch the cached user, re-cache it and post a UserUpdateEvent. Country
 * and province instead fetch the user center again and post that result. Avatar and nickname
 * changes are also pushed to the IM profile.
 */
package app.accountbind

import androidx.lifecycle.viewModelScope
import api.ApiCommon
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import toast.ToastUtils
import app.users.EventBusHelper
import app.users.LevelHelper
import app.users.UserCache
import app.util.parseId
import app.util2.MimeTypeChecker
import app.util2.StringFormatter
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.bean.CountryState
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.net.exception.ApiErrorException
import com.velrelin.lite.R
import com.velrelin.lite.event.UserUpdateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PerfectUserDetailViewModel : BaseViewModel() {

    /**
     * The chain checks the local file, uploads it and then sends the returned relative path with
     * code "1". The IM profile, the cache and onSuccess get the full URL, which is built into the
     * outer avatar variable so that onEach can read it.
     */
    fun setAvatarByPath(path: String, onSuccess: (String) -> Unit) {
        //后台请求时，只需要相对路径，头像链接是基础链接
        var avatar = ""
        MimeTypeChecker.checkMimeType(path, LevelHelper.isSvip())
            .map { bean ->
                if (bean.isGif) {
                    // Only GIFs are size-checked here, with a limit of 5 * 1024 * 1024 = 5,242,880
                    // bytes. Because the test is >=, a GIF of exactly that size is also rejected,
                    // and the throw ends the chain before any upload.
                    if (bean.size >= 5 * 1024 * 1024) {
                        throw ApiErrorException(StringFormatter.format(R.string.file_size_limit, "5M"))
                    }
                }
                // flowOn(Dispatchers.IO) below moves this upload and the check above onto the IO
                // dispatcher.
                ApiCommon.uploadPhotoBean("user/avatar/", bean)
            }
            .flowOn(Dispatchers.IO)
            .flatMapLatest {
                // For example, an upload result of user/avatar/a.jpg is stored as the prefix plus
                // that path, while the server still receives only user/avatar/a.jpg.
                avatar = "https://img.photohost.example/" + it
                LiaobaApi.changeUserInfo("1", it)
            }
            .flowRequest(
                onLoading = {
                    setLoading(it)
                },
                onError = {
                    ToastUtils.log(
                        "PRETTYLOGGER",
                        " avatar Exception = $it"
                    )
                    onError(it)
                })
            .onEach {
                //icon更新成功后，先调用im接口更新用户信息，再更新本地缓存
                ToastUtils.log("PRETTYLOGGER", " avatar = $it")
                // Only the avatar is passed to the IM profile; the nickname argument is null. As
                // the comment above says, this happens before the local cache is touched.
                TIMManager.getInstanceLazy().updateSelfProfile(null, avatar)
                UserCache.setAvatar(avatar)
                // When no user is cached, only the separate avatar entry is updated and no
                // UserUpdateEvent is posted.
                UserCache.getCachedUser()?.apply {
                    this.avatar = avatar
                    UserCache.cacheUserInfo(this)
                    EventBusHelper.post(UserUpdateEvent(this))
                }
                onSuccess(avatar)
                showToast(R.string.user_info_edit_success)
            }
            .logErrors(viewModelScope)
    }

    /**
     * Sends the birthday string unchanged with code "6". The base onError runs first, then the
     * caller's error callback, which defaults to doing nothing.
     */
    fun setBirthday (birthday: String,error: (e: ApiErrorException) -> Unit = {},onSuccess: (String) -> Unit={}) {
        LiaobaApi.changeUserInfo("6", birthday)
            .flowRequest(
                onLoading = {
                    setLoading(it)
                },
                onError = {
                    onError(it)
                    error(it)
                },
            )
            .onEach {
                // onSuccess runs before the cached user is patched, so a caller reading the cache
                // inside it still sees the old birthday.
                onSuccess(birthday)
                UserCache.getCachedUser()?.let { user ->
                    user.birthday = birthday
                    UserCache.cacheUserInfo(user)
                    EventBusHelper.post(UserUpdateEvent(user))
                }
                showToast(R.string.user_info_edit_success)
            }
            .logErrors(viewModelScope)

    }

    /**
     * Sends only the country id with code "3". The cache is not patched here; the event carries
     * the user object returned by getUserCenter.
     */
    fun setCountry(country: CountryBean, error: ((e: ApiErrorException) -> Unit)?, onSuccess: ((CountryBean) -> Unit)?) {
        val id = country.id

        LiaobaApi.changeUserInfo("3", id)
            .flatMapLatest {
                // The success toast shows as soon as the change call emits, so it appears even if
                // the user-center fetch that follows fails.
                showToast(R.string.user_info_edit_success)
                LiaobaApi.getUserCenter()
            }
            .flowRequest(
                onLoading = {
                    setLoading(it)
                },
                onError = {
                    onError(it)
                    error?.invoke(it)
                }
            )
            .onEach {
                onSuccess?.invoke(country)
                EventBusHelper.post(UserUpdateEvent(it))

            }
            .logErrors(viewModelScope)
    }

    /**
     * Code "4". The gender is stored twice: as an Int under "user_sex", and as a string on the
     * cached user, so 2 becomes "2".
     */
    fun setGender(gender :Int, error: (e: ApiErrorException) -> Unit, onSuccess: (Int) -> Unit) {


        LiaobaApi.changeUserInfo("4", gender)
            .flowRequest(
                onLoading = {
                    setLoading(it)
                },
                onError = {
                    onError(it)
                    error(it)
                }
            )
            .onEach {
                onSuccess(gender)
                UserCache.putInt("user_sex", gender)
                UserCache.getCachedUser()?.let { user ->
                    user.sex = gender.toString()
                    UserCache.cacheUserInfo(user)
                    EventBusHelper.post(UserUpdateEvent(user))
                }
                showToast(R.string.user_info_edit_success)
            }
            .logErrors(viewModelScope)

    }

    fun setNickName(nickName: String?,error: (e: ApiErrorException) -> Unit = {},onSuccess: (String) -> Unit={}) {
        // A null nickname sends no request and calls neither callback.
        if (nickName != null) {
            LiaobaApi.changeUserInfo("2", nickName)
                .flowRequest(
                    onLoading = {
                        setLoading(it)
                    },
                    onError = {
                        onError(it)
                        error(it)
                    }
                )
                .onEach {
                    // The IM profile gets the nickname with a null avatar, before onSuccess and
                    // before the local cache update.
                    TIMManager.getInstanceLazy().updateSelfProfile(nickName, null)

                    onSuccess(nickName)
                    UserCache.setUserName(nickName)
                    UserCache.getCachedUser()?.let { user ->
                        user.nickname = nickName
                        UserCache.cacheUserInfo(user)
                        EventBusHelper.post(UserUpdateEvent(user))
                    }
                    showToast(R.string.user_info_edit_success)
                }
                .logErrors(viewModelScope)
        }
    }

    /**
     * Code "5". This follows the same refetch-then-post pattern as setCountry, including the early
     * toast.
     */
    fun setProvince(provinceId: Int, error: (e: ApiErrorException) -> Unit = {},onSuccess: (Int) -> Unit={}) {
        LiaobaApi.changeUserInfo("5", provinceId)
            .flatMapLatest {
                showToast(R.string.user_info_edit_success)
                LiaobaApi.getUserCenter()
            }
            .flowRequest(
                onLoading = {
                    setLoading(it)
                },
                onError = {
                    onError(it)
                    error(it)
                }
            )
            .onEach {
                onSuccess(provinceId)
                EventBusHelper.post(UserUpdateEvent(it))
            }
            .logErrors(viewModelScope)
    }

    fun setSign(sign: String,error: (e: ApiErrorException) -> Unit = {},onSuccess: (String) -> Unit={}
    ) {
        // Code "8". The sign is sent as given, even when it is empty.
        LiaobaApi.changeUserInfo("8", sign)
            .flowRequest(
                onLoading = {
                    setLoading(it)
                },
                onError = {
                    onError(it)
                    error(it)
                }
            )
            .onEach {
                onSuccess(sign)
                UserCache.getCachedUser()?.let { user ->
                    user.sign = sign
                    UserCache.cacheUserInfo(user)
                    EventBusHelper.post(UserUpdateEvent(user))
                }
                showToast(R.string.user_info_edit_success)
            }
            .logErrors(viewModelScope)
    }

    /**
     * Submits every field in one setNewUserInfo call. An avatar equal to the cached one is treated
     * as an existing URL and reused without uploading; any other value is treated as a local file
     * and uploaded first.
     */
    fun setUserInfo(
        avatar: String,
        nickName: String,
        gender: Int,
        location: CountryBean?,
        language: CountryState?
    ) {

        if (avatar == UserCache.getAvatar()) {
            // Strips the image host so the server gets the relative path. replace removes every
            // occurrence of the host, not only a leading one.
            val aa = avatar.replace("https://img.photohost.example/","")
            LiaobaApi.setNewUserInfo(
                aa,
                nickName,
                gender,
                location?.id.parseId(),
                language?.id.parseId()
            ).flatMapLatest {
                TIMManager.getInstanceLazy()
                    .updateSelfProfile(nickName, avatar)

                // In this branch loadingState turns true once setNewUserInfo emits, before the
                // user center is fetched. No onLoading is given here, so setLoading is not driven.
                loadingState.postValue(true)
                LiaobaApi.getUserCenter()
            }
                .flowRequest(onError = {
                    onError(it)
                    loadingState.value = false
                })
                .onEach {
                    EventBusHelper.post(UserUpdateEvent(it))
                }
                .logErrors(viewModelScope)
        } else {
            // The upload runs inside flow, so it starts only when the chain is collected. Its
            // result is used as the full URL for IM and stripped before it is sent to the server.
            flow {
                emit(ApiCommon.uploadPhotoFile(avatar, "user/avatar/"))
            }.flatMapLatest {

                TIMManager.getInstanceLazy().updateSelfProfile(nickName, it)
                val b = it.replace("https://img.photohost.example/","")
                LiaobaApi.setNewUserInfo(
                    b,
                    nickName,
                    gender,
                    location?.id.parseId(),
                    language?.id.parseId()
                )
            }.flatMapLatest {
                LiaobaApi.getUserCenter()
            }
                .flowRequest(
                    onLoading = {
                        setLoading(it)
                    },
                    onError = {
                        onError(it)
                        loadingState.value = false
                    },
                )
                .onEach {
                    // Here loadingState turns true only after the refetch succeeds. In both
                    // branches an error sets it back to false.
                    loadingState.value = true
                    EventBusHelper.post(UserUpdateEvent(it))
                }
                .logErrors(viewModelScope)
        }
    }

    /**
     * Starts false. It is set true when a setUserInfo submit succeeds and false when one fails;
     * the single-field methods never change it.
     */
    val loadingState = NullAllowedLiveData(false)

}
