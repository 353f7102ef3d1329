/*
 * Shows a login-problem feedback form where the user writes a description, can attach media from a
 * picker, and submits it. On confirm, attached items are uploaded one at a time in grid order.
 * Each upload result observed from the view model bumps uploadedCount, appends its URL to urls,
 * and then either starts the next upload or, once every item is done, sends the feedback with all
 * collected URLs. onConfirmClick must reset the counter and list before the chain starts. The
 * result observer ends the screen.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.pm.PackageManager
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.accountbind.FeedBackViewModel
import app.config.AppNavigator
import app.picture.PictureConfig
import app.picture.toMediaBean
import app.util2.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity
import com.lorvofen.liaoba.view.mine.adapter.GridImageAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityLoginFeedBackBinding
import com.velrelin.lite.view.room.activity.WebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils

class LoginFeedbackActivity : ModelMVVMPictureSelectorActivity<ActivityLoginFeedBackBinding, FeedBackViewModel>() {

    /**
     * Holds the chosen media; the order of its data list is the upload order, and index
     * uploadedCount is always the next item to upload.
     */
    private var adapter: GridImageAdapter? = null

    private lateinit var footView: View

    /**
     * Uploaded URLs in the same order as the adapter items; cleared on each confirm so a retry
     * does not keep stale entries.
     */
    private val urls = mutableListOf<String>()

    /**
     * 已上传文件计数
     */
    private var uploadedCount = 0

    /**
     * Gates submission on length: 19 characters leaves confirm disabled, 20 or more enables it,
     * and deleting back below 20 disables it again.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                binding.confirm.isEnabled = it.length >= 20
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    override fun onDestroy() {
        // Detached before the base teardown so the watcher stops touching binding once the screen
        // is going away.
        binding.feedBackContent.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }

    override fun onError() {
        dismissLoading()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked; an empty results array falls through to the else
        // branch.
        if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showMessage(this, getString(R.string.permission_apply_hint))
        } else {
            when (requestCode) {
                4353 -> openImagePicker()
            }
        }

    }

    override fun onInit() {
        adapter = GridImageAdapter(this).apply {
            setFooterViewAsFlow(true)
        }

        binding.recyclerImage.let {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = adapter
        }

        // The add-media tile goes in the grid footer; it is inflated without a parent, so it gets
        // explicit 87dp square layout params.
        footView = LayoutInflater.from(this).inflate(R.layout.item_grid_image, null)
        val lp = ViewGroup.LayoutParams(DensityUtils.dp2px(87f), DensityUtils.dp2px(87f))
        footView.layoutParams = lp
        adapter!!.setFooterView(footView)

        adapter?.setOnItemChildClickListener { adapter, view, position ->
            onRemoveImageClick(adapter, view, position)
        }
        adapter?.setOnItemClickListener { adapter, view, position ->
            onImageItemClick(adapter, view, position)
        }

        footView.findViewById<View>(R.id.feed_back_img)?.setOnClickListener { view ->
            onPickImageClick(view)
        }

        binding.loginDisabled.setOnClickListener { view ->
            onLoginDisabledClick(view)
        }

        binding.feedBackContent.addTextChangedListener(textWatcher)

        binding.confirm.setOnClickListener { v ->
            onConfirmClick(v)
        }

        // Any emitted value ends the flow; the code itself is not inspected.
        viewModel.resultCode.observe(this) {
            dismissLoading()
            finish()
        }

        // Photo upload result. For three items, the first URL makes the count 1, which is below 3,
        // so data[1] is uploaded; the third URL makes it 3 and sends the feedback.
        viewModel.photoUrl.observe(this) { url ->
            if (url.isNullOrEmpty()) return@observe

            uploadedCount++
            urls.add(url)
            // Uploads the next item as a photo without checking its type, which holds because
            // openImagePicker only allows images once the list is non-empty, so only data[0] can
            // be a video.
            if (uploadedCount >= adapter!!.data.size) {
                viewModel.loginFeedback(
                    binding.feedBackContent.text.toString(),
                    binding.number.text.toString(),
                    Build.VERSION.RELEASE,
                    Build.MODEL,
                    urls,
                    adapter!!.data[0].isVideo

                )
            } else {
                viewModel.uploadPhoto(adapter!!.data[uploadedCount].path)
            }
        }

        // Video upload progress and result: while percent is under 100 the loading text shows it,
        // e.g. "42%". At 100 a non-empty URL counts as one finished upload.
        viewModel.videoLiveData.observe(this) { data ->
            if (data.percent < 100) {
                updateLoading(data.percent.toString() + "%")
            } else if (!TextUtils.isEmpty(data.url)) {

                uploadedCount++
                urls.add(data.url!!)
                if (uploadedCount >= adapter!!.data.size) {
                    viewModel.loginFeedback(
                        binding.feedBackContent.text.toString(),
                        binding.number.text.toString(),
                        Build.VERSION.RELEASE,
                        Build.MODEL,
                        urls,
                        true
                    )
                } else {
                    // Unlike the photo branch, this one checks the next item's type before
                    // choosing how to upload it.
                    val next = adapter!!.getItem(uploadedCount)!!
                    if (next.isVideo) {
                        viewModel.uploadVideo(next.path)
                    } else {
                        viewModel.uploadPhoto(next.path)
                    }
                }
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.feedback).build(this)
    }

    /**
     * Only the first selected item is used. Conversion runs on IO, while the duration check and
     * the adapter change run on Main.
     */
    override fun onMediaSelected(result: List<LocalMedia>) {
        // 媒体选择结果回调
        if (result.isEmpty()) return

        lifecycleScope.launch(Dispatchers.IO) {

            val media = result[0]

            val mediaBean = media.toMediaBean()
            withContext(Dispatchers.Main) {
                // Videos whose videoDuration is over 30 are rejected with a toast and never added.
                if (mediaBean.isVideo && mediaBean.videoDuration > 30L) {
                    ToastUtils.showShort(this@LoginFeedbackActivity, R.string.video_limit)
                    return@withContext
                }
                adapter?.addData(mediaBean)
            }
        }
    }

    private fun onRemoveImageClick(adapter: BaseQuickAdapter<*, *>, clickView: View, position: Int) {
        this.adapter?.remove(position)
        // Removing an item restores the add tile if fewer than 5 items remain and no footer is
        // shown.
        if (adapter.data.size < 5 && adapter.footerLayoutCount == 0) {
            adapter.setFooterView(footView)
        }
    }

    /**
     * Opens the tapped item for viewing, passing the view so the navigator has a source view to
     * work from.
     */
    private fun onImageItemClick(adapter: BaseQuickAdapter<*, *>, clickedView: View, position: Int) {
        if (adapter !is GridImageAdapter) return
        val item = adapter.getItem(position) ?: return

        AppNavigator.openMedia(
            clickedView.context,
            clickedView,
            item.path,
            item.isVideo,
        )
    }

    private fun onPickImageClick(view: View) {
        openImagePicker()
    }

    private fun onLoginDisabledClick(view: View) {
        WebViewActivity.launcher.startWithTitle(this, H5constant.URL_RULE_LOGIN_DISABLED, getString(R.string.login_disabled))
    }

    private fun onConfirmClick(view: View) {
        // Resets the shared progress state before the first upload, since the observers rely on
        // uploadedCount starting at 0.
        uploadedCount = 0
        urls.clear()

        val list = adapter?.data
        if (!list.isNullOrEmpty()) {

            if (list[0].isVideo) {
                viewModel.uploadVideo(list[0].path)
            } else {
                viewModel.uploadPhoto(list[0].path)
            }

        } else {
            // With no attachments, the feedback is sent at once with the empty URL list and the
            // video flag false.
            viewModel.loginFeedback(
                binding.feedBackContent.text.toString(),
                binding.number.text.toString(),
                Build.VERSION.RELEASE,
                Build.MODEL,
                urls,
                false
            )
        }
        // Shown after the request starts; it is dismissed by the result observer or onError.
        showLoading(getString(R.string.loading))
    }

    private fun openImagePicker() {
        val adapter = adapter ?: return
        // The first pick may be any media type; after that only images are offered, which keeps
        // any video at position 0.
        val mimeType = if (adapter.data.isEmpty()) {
            SelectMimeType.ofAll()
        } else {
            SelectMimeType.ofImage()
        }
        val config = PictureConfig.Companion.Builder()
            .setMimeType(mimeType)
            .setPreviewEnabled(true)
            .setCropEnabled(false)
            .build()

        openPictureSelector(config)
    }
}
