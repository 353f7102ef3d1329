package app.broadcast

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.livedata.NullAllowedLiveData
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.group.GroupBean
import com.velrelin.libs.base.viewmodel.BaseViewModel

class GroupViewModel : BaseViewModel() {

    val groupList by lazy { MutableLiveData<DataListBean<GroupBean>>() }

    val groupListCache by lazy { MutableLiveData<DataListBean<GroupBean>>() }

    val count = MutableLiveData<Int>(0)

    fun onClear() {

    }

    fun loadGroups(page: Int = 1, refresh: Boolean = false) {

    }

    var hasLoaded = false

    var group: GroupBean? = null

    fun handleKey(key: String, value: Int) {

    }


    /**
     * Each starts as an empty string, so an observer gets a value as soon as it subscribes.
     */
    val createGroupName by lazy {
        MutableLiveData<String>("")
    }

    val stringLiveDataB by lazy {
        MutableLiveData<String>("")
    }

    val createGroupIntroduction by lazy {
        MutableLiveData<String>("")
    }



    val resultLiveData by lazy {
        // Starts as code 0 with an empty Intent, so observers never see a null pair before a real
        // result.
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
}
