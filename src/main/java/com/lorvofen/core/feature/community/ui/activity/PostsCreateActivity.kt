/*
 * Lets the user compose a post made of text plus up to nine images. The code builds a send button
 * in initView, styles it from an optional UI config and adds it to the toolbar, so it exists
 * before initEvent attaches its click handler. The image grid adapter always holds the picked
 * images and, while there are fewer than nine, an add placeholder as its last item. Picker
 * results, deletions and drag reordering all change that list, and updateSendButton enables
 * sending once an image is present. Sending passes the items that have a path to
 * viewModel.uploadImages, and a result of type 1 shows a toast and closes the screen.
 */
package com.lorvofen.core.feature.community.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.velrelin.lite.R.color as BaseColorRes
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.core.feature.bean.community.PostsCreateMediaBean
import com.lorvofen.core.feature.community.databinding.FeatureCommunityActivityPostsCreateBinding
import com.lorvofen.core.feature.community.ui.adapter.PostsCreatePicAdapter
import com.lorvofen.core.feature.uiframe.BaseModelActivity
import com.ruffian.library.widget.RTextView
import com.velrelin.lite.R.color as ColorRes
import app.community2.IdRes
import app.community2.StringIds
import app.community2.CommunityUserManager
import app.config2.AppConfig
import app.picture.PictureConfig
import app.picker2.MediaPickCallback
import app.picker2.PictureSelectHelper
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import toolbar.ToolbarView
import app.ui.util.ResUtils
import app.util2.dp
import app.community.viewmodel.PostsCreateViewModel

/**
 * 发帖页面
 */
class PostsCreateActivity : BaseModelActivity<FeatureCommunityActivityPostsCreateBinding, PostsCreateViewModel>(),
    MediaPickCallback {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PostsCreateActivity::class.java))
        }
    }

    /**
     * Created in initView and used everywhere through safe calls, so code that runs before
     * initView does nothing with it.
     */
    private var sendButton: RTextView? = null
    /**
     * These five defaults apply unless the create-page UI config supplies a non-zero replacement.
     */
    private var sendBgColor = ResUtils.getColor(BaseColorRes.white)
    private var sendBgDisabledColor = ResUtils.getColor(BaseColorRes.white)
    private var bgRadius = 27.dp.toFloat()
    private var sendTextColor = ResUtils.getColor(ColorRes.color_8833FF)
    private var sendTextDisabledColor = ResUtils.getColor(ColorRes.color_4D8833FF)
    /**
     * Used only as the denominator of the character counter, for example 12/1000.
     */
    private val maxCount = 1000//数字最多填写条数
    private val maxLines = 50//数字最多填写行数

    private val picAdapter by lazy { PostsCreatePicAdapter() }

    /**
     * The callback is registered on creation, so picks made through openGallery arrive in
     * onMediaResult.
     */
    private val presenter by lazy { PictureSelectHelper(this).apply { setCallback(this@PostsCreateActivity) } }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        sendButton = RTextView(this).also {
            val pad = 10.dp
            it.setPadding(pad, 0, pad, 0)
        }
        // A config value of 0 keeps the default colour, and bgRadio is read in dp and converted,
        // so 20 gives 20.dp pixels.
        CommunityUserManager.getCreatePageUIConfig()?.let { c ->
            //标题
            if (!TextUtils.isEmpty(c.title)) (cToolbar as? CommonToolbar)?.setToolbarTitle(c.title)
            //发送按钮背景色
            if (c.sendBgEnable != 0) sendBgColor = c.sendBgEnable
            //发送按钮文字色
            if (c.sendTextColorEnable != 0) sendTextColor = c.sendTextColorEnable
            //发送按钮背景禁用色
            if (c.sendBgUnEnable != 0) sendBgDisabledColor = c.sendBgUnEnable
            //发送按钮文字禁用色
            if (c.sendTextColorUnEnable != 0) sendTextDisabledColor = c.sendTextColorUnEnable
            //背景半径
            if (c.bgRadio > 0) bgRadius = c.bgRadio.dp.toFloat()
        }
        sendButton?.helper?.setBackgroundColor(sendBgColor)
        sendButton?.helper?.setBackgroundColorUnable(sendBgDisabledColor)
        sendButton?.helper?.setCornerRadius(bgRadius)
        // The button starts disabled with the disabled text colour, and updateSendButton switches
        // both together.
        sendButton?.setTextColor(sendTextDisabledColor)
        sendButton?.setText(StringIds.send)
        sendButton?.isEnabled = false
        sendButton?.height = 27.dp
        sendButton?.gravity = Gravity.CENTER

        sendButton?.layoutParams =
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .also {
                    it.marginEnd = 15.dp
                }
        (cToolbar as? CommonToolbar)?.addMenuView(listOfNotNull(sendButton))


        binding.run {
            mRVPictures.layoutManager = GridLayoutManager(this@PostsCreateActivity, 3)
            mRVPictures.adapter = picAdapter
            // The list starts with only the placeholder, so a size of 1 means no images, which is
            // what updateSendButton relies on.
            val list = mutableListOf<PostsCreateMediaBean>()
            list.add(PostsCreateMediaBean(isAddPic = true))
            picAdapter.setList(list)

            // Lets the user drag to reorder items, using the adapter's own DragCallback.
            ItemTouchHelper(PostsCreatePicAdapter.DragCallback(picAdapter)).attachToRecyclerView(mRVPictures)
        }

    }

    override fun createToolbar(): ToolbarView = CommonToolbar.Builder()
        .setTitle(StringIds.feature_community_posts_create)
        .build(this)

    override fun initData() {
        // Only result type 1 is acted on; the toast text comes from string resources.
        viewModel.resultData.observe(this) { (type, _) ->
            if (type == 1) {
                AppConfig.getImpl()?.showText(ResUtils.getString(StringIds.feature_community_posts_create_success))
                finish()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initEvent() {
        // Tapping the placeholder opens the picker, and tapping any other item opens the viewer
        // over every item with mediaType 1.
        picAdapter.setOnItemClickListener { _, _, position ->
            val item = picAdapter.getItem(position)
            if (item.isAddPic) {
                openPicker()
            } else {
                val paths = mutableListOf<String?>()
                picAdapter.data.forEach {
                    if (it.mediaType == 1 && !it.isAddPic) {
                        paths.add(it.path)
                    }
                }
                if (paths.isEmpty()) return@setOnItemClickListener
                PhotoViewActivity.startWithImageList(this, position, null, paths)
            }
        }
        picAdapter.setOnItemChildClickListener { _, v, position ->
            val item = picAdapter.getItem(position)
            when (v.id) {
                IdRes.mIvDel -> {
                    picAdapter.remove(position)
                    // After a removal the placeholder is put back if the list is empty or does not
                    // end with one. For example, deleting one of nine images leaves eight, and the
                    // placeholder is appended.
                    if (picAdapter.data.size == 0 || (picAdapter.data.size != 0 && !picAdapter.data.last().isAddPic)) {
                        picAdapter.addData(PostsCreateMediaBean(isAddPic = true))
                    }
                    updateSendButton()
                }
            }
        }

        /**
         * 内容输入限制
         */
        binding.mTvContent.maxLines = maxLines

        // When the text exceeds maxLines, this removes one character and calls setText. That fires
        // the watcher again, so removal repeats until the line count fits.
        binding.mTvContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val editable = s
                //限制行数
                if (editable != null && binding.mTvContent.lineCount > maxLines) {
                    val content = editable.toString()
                    val selEndIndex = binding.mTvContent.selectionStart // 光标开始位置
                    val selStartIndex = binding.mTvContent.selectionEnd // 光标结束位置
                    var newStr = content.substring(0, editable.length - 1)
                    // Both selection ends are read and compared, so this branch runs only for a
                    // collapsed cursor that is neither at the start nor at the end. Otherwise the
                    // last character is dropped. For example, a cursor at 5 removes the character
                    // at index 4.
                    if (selStartIndex == selEndIndex && selStartIndex < content.length && selStartIndex >= 1) {
                        // 不是选择操作，余下的情况就是删除和添加
                        val del = selStartIndex - 1
                        val preStr = content.substring(0, del)
                        val nextStr = content.substring(selStartIndex)
                        newStr = preStr + nextStr
                    }
                    binding.mTvContent.setText(newStr)
                    // Replacing the text resets the cursor, so it is moved to the end of the new
                    // text.
                    binding.mTvContent.setSelection(binding.mTvContent.text?.length ?: 0)
                }

            }

        })

        binding.mTvContent.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's current text rather than s and counts characters, including
                // line breaks.
                binding.mTvContentCount.text = "${binding.mTvContent.text?.length}/$maxCount"
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })

        sendButton?.setOnClickListener {
            val list = mutableListOf<PostsCreateMediaBean>()
            picAdapter.data.forEach {
                // Only items with a non-empty path are sent. If nothing qualifies, no request is
                // made, even when text was entered.
                if (!(it.path.isNullOrEmpty())) {
                    list.add(it)
                }
            }
            if (list.isEmpty()) return@setOnClickListener
            viewModel.uploadImages(content = binding.mTvContent.text.toString(), mediaList = list)
        }
    }

    private fun updateSendButton() {
        // More than one item means at least one image plus the placeholder, or a full set of nine
        // images without it.
        if (picAdapter.data.size > 1) {
            sendButton?.isEnabled = true
            sendButton?.setTextColor(sendTextColor)
        } else {
            sendButton?.isEnabled = false
            sendButton?.setTextColor(sendTextDisabledColor)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onPathResult(result: String) {}

    override fun onPathsResult(result: List<String>) {}

    /**
     * Keeps existing images in their order, appends the new picks, then appends the placeholder
     * while fewer than nine items remain. For example, 3 existing and 4 picked give 7 images plus
     * the placeholder.
     */
    override fun onMediaResult(result: List<LocalMedia>) {
        val list = mutableListOf<PostsCreateMediaBean>()
        picAdapter.data.forEach {
            if (!it.isAddPic) {
                list.add(it)
            }
        }

        result.forEach {
            list.add(
                PostsCreateMediaBean(
                    path = it.availablePath,
                    width = it.width,
                    height = it.height,
                    size = it.size
                )
            )
        }
        if (list.size < 9) {
            list.add(PostsCreateMediaBean(isAddPic = true))
        }
        picAdapter.setList(list)
        updateSendButton()
    }

    private fun openPicker() {
        // The picker opens only from the placeholder, so data.size - 1 is the image count. With 4
        // images the size is 5, which allows 9 - 4 = 5 more picks.
        presenter.openGallery(
            PictureConfig.Companion.Builder()
                .setMimeType(SelectMimeType.ofImage())
                .setCropEnabled(false)
                .setMaxSelectNum(9 - (picAdapter.data.size - 1))
                .build()
        )
    }

}
