/*
 * Holds form state and request flows for a recommended-group list and for creating or editing a
 * group. loadGroups posts one page of recommended groups to groupList. onCreateGroup reads name,
 * introduction and avatar from LiveData and turns the avatar into a URL. It then updates the
 * loaded group or creates a new one, depending on hasLoaded and group. An edit reports through
 * resultLiveData, and a create reports through stringEventA or stringEventB.
 */
package app.broadcast

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiCommon
import api.FamilyService
import app.network.flowRequest
import app.network.lifecycleScope
import app.livedata.NullAllowedLiveData
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.group.GroupBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class GroupViewModel : BaseViewModel() {

    val groupList by lazy { MutableLiveData<DataListBean<GroupBean>>() }

    val groupListCache by lazy { MutableLiveData<DataListBean<GroupBean>>() }

    val count = MutableLiveData<Int>(0)

    fun onClear() {

    }

    /**
     * Each success posts only that page, tagged with its number, and no merging happens here. An
     * error goes to onError and posts nothing, so groupList keeps its last value.
     */
    fun loadGroups(page: Int = 1, refresh: Boolean = false) {
        FamilyService.getRecommendGroupList(page)
            .flowRequest(onError = { onError(it) })
            .onEach { groupList.value = DataListBean(page, it) }
            .lifecycleScope(viewModelScope)
    }

    /**
     * Both this flag and group must be set before onCreateGroup is called to get an update instead
     * of a create.
     */
    var hasLoaded = false

    var group: GroupBean? = null

    fun handleKey(key: String, value: Int) {

    }


    val createGroupName by lazy {
        MutableLiveData<String>("")
    }

    /**
     * The avatar for onCreateGroup: an http URL is used as is, and any other value is treated as a
     * local path to upload.
     */
    val stringLiveDataB by lazy {
        MutableLiveData<String>("")
    }

    val createGroupIntroduction by lazy {
        MutableLiveData<String>("")
    }



    val resultLiveData by lazy {
        MutableLiveData<Pair<Int,Intent>>(Pair(0, Intent()))
    }


    val stringEvent by lazy {
        NullAllowedLiveData<String>()
    }

    val intEvent by lazy {
        NullAllowedLiveData<Int>()
    }

    /** The id of the group just created ("" when the server gave none). */
    val stringEventA by lazy {
        NullAllowedLiveData<String>()
    }

    /** The server refused to create the group (code 549). */
    val stringEventB by lazy {
        NullAllowedLiveData<String>()
    }

    fun onCreateGroup() {
        val name = createGroupName.value ?: ""
        val introduction = createGroupIntroduction.value ?: ""
        val avatar = stringLiveDataB.value ?: ""
        // An avatar that is already hosted (the edited group's own) needs no new upload.
        val avatarFlow = flow {
            // The upload's returned key gets the image host prefixed, and an empty key gives ""
            // instead of a bare host URL.
            emit(if (avatar.startsWith("http")) avatar else ApiCommon.uploadPhotoFile(avatar, "guild/image/")
                .let { if (TextUtils.isEmpty(it)) "" else "https://image.example/$it" })
        }.flowOn(Dispatchers.IO)
        // Copied to a local val so the non-null smart cast holds inside the flow lambda.
        val g = group
        if (hasLoaded && g != null) {
            // map { url } replaces the update response with the avatar URL, so the result Intent's
            // face_url is the final URL.
            avatarFlow.flatMapLatest { url -> FamilyService.updateGroupInfo(g.groupId, name, introduction, url).map { url } }
                .flowRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
                .onEach { url ->
                    resultLiveData.value = Pair(200, Intent().putExtra("name", name)
                        .putExtra("introduction", introduction).putExtra("face_url", url))
                }.lifecycleScope(viewModelScope)
        } else {
            avatarFlow.flatMapLatest { url -> FamilyService.createGroupChat(name, introduction, url) }
                .flowRequest(onLoading = { setLoading(it) }, onError = {
                    if (it.code == 549) stringEventB.value = it.msg else onError(it)
                })
                .onEach { stringEventA.value = it.group_chat_id ?: "" }
                .lifecycleScope(viewModelScope)
        }
    }
}
