/*
 * Lets the user pick a PK duration from a non-cyclic wheel of GaldeToManager.durationOptions and
 * saves it through GameApiService.setPkMode as mode 1. initView fills the wheel with formatted
 * minute labels and preselects the room's current duration. The confirm handler reads the wheel
 * position and closes without a request when that value equals the one already in pkSettingLive;
 * otherwise it sends the update. On success the new duration is written into the shared
 * pkSettingLive and the parent dialog is dismissed, while loading state and errors are reported to
 * the view model.
 */
package app.lanrotia

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import api.GameApiService
import app.picker2.BaseLoadingFragment
import app.chatroom3.ChatRoomManager
import com.lorvofen.galdeto.databinding.FragmentGaldeToSetTimeBinding
import com.velrelin.lite.R
import kotlinx.coroutines.flow.onEach
import toast.ToastUtils as LogUtils
import app.network.flowRequest
import app.network.logErrors
import app.galdeto.GaldeToManager
import app.util2.ResourceUtils
import app.util2.StringFormatter
import view.ext.lastClickTime
import galdeto.viewmodel.PKViewModel

/**
 * Shares one PKViewModel with GaldeToSettingFragment because both use the activity as owner and the
 * same key, so a duration saved here reaches that screen's observer.
 */
class GaldeToSetTimeFragment : BaseLoadingFragment<FragmentGaldeToSetTimeBinding, PKViewModel>() {
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun getViewModelKey(): String {
        return "GaldeToController"
    }

    override fun initEvent() {
        binding.ivConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val now = System.currentTimeMillis()
                // Clicks that come within 800 ms of the last accepted click on this view are
                // ignored, and lastClickTime is only updated when a click passes this check.
                if (now - view.lastClickTime > 800) {
                    val index = binding.flContainer.currentItem
                    // An out-of-range wheel position does nothing except refresh lastClickTime.
                    if (index >= 0 && index < GaldeToManager.durationOptions.size) {
                        LogUtils.logDebug("BaseApp", index.toString())
                        val selectedTime: Int = GaldeToManager.durationOptions[index]
                        val setting = viewModel.pkSettingLive.value
                        // When pkSettingLive holds no setting, the choice counts as a change and
                        // the request is sent.
                        if (setting != null && setting.pk_duration == selectedTime) {
                            dismissDialog()
                        } else {
                            requestUpdatePkTime(selectedTime)
                        }
                    }
                    view.lastClickTime = now
                }
            }
        })

        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val now = System.currentTimeMillis()
                if (now - view.lastClickTime > 800) {
                    dismissDialog()
                    view.lastClickTime = now
                }
            }
        })
    }

    private fun onTimeSelected(index: Int) {

    }

    /**
     * Does nothing unless this fragment sits inside a DialogFragment. The state-loss variant lets
     * the dialog close even after its state has been saved.
     */
    private fun dismissDialog() {
        (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivConfirm.drawable?.isAutoMirrored = true

        val chatRoom = ChatRoomManager.getInstance().chatRoom
        val pkSetInfo = chatRoom?.pkRoomInfo?.pk_set_info
        // Falls back to 15 minutes, and to the fourth option when the duration is not listed
        val curIndex = GaldeToManager.durationOptions.indexOf(pkSetInfo?.pk_duration
                ?: 15).let {
            if (it < 0) 3 else it
        }
        val dataList = arrayListOf<String>()
        GaldeToManager.durationOptions.forEach {
            dataList.add(StringFormatter.format(R.string._minutes, it))
        }
        binding.flContainer.setCyclic(false)
        binding.flContainer.setTextColorCenter(ResourceUtils.getColor(R.color.white))
        binding.flContainer.adapter = ArrayWheelAdapter(dataList)
        // Set after the adapter so the index points into the filled list, for example index 3 when
        // the stored duration is not one of the options.
        binding.flContainer.currentItem = curIndex
        binding.flContainer.setOnItemSelectedListener {
            onTimeSelected(it)
        }
    }

    private fun requestUpdatePkTime(pk_duration: Int) {
        // Without a current chat room no request is made and the dialog stays open.
        val chatRoom = ChatRoomManager.getInstance().chatRoom ?: return
        // Mode 1 carries the duration in minutes. Modes 2–5 are sent with a 0/1 status by
        // GaldeToSettingFragment.
        GameApiService.setPkMode(chatRoom.roomId, 1, pk_duration).flowRequest(
            onLoading = {
                viewModel.setLoading(it)
            },
            onError = {
                viewModel.onError(it)
            }
        ).onEach {
            // The held object is changed and then assigned again so that LiveData notifies
            // observers such as the settings screen. If the value is null, the new duration is not
            // stored locally, but the dialog still closes.
            viewModel.pkSettingLive.value?.let { setting ->
                setting.pk_duration = pk_duration
                viewModel.pkSettingLive.value = setting
            }

            dismissDialog()
        }.logErrors(viewModel.viewModelScope)
    }
}
