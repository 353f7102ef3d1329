/*
 * Shows the greetings exchanged with one user taken from the intent bundle, or, when none is
 * given, only the greetings list with no input. initView reads the user, pushes the list down,
 * creates the adapter and requests data; initEvent wires the controls and observes the view model.
 * Loaded or sent greetings land in the adapter, whose viewMode counts greetings. A follow tip at
 * index 1 and, after the third greeting, a pay tip are spliced in, with tipAdded and
 * greetLimitReached fixing the pay tip's position and keeping it to one insertion.
 */
package com.lorvofen.liaoba.view.friend.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom4.KeyboardUtils
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.ImageUrlUtils
import app.util2.StringFormatter
import app.util2.avatarRequest
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.bean.friend.ResponseListBean
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.friend.adapter.FriendGreetUserAdapter
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.HomeGeoUser
import com.velrelin.lite.databinding.ViewFriendGreetDialogBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import greet.GreetViewModel
import image.ImageLoader
import toast.ToastUtils

class FriendGreetUserActivity : ModelActivity<ViewFriendGreetDialogBinding, GreetViewModel>() {
    private var geoUser: HomeGeoUser? = null
    private var adapter: FriendGreetUserAdapter? = null
    /**
     * Set once the follow tip is at index 1, which moves the pay tip one row later.
     */
    private var tipAdded = false
    private var greetLimitReached = false

    /**
     * Adds a header with up to three of the user's photos; nothing is added when the user or photo
     * list is missing or empty. Only the second and third images are made visible here, each only
     * when that photo exists.
     */
    private fun bindHeaderPhotos() {
        val photos = geoUser?.photoList ?: return
        if (photos.isEmpty()) {
            return
        }
        val header = LayoutInflater.from(this).inflate(R.layout.view_friend_greet_dialog_header, null)
        adapter?.addHeaderView(header)
        val img1 = header.findViewById<ImageView>(R.id.head_img1)
        val img2 = header.findViewById<ImageView>(R.id.head_img2)
        val img3 = header.findViewById<ImageView>(R.id.head_img3)
        geoUser?.photoList?.let { list ->
            if (list.size > 0) {
                loadPhoto(list[0], img1)
            }
            if (list.size > 1) {
                img2.visibility = View.VISIBLE
                loadPhoto(list[1], img2)
            }
            if (list.size > 2) {
                img3.visibility = View.VISIBLE
                loadPhoto(list[2], img3)
            }
        }
    }

    private fun insertTipItem() {
        val user = viewModel.getUser().value
        if (user?.isFavorite == true) {
            return
        }
        val mAdapter = adapter ?: return
        synchronized(mAdapter) {
            // The tip goes right after the first row, so at least one row must exist; on an empty
            // list nothing is added.
            if (mAdapter.data.size > 0) {
                val tipBean = FriendGreetBean().apply {
                    setItemType(1)
                    tipsType = 1
                }
                mAdapter.addData(1, tipBean)
                tipAdded = true
            }
        }
    }

    private fun loadPhoto(url: String, view: ImageView) {
        // Thumbnails load at width 400, while a tap opens the unresized url.
        ImageLoader.with(this).load(ImageUrlUtils.resizeWidthUrl(url, 400))
                .placeholder(R.color.image_preload_color)
                .error(R.color.image_preload_color)
                .into(view)
        view.setOnClickListener { PhotoViewActivity.startWithImagePrivate(this, url, true) }
    }

    private fun onGreetSent(code: Int, content: String) {
        // Code 585 goes to the paid-greeting confirmation instead of appending; the typed text
        // stays, since only the other path clears it.
        if (code == 585) {
            confirmPaidGreet(content)
            return
        }
        binding.editContent.clearFocus()
        binding.editContent.setText("")
        adapter?.run {
            // viewMode counts greetings, not tip rows, and drives the pay-tip threshold.
            viewMode += 1
            FriendGreetBean().let { newItem ->
                newItem.content = content
                newItem.addTime = LevelHelper.getCurrentTime().toString()
                addData(newItem)
                // The first greeting in an empty conversation is when the follow tip can go in at
                // index 1.
                if (data.size == 1) {
                    insertTipItem()
                }
            }
            maybeInsertPayTip()
            binding.recycler.scrollToPosition(data.size - 1)
        }
    }

    private fun maybeInsertPayTip() {
        // Noble levels above 3 never get the pay tip.
        if (greetLimitReached || LevelHelper.getNobleLevel() > 3) {
            return
        }
        val mAdapter = adapter ?: return
        synchronized(mAdapter) {
            if (mAdapter.viewMode >= 3) {
                greetLimitReached = true
                // Index after the third greeting: greetings at 0, 1, 2 give 3; with the follow tip
                // at 1 they sit at 0, 2, 3, giving 4.
                val position = if (tipAdded) 4 else 3
                // With fewer rows no tip is added, and because greetLimitReached is already set,
                // no later call adds it.
                if (mAdapter.data.size >= position) {
                    val tipBean = FriendGreetBean().apply {
                        setItemType(1)
                        tipsType = 2
                    }
                    mAdapter.addData(position, tipBean)
                }
            }
        }
    }

    private fun actionSuccess(action: Int) {
        if (action == 1) {
            ToastUtils.show(this, R.string.follow_success)
            adapter?.let {
                // Removes the follow tip only while it is still at index 1.
                if (it.data.size > 1 && it.data[1].itemType == 1 &&
                    it.data[1].tipsType == 1) {
                    it.remove(1)
                }
            }
        }
    }

    private fun getFriendGreetList(code: Int, data: ResponseListBean<FriendGreetBean>) {
        // The loaded list holds only greetings, so its size seeds viewMode; the result code is not
        // used.
        adapter?.viewMode = data.list.size
        adapter?.setNewInstance(data.list)
        maybeInsertPayTip()
    }

    fun confirmPaidGreet(content: String) {
        geoUser?.let { user ->
            val golds = viewModel.getGreetListResult().value?.second?.golds ?: 0
            ChatDialogs.showMessageDialog(this, getString(R.string.sure),
                    StringFormatter.format(R.string.greet_free_times_no_enough_tips, golds),
                    true) {
                // Resends the same text with 1 as the last argument, where Send passes 0.
                viewModel.greetFriend(user.user_id, content, 1)
                KeyboardUtils.hideKeyboard(this@FriendGreetUserActivity, binding.editContent)
            }
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.pickerview_slide_out_bottom)
    }

    override fun initEvent() {
        binding.editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Enabled only for text that is non-blank after trimming; the click handler checks
                // the untrimmed text.
                binding.sendBtn.isEnabled = !TextUtils.isEmpty(s?.trim().toString())
            }
        })
        binding.sendBtn.setOnClickListener {
            geoUser?.let { user ->
                val content = binding.editContent.editableText.toString()
                if (content.isEmpty() || user.user_id <= 0) {
                    return@setOnClickListener
                }
                viewModel.greetFriend(user.user_id, content, 0)
                KeyboardUtils.hideKeyboard(this, binding.editContent)
            }
        }
        binding.avatar.setOnClickListener {
            if ((geoUser?.user_id ?: 0) > 0) {
                UserDetailActivity.launch(this, geoUser?.user_id.toString())
            }
        }
        binding.dismiss.setOnClickListener { finish() }
        // Attached only if the adapter already exists; while it is null no click listener is set.
        adapter?.setOnItemClickListener { adapter, _, pos ->
            val bean = adapter.data[pos] as FriendGreetBean
            if (bean.itemType == 1 &&
                bean.tipsType == 1) {
                // The tip is removed later, when getFollowStatus reports 1.
                geoUser?.let { user -> viewModel.follow(user.user_id, true) }
            }
        }
        viewModel.getUser().observe(this, { insertTipItem() })
        viewModel.getSayHiResult().observe(this, { onGreetSent(it.first, it.second) })
        // observeData: the greetings asked for in initView may already have come.
        viewModel.getGreetListResult().observeData(this, { getFriendGreetList(it.first, it.second) })
        viewModel.getFollowStatus().observe(this, { actionSuccess(it) })
    }

    override fun initView(savedInstanceState: Bundle?) {
        val extra = intent.getBundleExtra("bundle")
        geoUser = extra?.getParcelable<HomeGeoUser>("friend_square_item")
        val top = binding.recycler.context.let {
            // Screen height minus status bar and 48dp, e.g. 2000 − 60 − 144 (48dp at density 3)
            // gives 1796 px.
            DensityUtils.getScreenHeight(it) - DensityUtils.getStatusBarHeight(it) - DensityUtils.dip2px(48f)
        }
        (binding.recycler.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = top
            binding.recycler.layoutParams = this
        }
        binding.recycler.run {
            layoutManager = LinearLayoutManager(context)
            adapter = FriendGreetUserAdapter(context).also { this@FriendGreetUserActivity.adapter = it }
        }
        geoUser?.let { user ->
            avatarRequest(ImageLoader.with(this), user.avatar).into(binding.avatar)
            binding.nickname.text = user.nickname
            binding.nickname.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, AppUtils.getGenderIcon(user.sex), null)
            viewModel.getFriendGreetListByUser(user.user_id)
        } ?: run {
            // no user given: the greetings received, with no one to send to, so no input, Send or avatar
            binding.editContent.visibility = View.GONE
            binding.sendBtn.visibility = View.GONE
            binding.avatar.visibility = View.GONE
            viewModel.getFriendGreetList(1, 0, null)
        }
        // Runs after the adapter exists, because the header is added to it.
        bindHeaderPhotos()
    }
}
