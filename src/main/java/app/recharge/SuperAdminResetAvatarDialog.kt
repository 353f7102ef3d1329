/*
 * Lets the user pick one gallery image and, on confirm, asks the user-detail view model to reset
 * an avatar with it. The view model is looked up with the hosting activity as owner and
 * UserDetailActivity's simple name as key, so the request goes to the instance shared with that
 * screen. The picked image path is kept in avatarPath. Confirm shows a toast and skips the base
 * confirm handling until a path is set. Call setResetType before confirm, since the type also
 * decides the second argument of the request.
 */
package app.recharge

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import image.ImageLoader
import app.picker2.BasePictureDialogFragment
import app.picture.toMediaBean
import toast.ToastUtils
import app.user.viewmodel.UserDetailViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogSuperAdminResetAvatarBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SuperAdminResetAvatarDialog :
    BasePictureDialogFragment<DialogSuperAdminResetAvatarBinding, UserDetailViewModel>() {

    private var avatarPath: String? = ""
    private var resetType = 0

    override fun getViewModelKey() = UserDetailActivity::class.java.simpleName

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initConfig(): BaseDialogFragment.DialogConfig {
        return super.initConfig().apply {
            haveConfirm = true
            haveCancel = true
        }
    }

    override fun initView(bundle: Bundle?) {
        binding.selectImg.setOnClickListener {
            getSelectHelper()?.openDefaultGallery()
        }
    }

    override fun onClickConfirm() {
        if (!avatarPath.isNullOrEmpty()) {
            // A reset type of 1 sends 7 as the second argument, and any other type sends 0.
            viewModel.resetAvatar(
                resetType, if (resetType == 1) 7 else 0,
                avatarPath!!
            )
            super.onClickConfirm()
        } else {
            ToastUtils.show(requireContext(), R.string.evidence_of_violation)
        }
    }

    fun setResetType(resetType: Int) {
        this.resetType = resetType
    }

    override fun onMediaResult(result: List<LocalMedia>) {
        flow {
            // Only the first picked item is used. The conversion runs on the IO dispatcher, while
            // the path update and preview load run in the lifecycle scope, and collection ends
            // with the dialog's lifecycle.
            emit(result[0].toMediaBean())
        }.flowOn(Dispatchers.IO)
            .onEach { bean ->
                avatarPath = bean.path
                ImageLoader.with(this).load(bean.path)
                    .into(binding.selectImg)
            }.launchIn(lifecycleScope)
    }
}
