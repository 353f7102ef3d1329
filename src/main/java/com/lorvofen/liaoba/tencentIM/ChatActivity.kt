/*
 * Hosts one one-to-one or group chat, built from the "tim_chat_info" bundle in the launching
 * intent. initView turns that bundle into a ChatInfo or GroupInfo, chooses a dialog-style or
 * full-screen look from ChatRoomManager's voice-limited flag, and adds the matching fragment. The
 * fragment then calls back through the ChatEventListener methods to set toolbar buttons, titles
 * and badges, and to stack banners into frameLayout. Banners slide in through one-shot layout
 * listeners that pass their animators to startAnimator, and slideOutView pushes them back up.
 * Every AnimatorSet started either way is kept in animatorSets so onPause can end them.
 */
package com.lorvofen.liaoba.tencentIM

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityUserChatBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import app.chat.BaseChatFragment
import app.chat.ChatFragment
import app.chat.GroupChatFragment2
import app.chatroom3.ChatRoomManager
import app.users.LevelHelper
import app.users.KeyValueStore
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.DensityUtils
import app.util2.KvStorage
import app.util2.ResourceUtils
import toast.ToastUtils

class ChatActivity : ModelActivity<ActivityUserChatBinding, BaseViewModel>(),
    View.OnClickListener, BaseChatFragment.ChatEventListener {

    /**
     * Set by hideAllViews and slid away by hideStatus; while it is null, hideStatus does nothing
     * because slideOutView skips null views.
     */
    private var connectingLayout: LinearLayout? = null
    /**
     * Kept so setUnreadBadge can slide this view out later.
     */
    private var recentStatusView: View? = null
    /**
     * Kept so dismissPanel can slide this view out later.
     */
    private var friendRequestView: View? = null
    private lateinit var animManager: AnimManager
    /**
     * Read from the intent bundle in parseChatInfo and copied into the fragment's arguments in
     * initView.
     */
    private var unreadCount: Int = 0
    private var currentFragment: BaseChatFragment<*, *>? = null
    private var isCompactMode: Boolean = false
    private var isDialogStyle: Boolean = false
    /**
     * slideOutView and startAnimator add to this list and nothing in this class removes from it;
     * onPause ends every set in it.
     */
    private val animatorSets: MutableList<AnimatorSet> = ArrayList()

    override fun showBigEffect(effect: BigEffect) {
        // The AnimManager callback set up in initView plays effects into mEffectContainer.
        animManager.enqueue(effect, true)
    }

    /**
     * This method only ever shows the button; unlike showImageButton, it has no path that hides
     * it.
     */
    override fun showIconButton(iconRes: Int, listener: View.OnClickListener) {
        binding.toolbarMore.visibility = View.VISIBLE
        binding.toolbarMore.setImageResource(iconRes)
        binding.toolbarMore.setOnClickListener(listener)
    }

    override fun showTextButton(label: String, listener: View.OnClickListener) {
        binding.toolbarTitle.text = label
        binding.toolbarTitle.setOnClickListener(listener)
    }

    // Adds a "connecting" bar with a spinner at the top of the chat.
    override fun hideAllViews() {
        // Each call adds a new bar and replaces the stored reference, so hideStatus slides out
        // only the most recent one.
        val layout = LinearLayout(this)
        layout.gravity = Gravity.CENTER
        layout.setBackgroundColor(ResourceUtils.getColor3(R.color.color_fff9de))
        layout.setPaddingRelative(0, DensityUtils.dp(8f), 0, DensityUtils.dp(8f))
        val spinner = ProgressBar(this)
        spinner.layoutParams = LinearLayout.LayoutParams(DensityUtils.dp(20f), DensityUtils.dp(20f))
        val label = AppCompatTextView(this)
        label.setText(R.string.connecting)
        label.setTextColor(ResourceUtils.getColor3(R.color.color_ff7e00))
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        label.setPaddingRelative(DensityUtils.dp(10f), 0, 0, 0)
        // -2 is WRAP_CONTENT for both width and height.
        label.layoutParams = LinearLayout.LayoutParams(-2, -2)
        layout.addView(spinner)
        layout.addView(label)
        // Full width (-1) and wrap-content height (-2), placed at the top of frameLayout.
        val flParams = FrameLayout.LayoutParams(-1, -2)
        binding.frameLayout.addView(layout, flParams)
        connectingLayout = layout
    }

    override fun showImageButton(iconRes: Int, listener: View.OnClickListener?) {
        // A resource id of 0 hides the button and drops its listener.
        if (iconRes == 0) {
            binding.toolbarMore1.visibility = View.GONE
            binding.toolbarMore1.setOnClickListener(null)
        } else {
            binding.toolbarMore1.visibility = View.VISIBLE
            binding.toolbarMore1.setImageResource(iconRes)
            binding.toolbarMore1.setOnClickListener(listener)
        }
    }

    override fun showLabel(label: String) {
        binding.toolbarTitle.text = label
    }

    // Shows the unread count on the back button, capped at "99+".
    override fun updateCountdown(remaining: Long) {
        // For example, 5 shows "5", 120 shows "99+", and 0 or a negative value clears the text.
        if (remaining > 0) {
            binding.toolbarBack.text = if (remaining > 99) "99+" else remaining.toString()
        } else {
            binding.toolbarBack.text = ""
        }
    }

    override fun dismissPanel() {
        // Slides the view up by exactly its own height over 500 ms.
        slideOutView(friendRequestView, 500, 0)
    }

    // Shows the warning banner unless it was already shown for this case.
    override fun setStatusText(isVip: Boolean, tag: String) {
        var text: String
        // For VIP users, the banner is shown once until the "admin_user_count" key expires after
        // DateFormatter.getExpireSeconds().
        if (isVip) {
            val cache = KvStorage.getInstance().getString("admin_user_count", "")
            if (TextUtils.isEmpty(cache)) {
                KvStorage.getInstance()
                    .putStringExpire("admin_user_count", "1", DateFormatter.getExpireSeconds())
            } else {
                return
            }
            text = AppUtils.getStringRes(R.string.chat_warning_tip_admin)
        } else {
            // For other users, "normal_user" holds up to three distinct tags. With ["a","b"]
            // stored, tag "c" is added and shown. After that, every tag returns early.
            val items = KeyValueStore.getInstance().getList("normal_user", String::class.java).toMutableList()
            if (items.size < 3 && !items.contains(tag)) {
                items.add(tag)
                KeyValueStore.getInstance().putList("normal_user", items)
            } else {
                return
            }
            text = AppUtils.getStringRes(R.string.chat_warning_tip_user)
        }
        val tv = AppCompatTextView(this)
        tv.text = text
        tv.setTextColor(ResourceUtils.getColor3(R.color.color_ff7e00))
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        tv.setBackgroundColor(ResourceUtils.getColor3(R.color.color_fff9de))
        tv.setPadding(
            DensityUtils.dp(24f),
            DensityUtils.dp(10f),
            DensityUtils.dp(24f),
            DensityUtils.dp(10f)
        )
        val flParams = FrameLayout.LayoutParams(-1, -2)
        binding.frameLayout.addView(tv, flParams)
        // The listener waits until layout has run so the banner's height is known for its slide.
        tv.viewTreeObserver.addOnGlobalLayoutListener(WarningSlideListener(tv, this))
    }

    override fun initEvent() {
        binding.toolbarBack.setOnClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the bundle is missing or invalid, the activity finishes before any view or fragment
        // is set up.
        val chatInfo = parseChatInfo() ?: run {
            finish()
            return
        }
        // The lambda refers to animManager itself, which has been assigned by the time AnimManager
        // can call it.
        animManager = AnimManager(this) {
            animManager.playIn(binding.mEffectContainer)
        }
        isCompactMode = ChatRoomManager.getInstance().isVoiceLimitedFlag()
        overridePendingTransition(R.anim.window_enter_anim_end, R.anim.window_close_anim_end)
        if (ChatRoomManager.getInstance().isVoiceLimitedFlag()) {
            val lp = binding.baseContent.layoutParams
            if (lp != null) {
                // 74.1% of the screen height, rounded. For example, 2000 px gives 1482.5, which
                // becomes 1482.
                lp.height = (DensityUtils.screenHeight(this) * 0.741 + 0.5f).toInt()
            }
            binding.baseContent.layoutParams = lp
            binding.baseContent.background = null
            binding.statusBar.visibility = View.GONE
            binding.baseFatherContent.setBackgroundResource(R.drawable.bg_chat_room_dialog_bottom2)
            binding.toolbarTitle.setTextColor(
                ResourceUtils.getColor2(this, R.color.text_normal)
            )
            binding.toolbarBack.setTextColor(ResourceUtils.getColor3(R.color.text_normal))
            isDialogStyle = true
        } else {
            // The theme attribute is resolved to a drawable resource id; resolveThemeResource
            // returns 0 when it cannot be resolved.
            binding.baseContent.background =
                ResourceUtils.getDrawable3(resolveThemeResource(R.attr.chat_background))
        }

        // parseChatInfo builds a GroupInfo exactly when the type is 2, so this cast matches.
        val fragment: BaseChatFragment<*, *>? = if (chatInfo.getType() == 2) {
            GroupChatFragment2.newInstance(chatInfo as GroupInfo)
        } else {
            ChatFragment.newInstance(chatInfo)
        }
        currentFragment = fragment
        if (fragment != null) {
            // The count goes under the same key used in the intent bundle. It is skipped if the
            // fragment has no arguments.
            fragment.arguments?.putInt("tim_chat_unread_count", unreadCount)
            // This routes the fragment's callbacks to this activity.
            fragment.bigEffectListener = this
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment, fragment)
                commit()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 4097 that carries a "big_effect" extra plays an effect.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 4097) {
            if (data != null) {
                val effect = data.getParcelableExtra<BigEffect>("big_effect")
                if (effect != null) {
                    // onActivityResult runs before onResume, so the effect waits until the
                    // activity is resumed.
                    lifecycleScope.launchWhenResumed {
                        showBigEffect(effect)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.toolbar_back) finish()
    }

    override fun onPause() {
        super.onPause()
        endAnimators()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request 4097 is handled here. A first result other than 0 (PERMISSION_GRANTED) shows a
        // toast. Any other request code is forwarded to the fragment.
        if (requestCode == 4097) {
            if (grantResults.size > 0 && grantResults[0] != 0) {
                ToastUtils.showToast(
                    BaseApplication.appContext,
                    R.string.permission_apply_sd_card_hint
                )
            }
        } else {
            currentFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun hideStatus() {
        // This slide is shorter than the 500 ms used for the other banners.
        slideOutView(connectingLayout, 200, 0)
    }

    override fun setToolbar(): CommonToolbar? {
        // In voice-limited mode the title is hidden and the window goes full screen; no toolbar is
        // returned.
        getCommonController()?.titleVisible = (!ChatRoomManager.getInstance().isVoiceLimitedFlag())
        getCommonController()?.fullScreen = (ChatRoomManager.getInstance().isVoiceLimitedFlag())
        return null
    }

    override fun showFriendRequestView(view: View?) {
        view ?: return
        friendRequestView = view
        // The view is added with its own or default layout params and no margins.
        binding.frameLayout.addView(view)
        friendRequestView?.viewTreeObserver?.addOnGlobalLayoutListener(
            EnterSlideListener(view, this)
        )
    }

    override fun showRecentStatus(view: View?) {
        view ?: return
        // 15 dp serves as the start, end and top margin. It is also the extra slide distance, so
        // the hidden view clears its top margin.
        val margin = DensityUtils.dp(15f)
        recentStatusView = view
        binding.frameLayout.addView(
            recentStatusView,
            FrameLayout.LayoutParams(-1, -2).apply {
                marginStart = margin
                marginEnd = margin
                topMargin = margin
            })
        recentStatusView?.viewTreeObserver?.addOnGlobalLayoutListener(
            OffsetSlideListener(view, margin, this)
        )
    }

    override fun setUnreadBadge(excludeHeight: Int) {
        // excludeHeight is added to the distance moved. For example, a 120 px view with
        // excludeHeight 45 ends at -165.
        slideOutView(recentStatusView, 500, excludeHeight)
    }

    override fun showUserCard(user: User) {
        LevelHelper.setVipIcon(binding.iconSvip, user.svip)
        binding.iconSuperAdmin.visibility =
            if (user.isSuper) View.VISIBLE else View.GONE
        // 604800 is the number of seconds in seven days. The new-user icon shows while the
        // difference is at most that value.
        val joinDuration = LevelHelper.getCurrentTime() - user.createTime
        binding.iconNewUser.visibility =
            if (joinDuration > 604800L) View.GONE else View.VISIBLE
    }

    /**
     * This returns 0 when attr is 0, when resolution throws, or when no resource id is resolved.
     */
    private fun resolveThemeResource(attr: Int): Int {
        if (attr != 0) {
            return try {
                val tv = TypedValue()
                theme.resolveAttribute(attr, tv, true)
                tv.resourceId
            } catch (_: Exception) {
                0
            }
        }
        return 0
    }

    private fun parseChatInfo(): ChatInfo? {
        // This returns null if the bundle is missing, the id is empty, or the type is neither 1
        // nor 2. unreadCount is still set in all but the first case.
        val bundle = intent.getBundleExtra("tim_chat_info") ?: return null
        unreadCount = bundle.getInt("tim_chat_unread_count")
        val chatId = bundle.getString("tim_chat_id", "")
        if (chatId.isEmpty()) return null
        val draftTime = bundle.getLong("tim_chat_draft_time", 0)
        // A draft is attached only when a non-zero draft time was passed.
        val draft = if (draftTime != 0L) {
            DraftInfo().apply {
                setDraftTime(draftTime)
                setDraftText(bundle.getString("tim_chat_draft_text"))
            }
        } else null
        val type = bundle.getInt("tim_chat_type")
        return when (type) {
            1 -> ChatInfo().apply {
                this.setType(type)
                this.setId(chatId)
                this.setChatName(bundle.getString("tim_chat_title", ""))
                this.setDraft(draft)
            }
            2 -> (GroupInfo().apply {
                this.setType(type)
                this.setId(chatId)
                this.setChatName(bundle.getString("tim_chat_title", ""))
                this.setDraft(draft)
                // The as? cast yields null when the extra is absent or is not a List.
                this.setAtInfoList(bundle.getSerializable("tim_chat_at_info") as? List<Nothing>)
            })
            else -> null
        }
    }

    private fun slideOutView(view: View?, duration: Int, offset: Int) {
        if (view == null) return
        // The view travels from its current place to -(height + offset), which puts it fully above
        // its start.
        val anim = ObjectAnimator.ofFloat(view, "translationY", 0.0f, -(view.height + offset).toFloat())
        AnimatorSet().apply {
            setDuration(duration.toLong())
            play(anim)
            start()
        }.also { animatorSets.add(it) }
    }

    /**
     * This is internal so the slide listener classes can start animators and have them recorded in
     * animatorSets.
     */
    internal fun startAnimator(animator: ObjectAnimator, duration: Long) {
        val set = AnimatorSet().apply {
            play(animator)
            setDuration(duration)
        }
        set.start()
        animatorSets.add(set)
    }

    /**
     * end() jumps each animation to its final value, so banners are left at their end positions
     * rather than mid-slide.
     */
    private fun endAnimators() {
        for (set in animatorSets) {
            set.end()
        }
    }

    companion object
}
