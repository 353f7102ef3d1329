/*
 * Shows the SVIP custom banner previews in a pager, lets the user pick one gallery image and
 * submits it as a customized banner prop, then reflects the review status on two buttons. The
 * caller sets propInfo and the callback before showing the dialog. Picking an image goes through
 * onMediaResult, which stores the local path in propInfo.image and refreshes the buttons. The
 * upload button runs uploadImage, which uploads the file and passes the resulting path to
 * uploadUrl. uploadUrl submits the path, replaces propInfo with the server's answer, updates the
 * cached privilege entry and calls the callback.
 */
package app.recharge

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import api.ApiCommon
import api.LiaobaApi
import app.mine.fragment.SVipPrivilegeDetailFragment
import app.network.flowRequest
import app.network.launchRequest
import app.picker2.BasePictureDialogFragment
import app.picture.toMediaBean
import app.svip.SvipPrivilegeHelper
import app.user.viewmodel.SvipDetailViewModel
import app.users.LevelHelper
import app.util2.DensityUtils
import app.util2.StringFormatter
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.lite.R
import com.velrelin.lite.bean.CustomizedProStatus
import com.velrelin.lite.bean.CustomizedPropInfo
import com.velrelin.lite.databinding.DialogSvipCustomBannerBinding
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class CustomBannerDialog :
    BasePictureDialogFragment<DialogSvipCustomBannerBinding, SvipDetailViewModel>() {

    companion object

    /**
     * Called once per successful submission with the server's new info; cleared in onDismiss.
     */
    private var callback: ((CustomizedPropInfo) -> Unit)? = null

    /**
     * If null, updateUploadState returns at once and the buttons keep their layout defaults. image
     * holds either a local file path (after picking) or the host-prefixed address (after an
     * upload).
     */
    var propInfo: CustomizedPropInfo? = null

    private var bannerAdapter: SvipCustomBannerAdapter? = null

    /**
     * Index i previews level startVersion + i, so this list covers levels 3 through 8.
     */
    private val bannerImages = listOf(
        R.drawable.svip_custom_banner_3,
        R.drawable.svip_custom_banner_4,
        R.drawable.svip_custom_banner_5,
        R.drawable.svip_custom_banner_6,
        R.drawable.svip_custom_banner_7,
        R.drawable.svip_custom_banner_8,
    )

    /**
     * Maps a level to a page: page = level - startVersion.
     */
    private val startVersion = 3

    private var progressHud: SVProgressHUD? = null

    /**
     * Maps the prop status to the visibility, enabled state and label of the select and upload
     * buttons, then pushes any image into the preview adapter. Example: status REJECT with a
     * picked image shows both buttons and enables upload.
     */
    private fun updateUploadState() {
        val info = propInfo ?: return
        // 1: under review, 2: uploaded, 0 and 4: a new image may be selected
        when (info.status) {
            CustomizedProStatus.STATUS_APPLYING -> {
                binding.tvSelectImage.visibility = View.VISIBLE
                binding.tvSelectImage.isEnabled = false
                binding.tvSelectImage.setText(R.string.under_review)
                binding.tvUploadImage.visibility = View.GONE
            }

            CustomizedProStatus.STATUS_OK -> {
                binding.tvSelectImage.visibility = View.GONE
                binding.tvUploadImage.visibility = View.VISIBLE
                binding.tvUploadImage.isEnabled = false
                binding.tvUploadImage.setText(R.string.uploaded)
            }

            CustomizedProStatus.STATUS_NONE,
            CustomizedProStatus.STATUS_REJECT -> {
                binding.tvSelectImage.visibility = View.VISIBLE
                binding.tvSelectImage.isEnabled = true
                binding.tvUploadImage.visibility = if (TextUtils.isEmpty(info.image)) View.GONE else View.VISIBLE
                binding.tvUploadImage.isEnabled = !TextUtils.isEmpty(info.image)
                binding.tvUploadImage.setText(R.string.upload)
            }
        }
        // Runs for every status, so an approved or pending image is previewed as well.
        if (TextUtils.isEmpty(info.image).not()) {
            bannerAdapter?.setAvatarUrl(info.image!!)
            bannerAdapter?.notifyDataSetChanged()
        }
    }

    private fun uploadImage() {
        onLoading(getString(R.string.loading))
        // Emits an empty path when there is no image, reuses the already uploaded path when the
        // image carries the host prefix, and otherwise uploads the local file.
        flow {
            if (TextUtils.isEmpty(propInfo?.image)) {
                emit("")
                return@flow
            }
            // After a failed submit the image holds the uploaded address, so its path is sent again.
            if (propInfo?.image.orEmpty().startsWith("https://images.example/")) {
                emit(propInfo?.image.orEmpty().removePrefix("https://images.example/"))
                return@flow
            }
            val url = ApiCommon.uploadPhotoFile(propInfo?.image.orEmpty(), "svip/custom_banner/")
            emit(url)
        }.flowRequest(onError = { })
            .onEach {
                // Stores the prefixed address so that, if the submit then fails, the next tap
                // takes the reuse branch instead of uploading the file again.
                propInfo?.image = "https://images.example/$it"
                uploadUrl(it)
            }
            .catch {
                // Only hides the loading indicator; propInfo keeps whatever image it had.
                onLoadingDismiss()
            }
            .launchIn(viewModel.viewModelScope)
    }

    /**
     * On success, hides the loading indicator and replaces propInfo with the status and image the
     * server returned.
     */
    private fun uploadUrl(imageUrl: String) {
        LiaobaApi.submitCustomizedProp(CustomizedPropInfo.TYPE_BANNER, imageUrl)
            .flowRequest { message -> viewModel.onError(message) }
            .onEach { res ->
                onLoadingDismiss()
                val info = CustomizedPropInfo(status = res.status, image = res.image)
                propInfo = info
                // privilege entry of the custom banner
                val bannerBean = SvipPrivilegeHelper.getPrivileges()
                    .firstOrNull { it.type == 24 }
                // Keeps the shared privilege list in step with the new status, so screens reading
                // it see the submission.
                bannerBean?.apply { customMedalInfo = info }
                updateUploadState()
                callback?.invoke(info)
            }
            .launchRequest(viewModel.viewModelScope)
    }

    private fun onLoading(content: String) {
        // The indicator is created once against the dialog root and reused for later loads; an
        // outside-touch listener returning true is set while it shows and cleared when it is
        // dismissed.
        val container = binding.root as? ViewGroup
        if (progressHud == null) {
            progressHud = SVProgressHUD(context, container)
        }
        progressHud?.showWithStatus(content)
        setOutSideListener { true }
    }

    private fun onLoadingDismiss() {
        progressHud?.dismiss()
        setOutSideListener(null)
    }

    fun setCallBack(callBack: (CustomizedPropInfo) -> Unit) {
        callback = callBack
    }

    /**
     * Expects at least one item; only the first is used, and it is not uploaded until the upload
     * button is tapped.
     */
    override fun onMediaResult(result: List<LocalMedia>) {
        flow {
            val media = result[0].toMediaBean()
            emit(media)
        }.flowRequest(onError = { })
            .onEach {
                propInfo?.image = it.path
                updateUploadState()
            }
            .launchIn(viewModel.viewModelScope)
    }

    /**
     * Together with the activity owner, this resolves the same view model instance that
     * SVipPrivilegeDetailFragment uses, so its viewModelScope outlives this dialog.
     */
    override fun getViewModelKey(): String = SVipPrivilegeDetailFragment::class.java.simpleName

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    /**
     * Sizes the dialog as fixed fractions of the screen width and height.
     */
    override fun initConfig(): BaseDialogFragment.DialogConfig {
        val dialogConfig = BaseDialogFragment.DialogConfig()
        dialogConfig.width = (DensityUtils.getScreenWidth() * 0.8083f).toInt()
        dialogConfig.height = (DensityUtils.getScreenHeight() * 0.57f).toInt()
        return dialogConfig
    }

    override fun initView(savedInstanceState: Bundle?) {
        val svipLevel = LevelHelper.getSvipLevel()
        // Example: level 5 gives page 2, which shows svip_custom_banner_5 with the title SVIP5.
        val currentSelect = svipLevel - startVersion
        binding.indicator.setCounts(bannerImages.size)
        with(binding.banner) {
            bannerAdapter = SvipCustomBannerAdapter(context, bannerImages)
            adapter = bannerAdapter
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    binding.indicator.setSelectedIndex(position)
                    // Derives the title from the page, so page 0 reads SVIP3.
                    binding.tvTitle.text = StringFormatter.format("SVIP%s", startVersion + position)
                }

                override fun onPageScrollStateChanged(state: Int) {}

            })
            // Levels below 3 give a negative index; the pager then stays on the first page and the
            // title shows SVIP3.
            if (currentSelect >= 0) {
                viewPager2
                setCurrentItem(currentSelect, false)
                binding.indicator.setSelectedIndex(currentSelect)
                binding.tvTitle.text = StringFormatter.format("SVIP%s", svipLevel)
            } else {
                binding.tvTitle.text = StringFormatter.format("SVIP%s", startVersion)
            }
        }
        binding.ivClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores taps within 800 ms of the last accepted one; the timestamp is stored only
            // when a tap is accepted.
            if (currentTimeMillis - it.getLastClickTime() > 800) {
                dismissAllowingStateLoss()
                it.setLastClickTime(currentTimeMillis)
            }
        }
        binding.tvSelectImage.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.getLastClickTime() > 800) {
                getSelectHelper()?.openDefaultGallery()
                it.setLastClickTime(currentTimeMillis)
            }
        }
        binding.tvUploadImage.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.getLastClickTime() > 800) {
                uploadImage()
                it.setLastClickTime(currentTimeMillis)
            }
        }
        // Sets the buttons from the propInfo supplied before showing.
        updateUploadState()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Requests in the activity-scoped view model may still finish after the dialog closes;
        // clearing the callback keeps them from invoking it.
        callback = null
    }

}
