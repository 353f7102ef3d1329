package app.chatroom5

import androidx.collection.ArraySet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.FamilyService
import app.network.flowRequest
import app.network.lifecycleScope
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.group.GroupBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.onEach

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
        FamilyService.getMyGroupList(page, type)
            .flowRequest(onError = { onError(it) })
            .onEach { list ->
                // groups picked on an earlier load stay picked
                selectedGroups?.let { picked -> list.forEach { it.isSelected = picked.contains(it) } }
                groupPageLiveData.value = DataListBean(page, list)
            }.lifecycleScope(viewModelScope)
    }

    fun searchGroups(name: String, page: Int, checkedGroups: ArraySet<GroupBean>? = null) {
        
    }
}
