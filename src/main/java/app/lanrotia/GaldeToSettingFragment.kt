/*
 * Shows and edits a room's PK settings: a duration row and four switches that map to setPkMode
 * modes 2 to 5. initView seeds pkSettingLive from the chat room's pk_set_info. Both the LiveData
 * observer and every successful switch request call showSetting, which writes the setting back
 * into the room and redraws the switches without firing their listeners. Switch changes go through
 * changeSetting, which sends a 0/1 status and, on failure, resets the screen from the room's
 * stored settings. The duration row opens GaldeToRuleDialog, and a duration chosen there returns
 * through the shared pkSettingLive.
 */
package app.lanrotia

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import api.GameApiService
import app.picker2.BaseLoadingFragment
import app.chatroom3.ChatRoomManager
import com.lorvofen.galdeto.databinding.FragmentGaldeToSettingBinding
import com.velrelin.lite.R
import com.velrelin.lite.view.room.widget.galdeto.GaldeToSetting
import app.users.UserCache
import app.users.showDialog
import kotlinx.coroutines.flow.onEach
import app.network.flowRequest
import app.network.logErrors
import room.pk.GaldeToRuleDialog
import app.galdeto.GaldeToManager
import app.util2.ResourceUtils
import app.util2.StringFormatter
import view.ext.lastClickTime
import galdeto.viewmodel.PKViewModel

/**
 * Uses the same activity-scoped key as GaldeToSetTimeFragment, so a duration chosen there arrives
 * through pkSettingLive.
 */
class GaldeToSettingFragment : BaseLoadingFragment<FragmentGaldeToSettingBinding, PKViewModel>() {
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun getViewModelKey(): String {
        return "GaldeToController"
    }

    override fun initEvent() {
        // Bound to this fragment's lifecycle, so updates stop once it is destroyed.
        viewModel.pkSettingLive.observe(this) {
            showSetting(it)
        }

        binding.llPkTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val current = System.currentTimeMillis()
                // Same 800 ms click filter as the other handlers, so a double tap opens only one
                // dialog.
                if (current - view.lastClickTime > 800) {
                    val dialog = GaldeToRuleDialog()
                    dialog.arguments = GaldeToRuleDialog.factory.newInstance(RUN_PK_TIME)
                    dialog.showDialog(childFragmentManager, "dialog_room_pk_set_time")
                    view.lastClickTime = current
                }
            }
        })
        // These listeners fire only on user taps, because showSetting uses setCheckedNoEvent.
        // Redrawing the screen therefore never sends a request of its own.
        binding.sbAccceptPkInvite.setOnCheckedChangeListener { compoundButton, b ->
            onInviteChanged(compoundButton, b)
        }

        binding.sbMuteFollowInvite.setOnCheckedChangeListener { compoundButton, b ->
            onFollowChanged(compoundButton, b)
        }

        binding.sbSearchPk.setOnCheckedChangeListener { compoundButton, b ->
            onSearchChanged(compoundButton, b)
        }

        binding.sbAdminUserGaldeTo.setOnCheckedChangeListener { compoundButton, b ->
            onAdminChanged(compoundButton, b)
        }
    }

    private fun onInviteChanged(compoundButton: CompoundButton, isOpen: Boolean) {
        changeSetting(2, isOpen)
    }

    private fun onFollowChanged(compoundButton: CompoundButton, isOpen: Boolean) {
        changeSetting(3, isOpen)
    }

    private fun onSearchChanged(compoundButton: CompoundButton, isOpen: Boolean) {
        changeSetting(4, isOpen)
    }

    private fun onAdminChanged(compoundButton: CompoundButton, isOpen: Boolean) {
        changeSetting(5, isOpen)
    }


    private fun changeSetting(mode: Int, isOpen: Boolean) {
        // The server stores 0 for an enabled option and 1 for a disabled one
        val statusNew = if (!isOpen) 1 else 0
        // Falls back to UserCache.roomId when there is no current chat room, unlike the duration
        // request, which gives up in that case.
        val roomId = ChatRoomManager.getInstance().chatRoom?.roomId ?: UserCache.roomId
        GameApiService.setPkMode(roomId, mode, statusNew).flowRequest(
            onLoading = {
                viewModel.setLoading(it)
            },
            onError = {
                // Restore the switches to the room's last known settings
                ChatRoomManager.getInstance().chatRoom?.pkRoomInfo?.pk_set_info?.let { setting ->
                    viewModel.pkSettingLive.value = setting
                }

                viewModel.onError(it)
            }
        ).onEach {
            // If pkSettingLive is empty, the server accepts the change but nothing local is
            // updated or redrawn.
            viewModel.pkSettingLive.value?.let { setting ->
                when (mode) {
                    2 -> {
                        setting.pk_invite = statusNew
                        // Turning invites off (status 1) also calls clearExpiredPk. Turning them
                        // on does not.
                        if (setting.pk_invite == 1) {
                            GaldeToManager.instance.clearExpiredPk()
                        }
                    }
                    3 -> {
                        setting.pk_follow = statusNew
                    }
                    4 -> {
                        setting.pk_search = statusNew
                    }
                    5 -> {
                        setting.pk_admin = statusNew
                    }
                }
                // Redraws directly instead of assigning pkSettingLive again, so other observers
                // are not notified of this change.
                showSetting(setting)
            }
        }.logErrors(viewModel.viewModelScope)
    }

    private fun showSetting(setting: GaldeToSetting) {
        val pkRoomInfo = ChatRoomManager.getInstance().chatRoom?.pkRoomInfo
        // Storing the setting in the room keeps later reads current, such as the duration wheel's
        // preselection and this screen's error rollback.
        pkRoomInfo?.pk_set_info = setting

        // The follow and search rows are shown only while invites are on. For example, pk_invite 1
        // gives isOpen false, which hides both rows, although their switches are still set from
        // pk_follow and pk_search.
        val isOpen = setting.pk_invite == 0
        binding.tvDuration.text = StringFormatter.format(R.string._minutes, setting.pk_duration)
        binding.sbAccceptPkInvite.setCheckedNoEvent(isOpen)
        binding.rlMuteFollowInvite.isVisible = isOpen
        binding.sbMuteFollowInvite.setCheckedNoEvent(setting.pk_follow == 0)
        binding.rlSearchPk.isVisible = isOpen
        binding.sbSearchPk.setCheckedNoEvent(setting.pk_search == 0)
        binding.sbAdminUserGaldeTo.setCheckedNoEvent(setting.pk_admin == 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val arrow = ResourceUtils.getDrawable(context, R.drawable.ic_arrow_right_white_a50)
        arrow.isAutoMirrored = true
        binding.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrow, null)
        val pkSet = ChatRoomManager.getInstance().chatRoom?.pkRoomInfo?.pk_set_info
        if(pkSet != null) {
            // postValue delivers the value later, so showSetting fills the screen at once, and the
            // observer draws it again when the posted value arrives.
            viewModel.pkSettingLive.postValue(pkSet)
            showSetting(pkSet)
        }
    }

    companion object {
        const val RUN_PK_TIME = 5
    }
}
