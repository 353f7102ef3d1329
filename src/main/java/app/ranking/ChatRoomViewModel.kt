/*
 * Exposes a lazily created LiveData holding a chat room list for observers, plus a loading method
 * that takes a category, family and page number.
 */
package app.ranking

import androidx.lifecycle.MutableLiveData
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.DataListBean
import com.velrelin.libs.base.viewmodel.BaseViewModel

class ChatRoomViewModel : BaseViewModel() {

    val chatRoomList: MutableLiveData<DataListBean<ChatRoom>> by lazy {
        MutableLiveData<DataListBean<ChatRoom>>()
    }

    fun loadChatRooms(category: Int, family: String = "", page: Int = 1) {
        // Currently a no-op.
    }
}
