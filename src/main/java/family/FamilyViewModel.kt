package family

import app.livedata.NullAllowedLiveData
import app.users.EventBusHelper
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.event.FamilyInfoUIEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The family tab: refreshEvent fires each time the user's own family info arrives, so the tab can
 * swap between the family list and the user's family.
 */
class FamilyViewModel : BaseViewModel() {

    private val refresh = NullAllowedLiveData<FamilyInfoUIEvent>()

    init {
        EventBusHelper.register(this)
    }

    fun refreshEvent() = refresh

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFamilyInfo(e: FamilyInfoUIEvent) {
        refresh.value = e
    }

    override fun onCleared() {
        EventBusHelper.unregister(this)
        super.onCleared()
    }
}
