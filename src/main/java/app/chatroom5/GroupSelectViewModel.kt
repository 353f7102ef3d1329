/*
 * Holds a group-selection screen's state: pageIndex, which starts at 1, and keyword are mutable
 * fields, while groupListLiveData and loadingLiveData accept null values.
 */
package app.chatroom5

import app.livedata.NullAllowedLiveData
import com.lorvofen.liaoba.bean.group.GroupBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import org.json.JSONArray

class GroupSelectViewModel : BaseViewModel() {
    val groupListLiveData = NullAllowedLiveData<Pair<Int, List<GroupBean>>>()
    val loadingLiveData = NullAllowedLiveData<Boolean>()
    var pageIndex = 1
    var keyword = ""

    fun reloadPage(page: Int) {
    }

    fun checkGroupIds(idArr: JSONArray) {
        
    }
}
