/*
 * Hosts a group chat room screen. onInit rebuilds a GroupInfo from the intent bundle and finishes
 * at once when none can be built. Otherwise it adds a GroupChatFragment whose bigEffectListener is
 * this activity. The ChatActionListener overrides fill in the toolbar buttons, title, introduce
 * text, rank avatars, pinned top message strip and queued big effect animations. The top message
 * strip is kept to one item: showTopMessage trims older entries after a short delay, and the
 * lastTime observer removes the head item when its msgId matches. Back navigation first asks the
 * user to pin the room when the loaded room detail has isTop 0.
 */
package com.lorvofen.liaoba.tencentIM

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.BaseChatFragment
import app.chat.GroupChatFragment
import app.chatroom5.AVChatRoomViewModel
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.adapter.TopMessageAdapter
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityAvChatGroupBinding
import com.velrelin.lite.databinding.DialogViewAvChatRoomPinTipsBinding
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import app.dialog2.ConfirmDialog
import image.ImageLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.chatroom3.ChatRoomManager
import statusbar.StatusBarUtils
import uievent.CommonUiEventController2
import app.util2.DensityUtils
import app.util2.GlideUtils
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import app.util2.loadDefaultDrawable

class AVChatActivity : ModelMVVMActivity<ActivityAvChatGroupBinding, AVChatRoomViewModel>(),
    View.OnClickListener, BaseChatFragment.ChatActionListener {

    /**
     * Queue for big effect animations, assigned in onInit; showBigEffect needs onInit to have run,
     * because reading an unassigned lateinit throws.
     */
    private lateinit var mAnimManager: AnimManager

    /**
     * Gives the resource id that a theme attribute points to, or 0 when type is 0, when resolution
     * throws, or when the attribute is unresolved (resourceId keeps its default 0).
     */
    private fun resolveThemeAttr(type: Int): Int {
        if (type == 0) return 0
        try {
            val value = TypedValue()
            theme.resolveAttribute(type, value, true)
            return value.resourceId
        } catch (e: Exception) {
        }
        return 0
    }

    /**
     * Returns null when the "tim_chat_info" bundle is missing, the chat id is empty, or the type
     * is not 2, so only group chats yield an object. A draft is attached only when a non-zero
     * draft time is stored; with time 0 any stored draft text is ignored.
     */
    private fun getChatInfoFromIntent(): ChatInfo? {
        val bundle = intent.getBundleExtra("tim_chat_info")
        if (bundle == null) {
            return null
        }
        val chatId = bundle.getString("tim_chat_id", "")
        if (chatId.isEmpty()) {
            return null
        }
        val draftInfo: DraftInfo? = if (bundle.getLong("tim_chat_draft_time", 0L) != 0L) {
            DraftInfo().also { draft ->
                draft.draftTime = bundle.getLong("tim_chat_draft_time", 0L)
                draft.draftText = bundle.getString("tim_chat_draft_text")
            }
        } else {
            null
        }
        // A missing key reads as 0, which takes the else branch and gives null.
        val chatType = bundle.getInt("tim_chat_type")
        when (chatType) {
            // 群聊
            2 -> {
                GroupInfo().also { chatInfo ->
                    chatInfo.type = chatType
                    chatInfo.id = chatId
                    chatInfo.chatName = bundle.getString("tim_chat_title", "")
                    chatInfo.draft = draftInfo
                }.let { return it }
            }
            else -> {
                return null
            }
        }
    }

    override fun showTitle(introduce: String) {
        binding.apply {
            groupIntroduce.visibility = if (introduce.isEmpty()) View.GONE else View.VISIBLE
            groupIntroduce.text = introduce
        }
    }

    override fun showActionButtons(
        square: (View) -> Unit,
        online: (View) -> Unit,
        upgrade: (View) -> Unit,
    ) {
        binding.apply {
            // Shows the tool group and forwards each image's clicked View to its matching lambda.
            groupAvChatTool.visibility = View.VISIBLE
            imageOnlineList.setOnClickListener { online(it) }
            imageSkillSquare.setOnClickListener { square(it) }
            imagePropsUpgrade.setOnClickListener { upgrade(it) }
        }
    }

    override fun showBigEffect(effect: BigEffect) {
        // The effect only joins the queue; the callback given to AnimManager in onInit plays into
        // mEffectContainer.
        mAnimManager.enqueue(effect, true)
    }

    override fun showIconButton(icon: Int, listener: View.OnClickListener) {
        binding.apply {
            // Icon 0 hides the button and also clears its listener, so a hidden button drops its
            // previous handler.
            if (icon == 0) {
                toolbarMore.visibility = View.GONE
                toolbarMore.setOnClickListener(null)
            } else {
                toolbarMore.visibility = View.VISIBLE
                toolbarMore.setImageResource(icon)
                toolbarMore.setOnClickListener(listener)
            }
        }
    }

    override fun showTextButton(title: String, listener: View.OnClickListener) {
        binding.apply {
            groupTitle.text = title
            groupTitle.setOnClickListener(listener)
        }
    }

    override fun showTopMessage(msg: AVChatRoomTopMessageBean) {
        binding.groupTopMessage.apply {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
            // Nothing is added when the recycler has no TopMessageAdapter. The work runs on
            // lifecycleScope, so the delay does not block the main thread and stops with the
            // activity's lifecycle.
            binding.recyclerTopMessage.adapter?.let {
                lifecycleScope.launch {
                    val adapter = (it as? TopMessageAdapter) ?: return@launch
                    adapter.addData(msg)
                    // Two or more items means a new message arrived beside older ones. Scroll to
                    // the newest one, then after 150 ms drop every item before this message so a
                    // single top message remains.
                    if (adapter.data.size >= 2) {
                        binding.recyclerTopMessage.scrollToPosition(adapter.data.size - 1)
                        // 延迟150ms后移除旧消息
                        delay(150)
                        // Finds this exact instance by identity. For example, [a, b, msg] gives
                        // index 2 and two head removals, leaving [msg]. Items added after msg
                        // during the delay stay. If msg is already gone, index is -1 and repeat
                        // does nothing.
                        val index = adapter.data.indexOfFirst { item -> item === msg }
                        repeat(index) { adapter.remove(0) }
                    }
                }
            }
        }
    }

    /**
     * The rank click is wired even when users is null. The list passed in is padded in place to
     * three entries: ["x"] becomes ["x", "", ""]. A list longer than three gets a negative delta
     * and no padding.
     */
    override fun showMemberList(users: MutableList<String>?, rank: (View) -> Unit) {
        binding.btnRank.setOnClickListener { rank(it) }
        users?.let {
            val delta = 3 - it.size
            repeat(delta) { _ ->
                it.add("")
            }
            binding.groupRank.apply {
                // Avatars load only when the list size equals groupRank's child count. This return
                // leaves showMemberList itself. Each ImageView child i gets the entry at index i.
                if (it.size != childCount) return
                val glide = ImageLoader.with(this@AVChatActivity)
                repeat(childCount) { i ->
                    getChildAt(i).let { v ->
                        (v as? ImageView)?.run {
                            glide.loadDefaultDrawable(it[i])
                                .into(this)
                        }
                    }
                }
            }
        }
    }

    override fun hideAllViews() {

    }

    /**
     * Same show or hide rule as showIconButton, but for toolbarMore1; onClick may be null even
     * when the icon is shown.
     */
    override fun showImageButton(icon: Int, onClick: View.OnClickListener?) {
        binding.apply {
            if (icon == 0) {
                toolbarMore1.visibility = View.GONE
                toolbarMore1.setOnClickListener(null)
            } else {
                toolbarMore1.visibility = View.VISIBLE
                toolbarMore1.setImageResource(icon)
                toolbarMore1.setOnClickListener(onClick)
            }
        }
    }

    override fun showLabel(title: String) {
        binding.groupTitle.text = title
    }

    override fun showOptionsMenu(click: (View) -> Unit) {
        binding.titleLayout.setOnClickListener { click(it) }
    }

    override fun getViewModelKey(): String {
        return "av_chat_room_view_model"
    }

    /**
     * The pin prompt appears only when the room detail is loaded and isTop is 0. Both dialog
     * buttons still leave the screen, and only confirm calls viewModel.onRoomOpened first. A null
     * detail or any other isTop leaves directly.
     */
    override fun onBackPressed() {
        val detail = viewModel.roomDetail.value
        if (detail != null && detail.isTop == 0) {
            val view = DialogViewAvChatRoomPinTipsBinding.inflate(LayoutInflater.from(this)).apply {
                tips.setText(R.string.av_chat_room_pin_channel_tips)
            }
            ConfirmDialog.Builder().setCustomView(view.root)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setCancelVisible(true)
                .build(this)
                .apply {
                    setConfirmButton(R.string.sure) {
                        viewModel.onRoomOpened()
                        super.onBackPressed()
                    }
                    setCancelButton(R.string.cancel) {
                        super.onBackPressed()
                    }
                }.show()
        } else {
            super.onBackPressed()
        }

    }

    /**
     * Only toolbarBack is handled here; onInit registers this listener on toolbarBack alone.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.toolbarBack -> {
                onBackPressed()
            }
        }
    }

    override fun updateCountdown(time: Long) {

    }

    override fun getLayout(): Int {
        return R.layout.activity_av_chat_group
    }

    override fun dismissPanel() {

    }

    override fun hideStatus() {

    }

    override fun onInit() {
        val info = getChatInfoFromIntent()
        // The return after finish() is needed because finish does not stop this method; without
        // it, the setup below would run with no chat info.
        if (info == null) {
            finish()
            return
        }
        overridePendingTransition(R.anim.window_enter_anim_end, R.anim.window_close_anim_end)
        StatusBarUtils.setup(this)
        // Skipped when commonController is null. The handler allows messages and gifts, and text
        // input stays disabled while ChatRoomManager's voice-limited flag is set.
        commonController?.apply {
            defaultEnabled = false
            setEventHandler(object : CommonUiEventController2() {
                override fun isMessageAllowed(): Boolean {
                    return true
                }

                override fun isGiftAllowed(): Boolean {
                    return true
                }
            })
            setInputEnabled(!ChatRoomManager.getInstance().isVoiceLimitedFlag)
        }
        mAnimManager = AnimManager(this) {
            mAnimManager.playIn(binding.mEffectContainer)
        }
        mAnimManager.setAllowEnqueue(true)
        // 聊天界面背景
        binding.baseContent.background = ResourceUtils.getDrawable3(
            resolveThemeAttr(R.attr.chat_background)
        )
        // 话题
        binding.recyclerTopMessage.apply {
            layoutManager = LinearLayoutManager(this@AVChatActivity)
            isNestedScrollingEnabled = true
            // Tapping a child view of an item publishes a GroupMemberBean built from that item's
            // id, url and nick to memberTarget.
            adapter = TopMessageAdapter().apply {
                setOnItemChildClickListener { _, _, position ->
                    val item = getItem(position)
                    viewModel.memberTarget.value = GroupMemberBean().apply {
                        userId = item.id
                        avatar = item.url
                        nickname = item.nick
                    }
                }
            }
        }
        // The cast holds because getChatInfoFromIntent returns only a GroupInfo or null, and null
        // has already finished the activity.
        val fragment = GroupChatFragment.newInstance(info as GroupInfo).apply {
            bigEffectListener = this@AVChatActivity
        }
        supportFragmentManager.beginTransaction().add(
            R.id.fragment, fragment
        ).commit()
        binding.toolbarBack.setOnClickListener(this)
        // The new lastTime value is compared only with the head item's msgId. A match removes that
        // item and hides the strip; an empty list or a different head is ignored.
        viewModel.lastTime.observe(this) {
            binding.recyclerTopMessage.apply {
                val adapter = (adapter as? TopMessageAdapter) ?: return@observe
                if (adapter.itemCount == 0) return@observe
                if (adapter.getItem(0).msgId == it) {
                    adapter.remove(0)
                    binding.groupTopMessage.visibility = View.GONE
                }
            }
        }
    }

    override fun showHint(avatar: String) {
        // Loads a 200 px square crop of the avatar URL into groupAvatar, using crop options built
        // from 2 dp and the ic_default_other drawable.
        ImageLoader.with(this).load(ImageUrlUtils.cropFillSquareUrl(avatar, 200))
            .apply(GlideUtils.getCropOptions(DensityUtils.dpToPx(2f), R.drawable.ic_default_other))
            .into(binding.groupAvatar)
    }

    override fun setStatusText(isCall: Boolean, userId: String) {

    }

    override fun setUnreadBadge(count: Int) {

    }

    override fun showUserCard(data: User) {

    }

    override fun showFriendRequestView(view: View?) {

    }

    override fun showRecentStatus(view: View?) {

    }
}
