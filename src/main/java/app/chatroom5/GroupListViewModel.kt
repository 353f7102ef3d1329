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

    /** Back to the list of the user's groups (0), with the recommended groups its empty view offers. */
    fun reset() {
        countLiveData.value = 0
        FamilyService.getRecommendGroupList(1)
            .flowRequest(onError = { onError(it) })
            .onEach { groupListLiveData.value = it }
            .lifecycleScope(viewModelScope)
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

    /** The user's groups whose name holds the keyword, shown instead of the list (1); an empty keyword shows the list again. */
    fun searchGroups(name: String, page: Int, checkedGroups: ArraySet<GroupBean>? = null) {
        countLiveData.value = if (name.isEmpty()) 0 else 1
        if (name.isEmpty()) return
        FamilyService.getMyGroupList(page, 0, name)
            .flowRequest(onError = { onError(it) })
            .onEach { list ->
                checkedGroups?.let { picked -> list.forEach { it.isSelected = picked.contains(it) } }
                groupSearchLiveData.value = DataListBean(page, list)
            }.lifecycleScope(viewModelScope)
    }
}
