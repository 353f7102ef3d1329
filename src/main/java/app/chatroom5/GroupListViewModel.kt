package app.chatroom5

import androidx.collection.ArraySet
import androidx.lifecycle.MutableLiveData
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.group.GroupBean
import com.velrelin.libs.base.viewmodel.BaseViewModel

class GroupListViewModel : BaseViewModel() {
    val groupPageLiveData = MutableLiveData<DataListBean<GroupBean>>()
    val groupListLiveData = MutableLiveData<List<GroupBean>>()
    /**
     * Created on first access only.
     */
    val groupSearchLiveData by lazy { MutableLiveData<DataListBean<GroupBean>>() }
    /**
     * Starts at 0.
     */
    val countLiveData = MutableLiveData(0)

    fun reset() {
        
    }

    /**
     * page defaults to 1, and checkedGroups may be null.
     */
    fun loadGroups(page: Int = 1, type: Int, selectedGroups: ArraySet<GroupBean>? = null) {
        
    }

    fun searchGroups(name: String, page: Int, checkedGroups: ArraySet<GroupBean>? = null) {
        
    }
}
