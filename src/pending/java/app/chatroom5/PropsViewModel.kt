package app.chatroom5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.flowRequest
import app.network.logErrors
import app.util2.AppUtils
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsDetailBean
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsUserBean
import com.lorvofen.liaoba.bean.group.BuffBean
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import kotlinx.coroutines.flow.onEach

class PropsViewModel : BaseViewModel() {
    /**
     * Empty until setShareTitle is called, so shares sent earlier carry an empty title.
     */
    private var shareTitle: String = ""
    private var shareCover: String = ""
    private val memberCount = MutableLiveData<Int>()
    private val propsList = MutableLiveData<List<AVChatRoomPropsDetailBean>>()
    private val selectedProp = MutableLiveData<AVChatRoomPropsDetailBean>()
    private val buff = MutableLiveData<BuffBean>()


    fun setShareTitle(title: String) {
        this.shareTitle = title
    }

    fun setShareCover(cover: String) {
        this.shareCover = cover
    }

    /** 分享给指定成员IM */
    fun shareToMembers(ids: List<String>) {
        // Loading stays on until the emitted count reaches ids.size.
        isLoading().setValue(true)
        // Group name and avatar come from preferences and are empty strings if never stored.
        val name = AppUtils.getString("av_chat_room_group_name", "")
        val avatar = AppUtils.getString("av_chat_room_group_avatar", "")
        // A single message instance is built once and sent to every id in the list.
        TIMManager.instance.sendCustomMessage(ids, GroupShareMessage(2, "", shareTitle, "", name, avatar))
            .flowRequest { isLoading().setValue(false) }
            .onEach { count ->
                // 全部发送完成后结束加载并提示
                if (count == ids.size) {
                    isLoading().setValue(false)
                    showToast(R.string.share_success)
                }
            }
            .logErrors(viewModelScope)
    }

    fun loadShareCover(success: (String) -> Unit) {

    }

    fun selectProp(success: (AVChatRoomPropsUserBean) -> Unit) {

    }

    fun selectBuff(success: (type: Int, bean: AVChatRoomPropsUserBean) -> Unit) {

    }

    fun getMemberCount() = memberCount

    fun getShareTitle() = shareTitle
    fun getPropsList() = propsList
    fun clearSelection() {}
    fun getSelectedProp() = selectedProp

    fun getBuff() = buff
}
