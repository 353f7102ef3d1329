/*
 * Shows the detail of one room activity: a header with poster, theme, start time, room number,
 * support reward and a top-three supporter ranking, above a paged list of users. initView reads
 * the activity id from the intent, builds the adapter and header, and asks the view model for the
 * detail. initEvent wires the clicks and observes the view model's LiveData, so every result comes
 * back as a callback such as bindActivity or updateUserList. bindActivity stores the bean, fills
 * the header, sets the activity result and restarts the user list at page 1. Most user actions
 * show a loading indicator that a later observer callback dismisses.
 */
package com.velrelin.lite.view.room.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.RoomActivityViewModel
import app.chatroom4.ChatRoomEnterUtil
import app.overlay.MenuPickerView
import app.users.LevelHelper
import app.users.UserCache
import app.config.NumberFormatter
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DateFormatter
import app.util2.DensityUtils
import app.util2.PermissionHelper
import app.util2.StringFormatter
import chatroom.ShareTarget
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.view.main.adapter.ActivitySupportInfoDetailAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityActivityDetailBinding
import com.velrelin.lite.databinding.HeaderActivityDetailBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.user.activity.ChoseUserActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import com.velrelin.lite.view.user.adapter.UserListAdapter
import image.ImageLoader
import share.dialogs.ShareDialog2
import app.util.IdUtils
import toast.ToastUtils
import java.util.Date

/**
 * Activity screen driven by RoomActivityViewModel; the header is not part of the main layout but
 * is attached to the user list adapter as its header view.
 */
class ActivityDetailActivity :
    ModelActivity<ActivityActivityDetailBinding, RoomActivityViewModel>(),
    View.OnClickListener {

    /**
     * Inflated in initHeaderView and added to the adapter, so the whole header scrolls with the
     * user list.
     */
    private lateinit var headBinding: HeaderActivityDetailBinding
    private lateinit var adapter: UserListAdapter
    private var shareDialog: ShareDialog2? = null
    /**
     * Taken from the "activityId" extra at start, then replaced by the id of each bound
     * ActivityBean.
     */
    private var activityId: String? = null
    /**
     * Null until the first bindActivity; onClick ignores all clicks while it is null.
     */
    private var activityBean: ActivityBean? = null
    /**
     * Set before entering the room so that onResume reloads the detail once the user comes back.
     */
    private var needsRefresh = false
    private val shareUrlBase = "https://www.app.example/activity_share.php?"

    /**
     * Uses headBinding and adapter, both lateinit and assigned in initView; calling this earlier
     * throws UninitializedPropertyAccessException.
     */
    override fun initEvent() {
        binding.bgShare.setOnClickListener(this)
        headBinding.postDetail.imgRoom.setOnClickListener(this)
        headBinding.postDetail.imagePoster.setOnClickListener(this)
        headBinding.viewActivitySupport.setOnClickListener(this)
        binding.bgSubscription.setOnClickListener(this)
        // Pull-to-refresh reloads only the detail, but bindActivity then requests page 1, so the
        // list reloads as well.
        binding.refreshLayout.setOnRefreshListener { loadActivityDetail() }
        // currentPage is advanced by updateUserList to one past the last non-empty page it
        // received.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadShareUserList(activityId, adapter.currentPage)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                UserDetailActivity.start(this, item.user_id)
            }
        }
        // Errors only dismiss the loading indicator and show the message; they do not change the
        // list or the header.
        viewModel.errorMessage.observe(this, Observer { showErrorWithStatus(it) })
        viewModel.activityDetail.observe(
            this,
            Observer { bindActivity(it) }
        )
        viewModel.posterDownloadState.observe(this, Observer { showSaveSuccess() })
        viewModel.subscriptionState.observe(this, Observer { onSubscribeChanged(it) })
        // The pair is (page, list); a page of -1 marks a failed load in updateUserList.
        viewModel.shareUsers.observe(
            this,
            Observer { (page, list) ->
                updateUserList(
                    list,
                    page
                )
            })
        // onShareUrl currently does nothing with the emitted value.
        viewModel.leaveRoomResult.observe(this, Observer { onShareUrl(it) })
        // Any new share count triggers a full reload, which refreshes the share label in
        // bindActivity.
        viewModel.shareCountText.observe(this, Observer { loadActivityDetail() })
        // Emits (sent, total) while the activity is shared to the selected users.
        viewModel.shareMessageState.observe(this, Observer { (current, total) ->
            updateShareProgress(current, total)
        })
        // A successful delete closes this screen.
        viewModel.deleteMessage.observe(this, Observer { closeOnLoadFinished() })
        viewModel.blockResult.observe(this, Observer { onLoadingDismiss() })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without an intent the method returns before adapter and headBinding are set.
        val intent: Intent = intent ?: return
        activityId = intent.getStringExtra("activityId")
        // The adapter must exist before initHeaderView, because that method adds the header to it.
        adapter = UserListAdapter(this, 5.toByte())
        initHeaderView()
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.addItemDecoration(
            DividerDecoration(this, R.color.main_bg, 2, 1, DensityUtils.dpToPx(this, 15.0f))
        )
        loadActivityDetail()
    }

    /**
     * The banner image comes from AppUtils.getSupportBannerUrl() and does not depend on the
     * activity data.
     */
    private fun initHeaderView() {
        headBinding = HeaderActivityDetailBinding.inflate(LayoutInflater.from(this))
        headBinding.postDetail.imgRoom.setVisibility(View.VISIBLE)
        ImageLoader.with(this).load(AppUtils.getSupportBannerUrl())
            .into(headBinding.imageBanner)
        adapter.addHeaderView(headBinding.getRoot())
        headBinding.postDetail.llImageTips.setVisibility(View.GONE)
    }

    /**
     * Turns the loading text into a counter, for example "Loading(3/5)". At 5 of 5 it toasts
     * success and requests the share count; the loading text stays on "(5/5)" until that count
     * triggers a reload whose bindActivity dismisses it.
     */
    fun updateShareProgress(current: Int, total: Int) {
        if (current == total) {
            ToastUtils.showToast(BaseApplication.appContext, R.string.share_success)
            viewModel.fetchShareCount(activityId, total)
        }
        onLoading(java.lang.String.format("%s(%s/%s)", getString(R.string.loading), current, total))
    }

    /**
     * The answer arrives through the activityDetail observer in bindActivity.
     */
    fun loadActivityDetail() {
        viewModel.loadActivity(activityId)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindActivity(data: ActivityBean) {
        onLoadingDismiss()
        activityBean = data
        activityId = data.id
        // The more button appears when a toolbar exists and either the feature flag is on or the
        // current user matches the creater field or the creator's user_id.
        if (commonToolbar != null && (AppUtils.isFeatureEnabled() || TextUtils.equals(
                data.creater,
                AppUtils.getUserId()
            ) || TextUtils.equals(
                data.creatorInfo?.user_id,
                AppUtils.getUserId()
            ))
        ) {
            commonToolbar!!.showImageRight(R.drawable.ic_more_20dp) { showMenu() }
        }
        ImageLoader.with(this).load(data.url).centerCrop()
            .into(headBinding.postDetail.imagePoster)
        headBinding.postDetail.textTheme.setText(data.title)
        headBinding.postDetail.textDescription.setText(data.description)
        // start_time is in seconds and is multiplied by 1000 to get the milliseconds Date expects.
        headBinding.postDetail.textTime.setText(
            DateFormatter.format(
                Date((data.start_time * 1000).toLong()),
                "yyyy-MM-dd HH:mm"
            )
        )
        headBinding.postDetail.textRoom.setText(data.room_number)
        binding.textShare.setText(getString(R.string.share) + "（" + data.share_number + "）")
        binding.textSubscription.setText(getString(R.string.subscribe) + "(" + data.number + ")")
        // The selected state records whether the user follows the activity; the subscription click
        // sends its opposite.
        binding.textSubscription.setSelected(data.Is_follow())
        headBinding.postDetail.btnColumn.setVisibility(if (data.showColumn()) View.VISIBLE else View.GONE)
        headBinding.postDetail.btnColumn.setText(data.column)
        if (data.isSupport()) {
            headBinding.postDetail.textActivitySupportStatus.setVisibility(View.VISIBLE)
        }
        headBinding.viewActivitySupport.setVisibility(View.VISIBLE)
        // The reward block is shown only when the gift list has entries; the time shown is that of
        // the first gift.
        if (data.gift != null && data.gift.isNotEmpty()) {
            headBinding.tvSupportRewardInfo.setText(
                StringFormatter.format(
                    R.string.activity_detail_support_reward_title,
                    data.creatorInfo?.nickname
                )
            )
            headBinding.tvSupportRewardTime.setText(
                DateFormatter.formatTime(
                    data.gift.get(
                        0
                    ).createTime, "yyyy.MM.dd HH:mm:ss"
                )
            )
            headBinding.supportRewardView.setVisibility(View.VISIBLE)
            headBinding.supportRewardRecycler.setLayoutManager(
                LinearLayoutManager(
                    this,
                    RecyclerView.HORIZONTAL,
                    false
                )
            )
            val supportInfoDetailAdapter = ActivitySupportInfoDetailAdapter(this)
            supportInfoDetailAdapter.setList(data.gift)
            headBinding.supportRewardRecycler.setAdapter(supportInfoDetailAdapter)
            // Tapping any reward item behaves like tapping the support banner.
            supportInfoDetailAdapter.setOnItemClickListener { _, _, _ ->
                onClick(headBinding.viewActivitySupport)
            }
        }
        // Totals and the ranking are filled only for status values of 2 or more.
        if (data.getStatus() >= 2) {
            headBinding.textActivityTotalGold.setText(
                StringFormatter.format(
                    R.string.mall_cost_number,
                    NumberFormatter.formatString(data.totalGold, ",###")
                )
            )
            headBinding.textActivityTotalSupports.setText(
                StringFormatter.format(
                    R.string.room_activity_total_supports,
                    data.count.toString() + ""
                )
            )
            // Up to three ranking slots are filled, each only if conList has that many entries;
            // with two entries the third group stays as it was.
            if (data.conList.size > 0) {
                headBinding.groupSupporter.setVisibility(View.VISIBLE)
                headBinding.group.setVisibility(View.VISIBLE)
                // The cast assumes each conList element is a Rankings.
                val rankings = data.conList.get(0) as Rankings
                ImageLoader.with(this).load(rankings.avatar)
                    .into(headBinding.roomActivityAvatar1)
                headBinding.roomActivityName1.setText(rankings.nickname)
                headBinding.roomActivityValue1.setText(rankings.summy)
                headBinding.roomActivityAvatar1.setOnClickListener {
                    UserDetailActivity.start(this, rankings.user_id)
                }
            }
            if (data.conList.size > 1) {
                headBinding.group1.setVisibility(View.VISIBLE)
                val rankings = data.conList.get(1) as Rankings
                ImageLoader.with(this).load(rankings.avatar)
                    .into(headBinding.roomActivityAvatar2)
                headBinding.roomActivityName2.setText(rankings.nickname)
                headBinding.roomActivityValue2.setText(rankings.summy)
                headBinding.roomActivityAvatar2.setOnClickListener {
                    UserDetailActivity.start(this, rankings.user_id)
                }
            }
            if (data.conList.size > 2) {
                headBinding.group2.setVisibility(View.VISIBLE)
                val rankings = data.conList.get(2) as Rankings
                ImageLoader.with(this).load(rankings.avatar)
                    .into(headBinding.roomActivityAvatar3)
                headBinding.roomActivityName3.setText(rankings.nickname)
                headBinding.roomActivityValue3.setText(rankings.summy)
                headBinding.roomActivityAvatar3.setOnClickListener {
                    UserDetailActivity.start(this, rankings.user_id)
                }
            }
        }
        // Set on every bind, so the caller of startForResult gets the latest follow state and id.
        val result = Intent()
        result.putExtra("subscribe", data.Is_follow())
        result.putExtra("activityId", data.id)
        setResult(RESULT_OK, result)
        // The list restarts at page 1 after each bind.
        viewModel.loadShareUserList(activityId, 1)
    }

    fun onShareUrl(url: String) {
    }

    /**
     * The dialog is built once and reused; its only target is fans, which opens ChoseUserActivity
     * with all users selectable and request code 291.
     */
    fun showShareDialog() {
        if (shareDialog == null) {
            val shareList: MutableList<CommonShareBean> = ArrayList()
            shareList.add(
                CommonShareBean(
                    ShareTarget.FANS,
                    R.string.fragment_message_tab_friend,
                    R.drawable.chat_room_icon_gather_fans
                )
            )
            shareDialog = ShareDialog2(this)
            shareDialog!!.setShareList(shareList, 1)
            shareDialog!!.setResultCallback {
                if (it == ShareTarget.FANS) {
                    val intent = Intent(this, ChoseUserActivity::class.java)
                    intent.putExtra("is_select_all", true)
                    startActivityForResult(intent, 291)
                }
            }
        }
        shareDialog!!.show()
    }

    /**
     * Results other than RESULT_OK are ignored for both request codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == 291) {
            // Sharing needs the loaded bean because the message is built from it; an empty or
            // missing "uids" list does nothing.
            if (data != null && activityBean != null) {
                val ids = data.getStringArrayListExtra("uids")
                if (ids == null || ids.size == 0) {
                    return
                }
                onLoading(getString(R.string.loading))
                // Progress then comes back through shareMessageState to updateShareProgress.
                viewModel.shareActivityMessage(ids, activityBean!!)
            }
        } else if (requestCode == 4097) {
            // Another returned request refreshes the share count with 1 as the count argument.
            viewModel.fetchShareCount(activityId, 1)
        }
    }

    override fun onClick(v: View) {
        if (activityBean == null) return
        when (v.id) {
            R.id.img_room -> {
                // onResume sees this flag after the user leaves the room and reloads the detail.
                needsRefresh = true
                ChatRoomEnterUtil.enterRoomChecked(
                    this, activityBean!!.room_id,
                    activityBean!!.text_room, activityBean!!.password
                )
            }

            R.id.bg_share -> showShareDialog()
            R.id.view_activity_support -> WebViewActivity.openWithReset(
                this,
                H5constant.URL_RULE_ACTIVITY_SUPPORT_APPLY, ""
            )

            // Status 3 or 4 refuses subscribing with a toast; otherwise the request flips the
            // current selected state, and onSubscribeChanged handles the result.
            R.id.bg_subscription -> if (activityBean!!.getStatus() == 3 || activityBean!!.getStatus() == 4) {
                ToastUtils.showToast(this, R.string.activity_is_over)
            } else {
                onLoading(getString(R.string.loading))
                viewModel.updateSubscription(activityId, !binding.textSubscription.isSelected())
            }

            R.id.img_download -> {
                // The poster is saved only after the image permission is granted; a refusal does
                // nothing here.
                PermissionHelper.requestImagePermission(this) { granted ->
                    if (granted) {
                        onLoading(getString(R.string.wait_loading))
                        viewModel.downloadPoster(
                            activityId,
                            headBinding.postDetail.imagePoster,
                            binding.imgLogo
                        )
                    }
                }
            }
        }
    }

    /**
     * Request code 4 repeats the poster download once the permission is granted, and shows a
     * storage hint when it is refused or the result is empty.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 4) {
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onLoading(getString(R.string.wait_loading))
                viewModel.downloadPoster(
                    activityId,
                    headBinding.postDetail.imagePoster,
                    binding.imgLogo
                )
            } else {
                ToastUtils.showToast(this, R.string.permission_apply_sd_card_hint)
            }
        }
    }

    /**
     * Clears the flag after starting the reload, so later resumes do not reload again.
     */
    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            onLoading(getString(R.string.loading))
            loadActivityDetail()
            needsRefresh = false
        }
    }

    /**
     * Reloads so the count and selected state come from the server; the toast appears only when
     * subscribing, not when unsubscribing.
     */
    fun onSubscribeChanged(subscribed: Boolean) {
        loadActivityDetail()
        if (subscribed) {
            ToastUtils.showToast(this, R.string.subscribe_success)
        }
    }

    fun showSaveSuccess() {
        onLoadingDismiss()
        ToastUtils.showToast(this, R.string.save_success)
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.activity_detail).build(this)
    }

    fun closeOnLoadFinished() {
        onLoadingDismiss()
        finish()
    }

    /**
     * An empty message only dismisses the loading indicator.
     */
    fun showErrorWithStatus(msg: String) {
        onLoadingDismiss()
        if (TextUtils.isEmpty(msg)) return
        ToastUtils.showMessage(BaseApplication.appContext, msg)
    }

    /**
     * Delete (id 1) is always offered; block (id 2) only for a super admin. The ids are matched in
     * the picker callback.
     */
    private fun showMenu() {
        val items: MutableList<MenuItem> = ArrayList()
        items.add(MenuItem(1, R.string.delete))
        if (UserCache.isSuperAdmin()) {
            items.add(MenuItem(2, R.string.supper_block_activity))
        }
        MenuPickerView.showItemList(this, items) { _, item ->
            when (item.id) {
                1 -> confirmDeleteActivity()
                2 -> blockActivityCreator()
            }
        }
    }

    /**
     * Refuses with a toast when start_time is not after LevelHelper.getCurrentTime(); otherwise
     * asks for deletion, and closeOnLoadFinished closes the screen on success.
     */
    private fun deleteActivityConfirmed(input: String?) {
        if (activityBean!!.start_time <= LevelHelper.getCurrentTime()) {
            ToastUtils.showToast(
                BaseApplication.appContext,
                R.string.server_error_code598
            )
        } else {
            onLoading(getString(R.string.loading))
            viewModel.deleteActivity(activityId)
        }
    }

    /**
     * Reads the creator from the view model's latest detail; a missing creator or an id that
     * parses to 0 aborts without a request.
     */
    private fun blockActivityCreator() {
        val creatorId = viewModel.activityDetail.value?.creatorInfo?.user_id
        val blockUserId = if (creatorId != null) IdUtils.parseId(creatorId).toLong() else 0L
        if (blockUserId == 0L) return
        viewModel.blockActivity(activityId, 1, blockUserId)
    }

    private fun confirmDeleteActivity() {
        ChatDialogs.showDefaultMessageDialog(
            this, getString(R.string.delete_activity)
        ) { deleteActivityConfirmed(it) }
    }

    /**
     * Example: page 1 with 20 users puts the creator first (21 rows), enables load-more and sets
     * currentPage to 2; an empty page 2 ends load-more and leaves currentPage at 2; page -1 marks
     * load-more failed.
     */
    private fun updateUserList(list: MutableList<User>?, page: Int) {
        binding.refreshLayout.finishRefresh()
        if (page == -1) {
            adapter.getLoadMoreModule().loadMoreFail()
        } else if (list != null && list.isNotEmpty()) {
            when (page) {
                1 -> {
                    // Keep the activity creator pinned at the top of this list.
                    if (activityBean != null && activityBean!!.creatorInfo != null) {
                        // The creator is inserted into the list received from the view model, not
                        // into a copy.
                        list.add(0, activityBean!!.creatorInfo)
                    }
                    adapter.setNewInstance(list)
                    adapter.getLoadMoreModule().setEnableLoadMore(true)
                }

                else -> {
                    adapter.addData(list)
                    adapter.getLoadMoreModule().loadMoreComplete()
                }
            }
            adapter.currentPage = page + 1
        } else {
            // An empty first page still shows the creator alone when the list and creator exist.
            if (page == 1) {
                if (activityBean != null && activityBean!!.creatorInfo != null) {
                    if (list != null) {
                        list.add(0, activityBean!!.creatorInfo)
                    }
                }
                adapter.setNewInstance(list)
            }
            adapter.getLoadMoreModule().loadMoreEnd(true)
        }
    }

    /**
     * start opens the screen without expecting a result; startForResult uses request code 4353 so
     * a fragment receives the intent set in bindActivity.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, activityId: String?) {
            val intent = Intent(context, ActivityDetailActivity::class.java)
            intent.putExtra("activityId", activityId)
            context.startActivity(intent)
        }

        fun startForResult(fragment: Fragment, activityId: String?) {
            val intent = Intent(fragment.context, ActivityDetailActivity::class.java)
            intent.putExtra("activityId", activityId)
            fragment.startActivityForResult(intent, 4353)
        }
    }
}
