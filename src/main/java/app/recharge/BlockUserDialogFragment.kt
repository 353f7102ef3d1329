/*
 * Shows a dialog in which an admin picks a ban type from the configured list, types a reason and
 * attaches one picked image or video as evidence, then either blocks or warns the user whose
 * details are held in the activity-scoped UserDetailViewModel. The gallery result is turned into a
 * MediaBean inside a flow collected on the fragment's lifecycle scope, stored in selectedMedia and
 * previewed on the select button. Both confirm handlers read the same three inputs and check them
 * in the same order before calling the view model. Blocking also checks super VIP users against a
 * timestamp cache.
 */
package app.recharge

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.view.chatRoom.adapter.BannedTypeSelectAdapter
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogSuperAdminConfirmEdit2Binding
import com.velrelin.lite.view.user.activity.UserDetailActivity
import app.config.ConfigData2
import image.ImageLoader
import app.picker2.BasePictureDialogFragment
import app.picture.PictureConfig
import app.picture.toMediaBean
import toast.ToastUtils
import app.util.IdUtils
import app.util2.DateFormatter
import app.state.AppStore
import app.network.flowRequest
import app.user.viewmodel.UserDetailViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BlockUserDialogFragment : BasePictureDialogFragment<DialogSuperAdminConfirmEdit2Binding, UserDetailViewModel>() {

    /**
     * Single-choice list of ban types whose selectedId holds the chosen item's id and is read by
     * both confirm handlers.
     */
    private val bannedTypeAdapter = BannedTypeSelectAdapter(false)
    /**
     * Evidence picked from the gallery; it stays null until onMediaResult has run and is required
     * by both block and warn.
     */
    private var selectedMedia: MediaBean? = null

    /**
     * Together with the activity returned as owner, this key lets the dialog reach the view model
     * held by the host UserDetailActivity, which supplies userLiveData and runs blockUser and
     * warnUser.
     */
    override fun getViewModelKey(): String = UserDetailActivity::class.java.simpleName

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun initConfig(): BaseDialogFragment.DialogConfig = super.initConfig().apply {
        haveConfirm = true
        confirmText = getString(R.string.block)
        haveConfirm2 = true
        confirm2Text = getString(R.string.warning)
        haveCancel = true
    }

    override fun initView(savedInstanceState: Bundle?) {
        bannedTypeAdapter.setNewInstance(ConfigData2.getBannedTypes())
        // Records the tapped item's id and redraws the rows so they can reflect the new choice.
        bannedTypeAdapter.setOnItemClickListener { adapter, _, position ->
            bannedTypeAdapter.selectedId = bannedTypeAdapter.getItem(position).id
            adapter.notifyDataSetChanged()
        }
        binding.recycler.adapter = bannedTypeAdapter
        binding.selectImg.setOnClickListener {
            // Any media type may be picked, and cropping is turned off.
            getSelectHelper()?.openGallery(PictureConfig.Companion.Builder().setMimeType(SelectMimeType.ofAll()).setCropEnabled(false).build())
        }
    }

    override fun onMediaResult(result: List<LocalMedia>) {
        // Only the first picked item is used.
        flow { emit(result[0].toMediaBean()) }
            .flowRequest {
            }.onEach {
                this@BlockUserDialogFragment.selectedMedia = it
                // The preview loads only while the host activity is still active, because the flow
                // may finish after the user has left.
                if (ActivityManager.getInstance().isActive(activity)) {
                    ImageLoader.with(this@BlockUserDialogFragment).load(it.path).into(binding.selectImg)
                }
            }.launchIn(lifecycleScope)
    }

    override fun onClickConfirm() {
        val user = viewModel.userLiveData.value ?: return
        // parseId turns the selected id string into a number; a result of 0 is treated below as no
        // choice made.
        val selectId = IdUtils.parseId(bannedTypeAdapter.selectedId)
        val description = binding.reasonDescription.editableText?.toString().orEmpty()
        // A super VIP can only be blocked within an hour of being recorded in this cache.
        val blockCache = AppStore.getInstance().longCache
        // An entry counts only if the user's id is present and now minus the stored value is at
        // most 3600. For example, a stored value of 1000 with now at 4500 gives 3500 and passes,
        // while now at 4700 gives 3700 and fails.
        val isBlockCached = blockCache != null && blockCache.containsKey(user.user_id) &&
            DateFormatter.now() - (blockCache[user.user_id] ?: 0L) <= 60 * 60

        // A user with svip above zero must already have a fresh entry in the cache; otherwise the
        // warning_first message is shown and nothing is sent.
        if (user.svip > 0 && !isBlockCached) {
            ToastUtils.show(requireContext(), R.string.warning_first)
            return
        }

        when {
            // Checks run in order and stop at the first missing input, showing its hint: first the
            // reason type, then a non-blank description (trim drops every char up to and including
            // space), then the evidence.
            selectId == 0 -> ToastUtils.show(requireContext(), R.string.super_admin_operation_reason_hint)
            description.trim { it <= ' ' }.isEmpty() -> ToastUtils.show(requireContext(), R.string.super_admin_operation_reason_description_hint)
            selectedMedia == null -> ToastUtils.show(requireContext(), R.string.evidence_of_violation)
            else -> {
                viewModel.blockUser(selectedMedia!!, selectId, description)
                super.onClickConfirm2()
            }
        }
    }

    override fun onClickConfirm2() {
        // Unlike the block path, the raw id string is passed on, a null or empty id counts as
        // unselected, and no svip check applies.
        val selectId = bannedTypeAdapter.selectedId
        val description = binding.reasonDescription.editableText?.toString().orEmpty()
        when {
            selectId.isNullOrEmpty() -> ToastUtils.show(requireContext(), R.string.super_admin_operation_reason_hint)
            description.trim { it <= ' ' }.isEmpty() -> ToastUtils.show(requireContext(), R.string.super_admin_operation_reason_description_hint)
            selectedMedia == null -> ToastUtils.show(requireContext(), R.string.evidence_of_violation)
            else -> {
                viewModel.warnUser(selectedMedia!!, selectId, description)
                super.onClickConfirm()
            }
        }
    }
}
