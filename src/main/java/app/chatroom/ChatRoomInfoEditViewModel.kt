/*
 * Backs a chat room settings screen: it dismisses a room, replaces its avatar, edits a typed info
 * field and saves encrypted content. Each method builds a request flow from ApiChatRoomImpl,
 * routes failures into errorMessage through flowRequest's handler, and reports success through
 * onEach into one LiveData. Each flow is then handed to logErrors with viewModelScope. The avatar
 * path is the longest: it checks the file, uploads the photo, saves the uploaded path on the room,
 * and only then publishes the full address.
 */
package app.chatroom

import androidx.lifecycle.viewModelScope
import api.ApiChatRoomImpl
import api.ApiCommon
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.net.exception.ResponseThrowable
import com.velrelin.libs.net.handler.ExceptionHandler
import com.velrelin.lite.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.MimeTypeChecker
import app.util2.StringFormatter

/**
 * All outputs are LiveData that the screen observes; one method call sets either errorMessage or
 * its own success field.
 */
class ChatRoomInfoEditViewModel : BaseViewModel() {
    val errorMessage = NullAllowedLiveData<String>()
    val avatarUrl = NullAllowedLiveData<Pair<Int, String>>()//first: edited type, second: new value
    val encryptedContent = NullAllowedLiveData<String>()
    val roomReward = NullAllowedLiveData<RoomRewardBean>()
    val dismissed = NullAllowedLiveData<String>()
    val successMessage = NullAllowedLiveData<String>()

    fun dismissRoom(roomId: String){
        ApiChatRoomImpl.dismissRoom(roomId)
            .flowRequest {
                // Codes 4018 and 4019 replace the server message with a local string before it is
                // shown; any other code keeps the server text.
                if (it.code ==4018){
                    it.msg = BaseApplication.getInstance().getString(R.string.chat_room_dismiss_limit)
                } else if(it.code ==4019){
                    it.msg = BaseApplication.getInstance().getString(R.string.room_trophy_less_100)
                }
                errorMessage.value = it.msg
            }.onEach {
                // The empty string carries no data; observers only react to the fact that the room
                // was dismissed.
                dismissed.value = ""
            }
            .logErrors(viewModelScope)

    }

    fun editAvatar(
        room_id: String,
        type: Int,
        path: String,
    ){
        // Only a GIF at 5 MB or more is rejected: the limit is 1024 * 1024 * 5 = 5,242,880 bytes,
        // so a GIF of exactly that size fails too.
        val picFlow = MimeTypeChecker.checkMimeType(path, LevelHelper.isSvip())
            .map {

                if(it.isGif && it.size >= 1024 * 1024 * 5){ //if is gif，check file size
                    throw ResponseThrowable("", StringFormatter.format(R.string.file_size_limit,"5M"))
                }
                ApiCommon.uploadPhotoBean("chatroomavatar/", it)
            }
            .transformLatest { url ->
                emitAll(ApiChatRoomImpl.uploadAvatar(room_id, type, url)
                    .catch { e ->
                        val apiException = ExceptionHandler.handleException(e)
                        // When errorData is present it is formatted as a time and shown in the
                        // hint; otherwise the plain message is used.
                        if (apiException.errorData.isNullOrEmpty()){
                            errorMessage.postValue(apiException.msg)
                        }else{
                            val date = DateFormatter.format(apiException.errorData, "yyyy-MM-dd HH:mm")
                            errorMessage.postValue(
                                StringFormatter.format(
                                    R.string.edit_info_error_hint_with_time,
                                    date
                                )
                            )
                        }
                    }.flatMapLatest {
                        // once the avatar is saved, pass on the uploaded path
                        flow { emit(url) }
                    })
            }.flowRequest {
                var message = AppUtils.getStringRes(R.string.action_failure_tips)
                // The server text is appended directly after the generic failure text, with no
                // separator.
                if (it.message.isNullOrEmpty() == false) {
                    message+= it.message
                }
                errorMessage.value = message
            }
            .onEach {
                // The relative upload path is turned into a full address, paired with the edited
                // type.
                avatarUrl.value = Pair(type, "https://cdn.example/" + it)
            }
        picFlow.logErrors(viewModelScope)
    }

    fun editInfo(
        room_id: String,
        type: Int,
        content: String,
    ) {
        ApiChatRoomImpl.updateRoomType(room_id, type, content)
            .flowRequest {
                if (it.errorData.isNullOrEmpty()){
                    errorMessage.value = it.msg
                }else{
                    val date = DateFormatter.format(it.errorData, "yyyy-MM-dd HH:mm")
                    errorMessage.value =
                        StringFormatter.format(R.string.edit_info_error_hint_with_time, date)
                }
            }.onEach {
                // Plain field edits reuse avatarUrl, so observers must branch on the type in the
                // pair's first value.
                avatarUrl.value = Pair(type, content)
            }
            .logErrors(viewModelScope)
    }

    fun encryptWithCost(
        room_id:String,
        type:Int,
        content:String
    ){
        ApiChatRoomImpl.updateRoomType(room_id, type, content).flowRequest {
            errorMessage.value = it.msg
        }.onEach {
            // The content sent in the request is echoed only after the update succeeds.
            encryptedContent.value = content
        }.logErrors(viewModelScope)
    }

}
