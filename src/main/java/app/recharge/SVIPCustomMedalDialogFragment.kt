/*
 * Shows an SVIP custom-medal dialog: a banner of four medal drawables for levels 5 to 8, plus
 * buttons to pick an image and submit it for review. Picking goes through the base class's gallery
 * helper and lands in onMediaResult, which stores the path in propInfo and redraws the buttons.
 * Uploading turns that path into a relative key, submits it, then replaces propInfo with the
 * server's reply, writes it into the cached privilege whose type is 13, and passes it to the
 * callback. Set propInfo before the view is built, because initView reads it once through
 * refreshUploadState.
 */
package app.recharge

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.network.flowRequest
import app.network.showRequest
import app.picker2.BasePictureDialogFragment
import app.picture.toMediaBean
import app.mine.fragment.SVipPrivilegeDetailFragment
import app.svip.SvipPrivilegeHelper
import app.users.LevelHelper
import app.user.viewmodel.SvipDetailViewModel
import app.util2.DensityUtils
import app.util2.StringFormatter
import api.ApiCommon
import api.LiaobaApi
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.lite.R
import com.velrelin.lite.bean.CustomizedProStatus
import com.velrelin.lite.bean.CustomizedPropInfo
import com.velrelin.lite.databinding.DialogSvipCustomMedalBinding
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class SVIPCustomMedalDialogFragment : BasePictureDialogFragment<DialogSvipCustomMedalBinding, SvipDetailViewModel>() {

    /**
     * 结果回调
     */
    private var resultCallback: ((CustomizedPropInfo) -> Unit)? = null

    /**
     * 道具信息
     */
    var propInfo: CustomizedPropInfo? = null

    /**
     * 奖章
     */
    private val medalIcons = listOf(
        R.drawable.svip_custom_medal_5,
        R.drawable.svip_custom_medal_6,
        R.drawable.svip_custom_medal_7,
        R.drawable.svip_custom_medal_8
    )

    /**
     * 起始等级
     */
    private val medalStartLevel: Int = 5

    /**
     * Kept so refreshUploadState can push the chosen image into the banner.
     */
    private var bannerAdapter: SvipMedalBannerAdapter? = null

    /**
     * Created on the first load and reused after that.
     */
    private var progressHud: SVProgressHUD? = null

    /**
     * Holds a single callback; a later call replaces the earlier one.
     */
    fun setCallBack(callBack: (CustomizedPropInfo) -> Unit) {
        resultCallback = callBack
    }

    /**
     * The view model is owned by the activity and keyed by SVipPrivilegeDetailFragment's name, so
     * it can match the instance that fragment uses.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun getViewModelKey(): String = SVipPrivilegeDetailFragment::class.java.simpleName

    override fun initConfig(): BaseDialogFragment.DialogConfig {
        return BaseDialogFragment.DialogConfig().apply {
            // Sizes are fractions of the screen, e.g. a 1080 px wide screen gives 1080 * 0.8083 =
            // 872.96, truncated to 872 px.
            width = (DensityUtils.screenWidth() * 0.8083f).toInt()
            height = (DensityUtils.screenHeight() * 0.57f).toInt()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val svipLevel = LevelHelper.getSvipLevel()
        // Maps the user's level to a banner page, e.g. level 7 gives page 2; levels below 5 give a
        // negative index.
        val selectIndex = svipLevel - medalStartLevel
        binding.indicator.setCounts(medalIcons.size)
        bannerAdapter = SvipMedalBannerAdapter(binding.banner.context, medalIcons)
        binding.banner.apply {
            setAdapter(bannerAdapter)
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Keeps the indicator and title in step with the page, e.g. page 0 shows "SVIP5".
                override fun onPageSelected(position: Int) {
                    binding.indicator.setSelectedIndex(position)
                    val level = medalStartLevel + position
                    binding.tvTitle.text = StringFormatter.format("SVIP%s", level)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }

        // A negative index skips setCurrentItem, so the banner stays on its first page and the
        // title shows the start level.
        if (selectIndex >= 0) {
            binding.banner.setCurrentItem(selectIndex)
            binding.tvTitle.text = StringFormatter.format("SVIP%s", svipLevel)
        } else {
            binding.tvTitle.text = StringFormatter.format("SVIP%s", medalStartLevel)
        }

        binding.ivClose.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // Ignores taps within 800 ms of the last accepted one; the timestamp is stored per
                // view.
                if (currentTimeMillis - getLastClickTime(binding.ivClose) > 800) {
                    dismissAllowingStateLoss()
                    setLastClickTime(binding.ivClose, currentTimeMillis)
                }
            }

        })

        binding.tvSelectImage.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getLastClickTime(binding.tvSelectImage) > 800) {
                    // If getSelectHelper returns null, no gallery opens.
                    getSelectHelper()?.openDefaultGallery()
                    setLastClickTime(binding.tvSelectImage, currentTimeMillis)
                }
            }

        })

        binding.tvUploadImage.setOnClickListener(object : View.OnClickListener{

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getLastClickTime(binding.tvUploadImage) > 800) {
                    uploadImage()
                    setLastClickTime(binding.tvUploadImage, currentTimeMillis)
                }
            }

        })
        // Runs after the listeners are set, so the buttons reflect propInfo as soon as the dialog
        // opens.
        refreshUploadState()
    }

    private fun refreshUploadState() {
        // With no propInfo, the buttons keep their layout defaults and the banner keeps its icons.
        this.propInfo?.let { propInfo ->
            when (propInfo.status) {
                CustomizedProStatus.STATUS_NONE,CustomizedProStatus.STATUS_REJECT -> {
                    /**
                     * 可选择图片，已选图片时可上传
                     */
                    binding.tvSelectImage.visibility = View.VISIBLE
                    binding.tvSelectImage.isEnabled = true
                    // Upload is shown and enabled only once an image path is present.
                    binding.tvUploadImage.visibility = if (TextUtils.isEmpty(propInfo.image)) View.GONE else View.VISIBLE
                    binding.tvUploadImage.isEnabled = !TextUtils.isEmpty(propInfo.image)
                    binding.tvUploadImage.text = getString(R.string.upload)
                }
                CustomizedProStatus.STATUS_APPLYING -> {
                    /**
                     * 审核中
                     */
                    binding.tvSelectImage.visibility = View.VISIBLE
                    binding.tvSelectImage.isEnabled = false
                    binding.tvSelectImage.text = getString(R.string.under_review)
                    binding.tvUploadImage.visibility = View.GONE
                }
                CustomizedProStatus.STATUS_OK -> {
                    /**
                     * 已上传，隐藏图片选择
                     */
                    binding.tvSelectImage.visibility = View.GONE
                    binding.tvUploadImage.visibility = View.VISIBLE
                    binding.tvUploadImage.isEnabled = false
                    binding.tvUploadImage.text = getString(R.string.uploaded)
                }
            }

            // Any non-empty image, whether a local path or a hosted URL, becomes the banner's
            // avatar.
            if (!TextUtils.isEmpty(propInfo.image)) {
                bannerAdapter?.setAvatarUrl(propInfo.image!!)
                bannerAdapter?.notifyDataSetChanged()
            }
        }
    }


    /**
     * Only the first picked item is used; its converted path becomes propInfo.image, which enables
     * upload for the none and rejected states.
     */
    override fun onMediaResult(result: List<LocalMedia>) {
        flow {
            emit(result[0].toMediaBean())
        }.flowRequest {}.onEach {
            propInfo?.image = it.path
            refreshUploadState()
        }.launchIn(viewModel.viewModelScope)
    }

    /**
     * The view model belongs to the activity, so a running submit can outlive the dialog; nulling
     * the callback stops it being invoked then.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        resultCallback = null
    }

    /**
     * 提交图片
     */
    private fun uploadImage() {
        // Starts the loading HUD; a failed upload is closed by the catch below, and the submit
        // step closes it in onCompletion.
        onLoading()
        flow {
            if (TextUtils.isEmpty(this@SVIPCustomMedalDialogFragment.propInfo?.image)) {
                emit("")
            } else if (this@SVIPCustomMedalDialogFragment.propInfo?.image.orEmpty().startsWith("https://image.example/")) {
                emit(this@SVIPCustomMedalDialogFragment.propInfo?.image.orEmpty().removePrefix("https://image.example/"))
            } else {
                val url = ApiCommon.uploadPhotoFile(this@SVIPCustomMedalDialogFragment.propInfo?.image.orEmpty(), "svip/custom_medal/")
                emit(url)
            }
        }.flowRequest {}.onEach {
            // Restores the host prefix, so propInfo.image holds a full URL while the key is
            // submitted.
            this.propInfo?.image = "https://image.example/$it"
            uploadUrl(it)
        }.catch {
            onLoadingDismiss()
        }.launchIn(viewModel.viewModelScope)
    }

    /**
     * 提交图片地址
     */
    private fun uploadUrl(url: String) {
        // Request errors go to the view model's onError; a reply becomes a fresh
        // CustomizedPropInfo built from its status and image.
        LiaobaApi.submitCustomizedProp(CustomizedPropInfo.TYPE_MEDAL, url).flowRequest {
            viewModel.onError(it)
        }.onEach {
            val propInfo = CustomizedPropInfo(it.status, it.image)
            this.propInfo = propInfo
            // Updates the shared privilege list in place, so readers of SvipPrivilegeHelper see
            // the new medal without refetching.
            SvipPrivilegeHelper.getPrivileges().find { it.type == 13 }?.apply {
                customMedalInfo = propInfo
            }
            refreshUploadState()
            // The caller is told after the buttons and banner are redrawn.
            resultCallback?.invoke(propInfo)
        }.onCompletion {
            // Runs whether the submit succeeds or fails.
            onLoadingDismiss()
        }.showRequest(viewModel.viewModelScope)
    }

    private fun onLoading(message: String = getString(R.string.loading)) {
        val container = binding.root as? ViewGroup
        if (progressHud == null) {
            // The HUD is attached to the dialog's root only when that root is a ViewGroup;
            // otherwise the container passed is null.
            progressHud = SVProgressHUD(context, container)
        }
        progressHud?.showWithStatus(message)
        // Sets an outside-touch listener that returns true while loading; onLoadingDismiss clears
        // it by passing null.
        setOutSideListener { true }
    }

    private fun onLoadingDismiss() {
        progressHud?.dismiss()
        setOutSideListener(null)
    }

    companion object
}
