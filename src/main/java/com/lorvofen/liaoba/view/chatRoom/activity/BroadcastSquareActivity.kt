/*
 * Shows one list (broadcasts, or fan, room-member or family gather messages, chosen by the "type"
 * extra) in a bottom sheet that is dismissed by dragging, and lets the user post into it.
 * onInitView reads type, builds the drag layout and the recycler, and asks the presenter for page
 * 1. The presenter answers through the contract callbacks: getBroadcastList fills pages, and the
 * success and error callbacks update rows, clear the HUD and re-enable Send. onEvent wires
 * sending, paging and item clicks, but only reaches the adapter if onInitView has already created
 * it. New broadcasts come in over EventBus between registration in onInitView and unregistration
 * in onDestroy.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom3.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.common.widget.DragLayout
import com.lorvofen.liaoba.model.chatRoom.CRBroadcastSquLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.CRBroadcastSquPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CRBroadcastSquContract
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.main.adapter.BroadcastAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityChatRoomBroadcastSquareBinding
import com.velrelin.lite.view.home.mine.activity.FeedBackActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import app.dialog2.ConfirmDialog
import app.dialog.BroadcastDetailsDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.broadcast.state.BroadcastItem
import app.chatroom4.KeyboardUtils
import org.greenrobot.eventbus.ThreadMode
import widget.ActionSheet
import app.store.UserIdCache
import toast.ToastUtils
import app.users.LevelHelper
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.StringFormatter
import app.state.AppStore

/**
 * Acts as the presenter's contract view and as the DragLayout listener whose callbacks move or
 * close the sheet.
 */
class BroadcastSquareActivity : ModelVBActivity<ActivityChatRoomBroadcastSquareBinding, CRBroadcastSquLogic, CRBroadcastSquPresenterImp>(),
    DragLayout.DragListener, CRBroadcastSquContract.View {

    /**
     * 1 广播
     * 2 粉丝
     * 3 房间成员
     * 4 家族
     */
    private var type = 0

    /**
     * Created in onInitView; every use goes through ?. so calls made before that do nothing.
     */
    private var adapter: BroadcastAdapter? = null
    /**
     * Refreshed on each scroll with whether the list can still move toward its top.
     */
    private var canScrollUp = true

    /**
     * Each price, from the common config, is formatted into the input hint for its type in
     * onInitView.
     */
    private val broadcastHint = AppStore.getInstance().commonConfig?.priceSendBroadcast ?: 0
    /**
     * Each price falls back to 0 when commonConfig is null.
     */
    private val memberHint = AppStore.getInstance().commonConfig?.priceGatherMember ?: 0
    private val fansHint = AppStore.getInstance().commonConfig?.priceGatherFans ?: 0
    private val familyHint = AppStore.getInstance().commonConfig?.priceGatherAgency ?: 0

    /**
     * Built on the first long-press, after onInitView has set type, so the dialog gets this page's
     * type.
     */
    private val actionMenu by lazy {
        BroadcastDetailsDialog(this, type).apply {
            // An empty id, a userId of 0 or a negative position is ignored without feedback;
            // otherwise the user confirms and the result arrives in actionSuccess.
            setOnDeleteListener { id, userId, position ->
                if (id.isEmpty()) {
                    return@setOnDeleteListener
                }
                if (userId == 0) {
                    return@setOnDeleteListener
                }
                if (position < 0) return@setOnDeleteListener
                ChatDialogs.showDefaultMessageDialog(this@BroadcastSquareActivity, this@BroadcastSquareActivity.getString(R.string.delete_hint)) {
                    showHUD(R.string.loading)
                    presenter?.deleteBroadcast(id, userId, position)
                }
            }
            // Pinning from this dialog does nothing here.
            setOnTopListener { _, _ -> }
        }
    }

    companion object {
        /**
         * onInitView reads this extra back and falls back to 1 when it is missing.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, BroadcastSquareActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Hands this activity to the presenter as its view.
     */
    override fun getViewImp(): BaseView<*> {
        return this
    }

    /**
     * The layout has its own title and close views, so no common toolbar is returned.
     */
    override fun setToolbar(): CommonToolbar? {
        setShowFloatView(false)
        return null
    }

    override fun onEvent() {
        // Type 1 needs an SVIP level above 0 and other types need some level of at least 7. Then
        // the trimmed text must be non-empty.
        viewBinding.btnSend.setOnClickListener {
            if (type == 1) {
                if (LevelHelper.getSvipLevel() <= 0) {
                    ToastUtils.showText(this, StringFormatter.getString(R.string.svip_emoji_hint))
                    return@setOnClickListener
                }
            } else {
                if (!LevelHelper.isAnyLevelAtLeast(7)) {
                    ChatDialogs.showLevelDialog(this, StringFormatter.getString(R.string.auth_level, "7"), true)
                    return@setOnClickListener
                }
            }
            // A null editable gives a null content, which TextUtils.isEmpty treats as empty, so
            // content is non-null past the check. For example, "   " trims to "" and only shows
            // the toast.
            val content = viewBinding.editContent.editableText?.toString()?.trim()
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showRes(this, R.string.broadcast_send_empty_hint)
                return@setOnClickListener
            }
            when(type) {
                1 -> presenter?.sendBroadcast(ChatRoomManager.getInstance().getRoomId(), content!!)
                2,3,4 -> presenter.gather(type, ChatRoomManager.getInstance().getRoomId(), content!!)
            }

            // Send stays disabled until gatherSuccess, sendBroadcastError or showErrorWithStatus
            // re-enables it, so a second tap can't post twice.
            viewBinding.btnSend.isEnabled = false
            showHUD(getString(R.string.loading))
            KeyboardUtils.hideKeyboard(this)
            viewBinding.editContent.clearFocus()
        }

        adapter?.run {
            // Each branch requests the adapter's page for its own type number; the result comes
            // back through getBroadcastList.
            loadMoreModule.setOnLoadMoreListener {
                when(type) {
                    1 -> presenter?.getGatherList(1, page)
                    2 -> presenter?.getGatherList(2, page)
                    3 -> presenter?.getGatherList(3, page)
                    4 -> presenter?.getGatherList(4, page)
                }
            }
        }

        // On broadcast pages, a child click opens the author's profile. On other pages it opens a
        // sheet with details and report, and also delete when AppUtils.isFeatureEnabled() is true.
        adapter?.setOnItemChildClickListener { _, _, position ->
            val item = adapter?.getItem(position)
            if (item != null) {
                if (type != 1) {
                    val items = ArrayList<Int>()
                    items.add(R.string.chat_room_operation_member_detail)
                    items.add(R.string.report)
                    if (AppUtils.isFeatureEnabled()) {
                        items.add(R.string.delete)
                    }
                    // The sheet gives back the chosen string resource id, which the when below
                    // matches.
                    ActionSheet(this).addItem({ _, data ->
                        when(data) {
                            R.string.chat_room_operation_member_detail -> {
                                UserDetailActivity.launcher.start(this@BroadcastSquareActivity, item.user_id)
                            }
                            R.string.report -> {
                                // The report screen gets the author's id as text; the other
                                // arguments are passed as they stand.
                                FeedBackActivity.startWithIds(this@BroadcastSquareActivity, "2", "4", item.user_id.toString(), "")
                            }
                            R.string.delete -> {
                                // The position is sent with the request so actionSuccess can check
                                // it before removing the row.
                                ChatDialogs.showDefaultMessageDialog(this@BroadcastSquareActivity, getString(R.string.gather_msg_del_hint)) {
                                    showHUD(getString(R.string.loading))
                                    if (type == 1) {
                                        presenter?.deleteBroadcast(item.id, item.user_id, position)
                                    } else {
                                        presenter?.deleteGatherMessage(item.id, item.user_id, position)
                                    }
                                }
                            }
                        }
                    }, *items.toIntArray())
                } else {
                    UserDetailActivity.launcher.start(this@BroadcastSquareActivity, item.user_id)
                }
            }
        }

        // Returning true marks the long-press as handled.
        adapter?.setOnItemLongClickListener { _, _, position ->
            val item = adapter?.getItem(position)
            if (item != null) {
                actionMenu.showBroadcast(item, position)
            }
            true
        }

        // 实时变化
        UserIdCache.factory.get().observe(this) { userId ->
            if (type == 1) {
                // Only broadcast pages react. Every loaded row whose user_id equals the emitted
                // value is removed, for example user_ids [5, 9, 5] with value 5 leave [9].
                adapter?.run {
                    // A list iterator allows removal during the walk without a concurrent
                    // modification error.
                    val iterator = data.listIterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().user_id == userId) {
                            iterator.remove()
                        }
                    }
                    // Rows may go at several positions, so the whole list is refreshed.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // EventBus throws when the same subscriber registers twice, so the check guards against a
        // repeat call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        type = intent?.getIntExtra("type", 1) ?: 1
        overridePendingTransition(R.anim.window_enter_anim_bottom, R.anim.window_close_anim_bottom)
        // The content area is sized to the full screen height.
        viewBinding.baseContent.layoutParams = viewBinding.baseContent.layoutParams.apply {
            height = DensityUtils.getScreenHeight(this@BroadcastSquareActivity)
        }
        // Only dragging is used, with its alpha, scale and translation effects off. A drag past
        // 150dp closes the page, and a tap on the layout outside the content finishes it.
        viewBinding.dragLayout.apply {
            setOnDragDistanceChangeListener(this@BroadcastSquareActivity)
            isAlphaVariable = false
            isScaleVariable = false
            isTranslationXVariable = false
            isTranslationYTopVariable = false
            mDismissSlop = DensityUtils.dp2px(150F)
            setOnClickListener {
                finish()
            }
        }
        // consume clicks on the content so they don't close the page
        viewBinding.baseContent.setOnClickListener {

        }
        viewBinding.close.setOnClickListener {
            finish()
        }
        // The words Dismiss, More and Send act as the icons beside them, by whatever listener each icon holds
        // (Send's only while its icon is enabled, as a touch on the icon).
        findViewById<View>(R.id.close_label).setOnClickListener { viewBinding.close.performClick() }
        findViewById<View>(R.id.more_label).setOnClickListener { viewBinding.iconMore.performClick() }
        findViewById<View>(R.id.send_label).setOnClickListener { if (viewBinding.btnSend.isEnabled) viewBinding.btnSend.performClick() }

        // Must exist before the recycler below is given it and before onEvent attaches listeners.
        adapter = BroadcastAdapter(this)
        viewBinding.recycler.apply {
            layoutManager = LinearLayoutManager(this@BroadcastSquareActivity)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(-1) is false once the first row is fully at the top.
                    canScrollUp = viewBinding.recycler.canScrollVertically(-1)
                }
            })
            adapter = this@BroadcastSquareActivity.adapter
        }
        // The loading state lasts until the first getBroadcastList or showErrorWithStatus.
        viewBinding.progressLayout.showLoading()

        // Each type sets its title and a hint with its price, then requests page 1. For type 2 the
        // hint is the gather label followed by the formatted fansHint cost in brackets.
        when (type) {
            1 -> {
                viewBinding.tvTitle.setText(R.string.broadcast)
                viewBinding.editContent.hint = StringFormatter.getString(R.string.broadcast_send_cost, broadcastHint)
                presenter?.getGatherList(1, 1)
                // Only broadcast pages show More, which opens the store page with purchase_type=1.
                viewBinding.iconMore.visibility = View.VISIBLE
                findViewById<View>(R.id.more_label).visibility = View.VISIBLE
                viewBinding.iconMore.setOnClickListener { v ->
                    WebViewActivity.launcher.startWithTitle(this, H5constant.URL_STORE_BROADCAST_CARD + "?purchase_type=1", "")
                }
            }
            2 -> {
                viewBinding.tvTitle.setText(R.string.chat_room_gather_fans)
                viewBinding.editContent.hint = StringFormatter.format("%s(%s)", AppUtils.getStringRes(R.string.gather),
                    StringFormatter.getString(R.string.mall_cost_number, fansHint))
                presenter?.getGatherList(2, 1)
            }
            3 -> {
                viewBinding.tvTitle.setText(R.string.chat_room_gather_member)
                viewBinding.editContent.hint = StringFormatter.format("%s(%s)", AppUtils.getStringRes(R.string.gather),
                    StringFormatter.getString(R.string.mall_cost_number, memberHint))
                presenter?.getGatherList(3, 1)
            }
            4 -> {
                viewBinding.tvTitle.setText(R.string.family)
                viewBinding.editContent.hint = StringFormatter.format("%s(%s)", AppUtils.getStringRes(R.string.gather),
                    StringFormatter.getString(R.string.mall_cost_number, familyHint))
                presenter?.getGatherList(4, 1)
            }
        }
    }

    /**
     * The row is removed only if the item still at that position has the requested id. For
     * example, if a delete is sent for position 2 and a broadcast is then inserted at 0, the id no
     * longer matches, so nothing is removed and no toast is shown.
     */
    override fun actionSuccess(id: String?, position: Int) {
        dismissHUD()
        if (id == adapter?.getItemOrNull(position)?.id) {
            adapter?.remove(position)
            ToastUtils.showRes(this@BroadcastSquareActivity, R.string.action_success_tips)
        }
    }

    /**
     * The slide animation is applied on every exit, including drag and tap closes, since those
     * call finish.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.window_enter_anim_bottom, R.anim.window_close_anim_bottom)
    }

    /**
     * Clears the input and ends the send state started by the Send button.
     */
    override fun gatherSuccess() {
        viewBinding.editContent.setText("")
        dismissHUD()
        viewBinding.btnSend.isEnabled = true
        ToastUtils.showRes(this, R.string.errcode_success)
    }

    /**
     * The incoming list is copied into a mutable list and passed on with its page number for the
     * adapter to handle.
     */
    override fun getBroadcastList(page: Int, list: List<BroadcastBean>) {
        if (viewBinding.progressLayout.isLoadingCurrentState()) {
            viewBinding.progressLayout.showContent()
        }
        adapter?.onPageDataLoaded(PageData(page, list.toMutableList()))
    }

    /**
     * Fired once the drag passes mDismissSlop.
     */
    override fun onDragClose(direction: Int, distance: Int) {
        finish()
    }

    /**
     * Feeds each drag step back to the layout so the sheet follows the finger.
     */
    override fun onDragDistanceChange(direction: Int, distance: Int) {
        viewBinding.dragLayout.moveTo(direction, distance)
    }

    /**
     * Delivered on the main thread because it changes the adapter and the recycler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBroadcastReceive(broadcastItem: BroadcastItem) {
        // Items already marked checked are skipped.
        if (broadcastItem.isChecked) return
        if (broadcastItem.broadcast != null) {
            if (viewBinding.recycler != null) {
                // For the user's own broadcast, the row is filled from the cached profile and the
                // current room, so it shows up-to-date values. The room id falls back to "".
                if (UserCache.getId() == broadcastItem.broadcast.user_id) {
                    broadcastItem.broadcast.user_no = UserCache.getUserNo()
                    val user = UserCache.getCachedUser()
                    if (user != null) {
                        broadcastItem.broadcast.active_value = user.active_value
                        broadcastItem.broadcast.charm_value = user.charm_value
                        broadcastItem.broadcast.countryUrl = user.country_url
                        broadcastItem.broadcast.countryId = user.countryId
                        broadcastItem.broadcast.contribution_value = user.contribution_value
                        broadcastItem.broadcast.nickname = user.nickname
                        broadcastItem.broadcast.room_id = ChatRoomManager.getInstance().getRoomId() ?: ""
                        broadcastItem.broadcast.vip = user.vip
                        broadcastItem.broadcast.vip_time = user.vip_time
                        broadcastItem.broadcast.s_vip = LevelHelper.getSvipLevel()
                        broadcastItem.broadcast.sex = user.sex2
                    }
                }
                // Added at the top on any page type, then the list scrolls there so it is visible.
                adapter?.addData(0, broadcastItem.broadcast)
                viewBinding.recycler.scrollToPosition(0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onInitView so this activity is no longer called after it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun sendBroadcastError(code: Int, message: String?) {
        dismissHUD()
        // Like the other error paths, this ends the send state.
        viewBinding.btnSend.isEnabled = true
        // For code 618, message is not displayed. It is passed to startC2CChat as the chat target, so
        // it is dereferenced there.
        if (code == 618) {
            // Confirming opens a one-to-one chat with the message value as its target.
            ChatDialogs.showDefaultMessageDialog(this, getString(R.string.mute_broadcast_tips)) {
                val im = TIMManager.getInstanceLazy()
                im.startC2CChat(this, message!!, "")
            }
        } else {
            // For other codes, the message is shown in a confirm dialog. Confirm only closes it,
            // while the other button opens the rules page.
            val contentView = View.inflate(this, R.layout.dialog_confirm_tips, null)
            val dialog = ConfirmDialog.Builder()
                .setCustomView(contentView)
                .setCancelVisible(true)
                .setConfirmButton(R.string.sure, null)
                .setCancelButton(R.string.violation_management_rules) {
                    val url = AppUtils.getResponsibilityUrl()
                    WebViewActivity.launcher.startTitled(this@BroadcastSquareActivity, url, getString(R.string.violation_management_rules))
                }
                .build(this)
            contentView.findViewById<TextView>(R.id.tips).text = message
            dialog.show()
        }
    }

    /**
     * Leaves the loading state if the first page failed, ends any send state and shows msg as a
     * toast.
     */
    override fun showErrorWithStatus(msg: String?) {
        if (viewBinding.progressLayout.isLoadingCurrentState()) {
            viewBinding.progressLayout.showContent()
        }
        dismissHUD()
        viewBinding.btnSend.isEnabled = true
        ToastUtils.showText(this, msg)
    }

    /**
     * Uses the same id-at-position check as actionSuccess, so a shifted list leaves rows
     * unchanged. The toast depends on cancel.
     */
    override fun topSuccess(id: String?, position: Int, cancel: Boolean) {
        dismissHUD()
        val item = adapter?.getItemOrNull(position)
        if (item != null) {
            if (id == item.id) {
                item.setTop(true)
                if (cancel) {
                    ToastUtils.showRes(this, R.string.server_error_code619)
                } else {
                    ToastUtils.showRes(this, R.string.action_success_tips)
                }
            }
        }
    }

}
