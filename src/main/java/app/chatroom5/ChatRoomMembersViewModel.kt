package app.chatroom5

import app.livedata.NullAllowedLiveData
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.group.AVChatRoomBlackMemBean
import com.lorvofen.liaoba.bean.group.AVChatRoomOnlineDetailBean
import com.velrelin.libs.base.viewmodel.BaseViewModel

class ChatRoomMembersViewModel : BaseViewModel() {
    /**
     * Starts at 0 while the loaders default to page 1; only setPageIndex changes it.
     */
    private var pageIndex: Int = 0
    /**
     * Nullable because setKeyword accepts null. The loaders take their own non-null keyword
     * argument instead.
     */
    private var keyword: String? = ""


    /**
     * Paged results and flat member lists are held in separate holders, so each must be updated on
     * its own.
     */
    private val onlineMembers = NullAllowedLiveData<PageData<ChatRoomOnlineMember>>()
    private val onlineMemberList = NullAllowedLiveData<List<ChatRoomOnlineMember>>()
    private val blackMembers = NullAllowedLiveData<PageData<AVChatRoomBlackMemBean>>()
    private val blackMemberList = NullAllowedLiveData<List<AVChatRoomBlackMemBean>>()
    /**
     * Same shape as muteMember's (type, userId, isMute) arguments: Int, String, Boolean.
     */
    private val kickResult = NullAllowedLiveData<Triple<Int, String, Boolean>>()
    private val muteResult = NullAllowedLiveData<Triple<Int, String, Boolean>>()
    private val memberDetail = NullAllowedLiveData<AVChatRoomOnlineDetailBean>()


    fun loadOnlineMembers(page: Int = 1, keyword: String = "") {

    }

    fun loadBlackMembers(page: Int = 1, keyword: String = "") {

    }

    fun muteMember(type: Int, userId: String, isMute: Boolean) {}

    fun kickMember(type: Int, bean: AVChatRoomBlackMemBean, isBlack: Boolean) {

    }

    fun refreshMembers(page: Int = 1, keyword: String = "") {}

    fun getOnlineMembers() = onlineMembers

    fun getOnlineMemberList() = onlineMemberList

    fun getMuteResult() = muteResult

    fun getKickResult() = kickResult

    fun getPageIndex() = pageIndex

    fun getBlackMembers() = blackMembers

    fun getBlackMemberList() = blackMemberList

    fun setKeyword(k: String?) {
        this.keyword = k
    }


    fun setPageIndex(p: Int) {
        this.pageIndex = p
    }

}
