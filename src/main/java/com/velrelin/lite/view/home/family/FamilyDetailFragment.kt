/*
 * Shows one family's home page as a pull-to-refresh list: the family header (level, experience,
 * bonus, treasure chest, tasks, game entry, group chat) is an adapter header view above the
 * family's room list. Each refresh asks the view model for the family info and page 1 of rooms,
 * and the LiveData observers set up in initEvent rebind the header and the list as results arrive.
 * The fragment reads the family id from its arguments once and uses it for every request, menu
 * action and launched screen. The parent screen calls showActionMenu and openMemberPicker, and
 * visibility changes turn the view model's refresh flag on and off.
 */
package com.velrelin.lite.view.home.family

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.VoiceRoomManager
import image.ImageLoader
import dialog.RoomMenuDialog
import app.picker2.BaseLoadingFragment
import app.store.GoldsCache
import toast.ToastUtils
import app.users.LevelHelper
import app.users.UserCache
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ImageUrlUtils
import app.util2.StringFormatter
import app.util2.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.tencentIM.ChatActivity
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.bean.FamilyDetail
import com.velrelin.lite.bean.FamilyInfoInDetail
import com.velrelin.lite.bean.FamilyRoleType
import com.velrelin.lite.bean.game.FamilyGameRsp
import com.velrelin.lite.databinding.FragmentFamilyDetailBinding
import com.velrelin.lite.databinding.LayoutFamilyDetailBinding
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.velrelin.lite.view.room.adapter.RoomCategoryAdapter
import com.velrelin.lite.view.user.activity.ChoseUserActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import family.FamilyDetailViewModel
import family.PartyTopTabFragment
import view.ext.onTimeClicked

/**
 * 家族主页
 */
class FamilyDetailFragment  : BaseLoadingFragment<FragmentFamilyDetailBinding, FamilyDetailViewModel>() {

    /**
     * Inflated in initView; the observers in initEvent write to it, so they only work after
     * initView has run.
     */
    private lateinit var familyInfoBinding: LayoutFamilyDetailBinding

    /**
     * Stays 0 when the "family_id" argument is missing; showActionMenu treats 0 as no family and
     * does nothing.
     */
    private var familyId: Int = 0
    private var roomAdapter : RoomCategoryAdapter? = null

    /**
     * Registered while the fragment is being constructed, because the Activity Result API rejects
     * registration after the fragment is created; the picked ids are handled in onMembersPicked.
     */
    private val membersPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onMembersPicked(it)
    }

    override fun initView(savedInstanceState: Bundle?) {
        familyId = arguments?.getInt("family_id", 0) ?: 0
        // Reused for the whole fragment life: load-more asks the view model for the adapter's
        // current page, and a child click joins the tapped room.
        roomAdapter = RoomCategoryAdapter(false).apply {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            isAnimationFirstOnly = true
            loadMoreModule.setOnLoadMoreListener { loadMoreRooms(this) }
            stateManager.setEnabled(false)
            setSideMargin(10f)
            setOnItemChildClickListener{ adapter, view, position ->
                onRoomClick(this, adapter, view, position)
            }
        }
        binding.rvFamilyMember.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@FamilyDetailFragment.roomAdapter
            addItemDecoration(DividerDecoration(requireContext(), R.color.transparent, DensityUtils.dp2px(10f), 0))
        }
        // Inflated with the recycler as parent but not attached, so it gets list layout params;
        // adding it as a header makes the family info scroll together with the rooms.
        familyInfoBinding = LayoutFamilyDetailBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding.rvFamilyMember,
            false
        )
        this.roomAdapter?.addHeaderView(familyInfoBinding.root)
        familyInfoBinding.rvPlayer.linear(0)
            .divider { setDivider(2, true) }
    }

    private fun loadMoreRooms(adapter: RoomCategoryAdapter) {
        // Uses the adapter's own page counter; a refresh always asks for page 1 instead (see
        // onRefreshRequested).
        viewModel.loadFamilyRoomList(familyId, adapter.currentPage)
    }

    private fun onRoomClick(
        adapter: RoomCategoryAdapter,
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only the room_id of the tapped row is used; the quick adapter and view position are not
        // checked further.
        val item = adapter.getItem(position)
        VoiceRoomManager.joinRoomByType(view.context, item.room_id, false)
    }

    override fun initEvent() {
        // Both this observer and the room page observer end the refresh animation, so whichever
        // reply comes first stops the spinner.
        viewModel.familyDetail.observe(this){
            binding.refreshLayout.finishRefresh()
            bindFamilyDetail(it)
        }
        viewModel.gameConfig.observe(this){
            // The Silk Road card shows only when the config pair has first == 1 and a non-empty
            // second value.
            familyInfoBinding.clSilkRoad.isVisible = it.first == 1 && !TextUtils.isEmpty(it.second)
        }
        viewModel.gameInfo.observe(this){
            bindGameStatus(it)
        }
        viewModel.conversation.observe(this){
            // When there is a last message, its sender avatar and display text are shown;
            // otherwise the previous preview stays as it was.
            familyInfoBinding.clGroup.isVisible = it.type > 0
            val lastMessage : V2TIMMessage?= it.lastMessage
            if (lastMessage != null){
                val tuiMessageBean = ChatMessageParser.parseMessage(lastMessage)
                familyInfoBinding.ivGroupLastMsgAvatar.loadImage(tuiMessageBean.faceUrl)
                familyInfoBinding.ivGroupLastMsgContent.text = tuiMessageBean.onGetDisplayString()
            }
        }
        viewModel.chatRoomPage.observe(this) { data: PageData<ChatRoom> ->
            binding.refreshLayout.finishRefresh()
            // The title above the rooms is hidden when the adapter ends up with no rows.
            roomAdapter?.setListWithState(data.data)
            familyInfoBinding.tvFamilyRoomTitle.isVisible = roomAdapter?.data?.isNotEmpty() ?: false
        }
        // The listener is set before autoRefresh so that the automatic refresh runs
        // onRefreshRequested and loads the first data.
        binding.refreshLayout.setOnRefreshListener { onRefreshRequested(it) }
        binding.refreshLayout.autoRefresh()
        viewModel.joinResult.observe(this){
            if (it){
                // Only a true result changes the button, putting it into the same disabled
                // "applied" state that bindFamilyDetail uses for a pending application.
                binding.rtvJoin.text = StringFormatter.format(R.string.family_Applied)
                binding.rtvJoin.isEnabled = false
            }
        }
        viewModel.timeText.observe(this){
            familyInfoBinding.tvFamilyBoxLeftOpenTime.text = StringFormatter.format(R.string.family_treasure_count_down, it)
        }

        binding.rtvJoin.onTimeClicked {
            // A non-empty join-limit tip from AppUtils stops the click here, so no join request is
            // sent.
            if (!TextUtils.isEmpty(AppUtils.getJoinLimitTip())) {
                return@onTimeClicked
            }
            viewModel.applyJoinFamily(familyId)
        }
        familyInfoBinding.ivBgBox.onTimeClicked {
            activity?.let { WebViewActivity.launcher.startWithTitle(it, H5constant.URL_APP_FAMILY_RULE_WEB, "") }
        }
    }

    private fun onRefreshRequested(refreshLayout: RefreshLayout) {
        viewModel.getFamilyInfo(familyId)
        viewModel.loadFamilyRoomList(familyId, 1)
    }

    /**
     * The user counts as a member only when the cached family id equals this page's id.
     */
    private fun isFamilyMember(): Boolean{
        return familyId == UserCache.getFamilyId()
    }

    /**
     * Returns early when family_info is null, so a reply without it leaves the whole header
     * unchanged.
     */
    private fun bindFamilyDetail(familyDetail: FamilyDetail){
        val familyInfo :FamilyInfoInDetail?= familyDetail.family_info
        if(null == familyInfo){
            return
        }
        binding.run {
            // The join bar is shown only to users whose cached family id is 0.
            flJoin.isVisible = UserCache.getFamilyId() == 0
            // A positive remainder_time means an application is still pending, so the button is
            // shown disabled as "applied".
            if (familyInfo.remainder_time > 0){
                rtvJoin.text = StringFormatter.format(R.string.family_Applied)
                rtvJoin.isEnabled = false
            } else {
                rtvJoin.text = StringFormatter.format(R.string.family_apply_join)
                rtvJoin.isEnabled = true
            }
        }
        familyInfoBinding.run {
            ivFamilyDetailBg.drawable.isAutoMirrored = true
            ivFamilyLevelBg.drawable.isAutoMirrored = true
            tvFamilyBoxTitle.background.isAutoMirrored = true
            tvFamilyWheelTitle.background.isAutoMirrored = true

            context?.let {
                ImageLoader.with(it)
                    .load(ImageUrlUtils.cropFillSquareUrl(familyInfo.family_avatar, 150))
                    .placeholder(R.drawable.ic_default_other) //占位图
                    .error(R.drawable.ic_default_other) //错误图
                    .into(ivFamilyAvatar)
            }
            LevelHelper.bindFamilyLevel(familyInfo.level, familyInfo.family_name, ivFamilyLevelIcon, tvFamilyLevel)
            tvFamilyName.text = familyInfo.family_name
            tvFamilyId.text = familyInfo.core_id
            tvFamilyDesc.text = familyInfo.family_report
            tvFamilyNumber.text = familyInfo.member_number.toString()
            tvFamilyNumber.onTimeClicked {
                activity?.let { FamilyMemberActivity.start(it, familyId, familyInfo.role) }
            }
            val levelStyle = LevelHelper.getFamilyLevelRes(familyInfo.level)
            ivFamilyLevelBg.setImageResource(levelStyle.first)
            ivFamilyLevelBig.setImageResource(levelStyle.second)
            ivFamilyLevelBg.setOnClickListener { openFamilyRule(it) }
            tvFamilyWheelEntrance.onTimeClicked {
                if (familyInfo.role == FamilyRoleType.VISITOR){
                    ToastUtils.show(context, R.string.toast_family_join)
                    return@onTimeClicked
                }
                activity?.let { WebViewActivity.launcher.startWithTitle(it, H5constant.URL_APP_FAMILY_WHEEL_WEB,"") }
            }

            llFamilyGroup.isVisible = isFamilyMember()
            llFamilyGroup.onTimeClicked { openFamilyChat() }

            tvLevelBronze.text = StringFormatter.format(LevelHelper.getFamilyTitleRes(familyInfo.level))

            // Picks the experience target from family_level_condition by level. With five entries
            // (lastIndex 4): level 3 gives 2 >= 4 false and 2 < 0 false, so entry 3 is used; level
            // 5 gives 4 >= 4, so the last entry is used; level 0 gives -1 < 0, so entry 1 is used.
            // A missing list gives 0.
            val exp = familyInfo.family_level_condition?.let {
                if (familyInfo.level - 1 >= it.lastIndex) {
                    it.last().point
                } else if (familyInfo.level - 1 < 0) {
                    it[1].point
                } else {
                    it[familyInfo.level].point
                }
            } ?: 0L
            tvFamilyLevelExp.text = "${getString(R.string.exp)} ${familyInfo.gold} / $exp"

            // The bar is moved only when gold is positive. Gold 30 against a target of 4000 gives
            // 0.75%, which is raised to 1 so some progress still shows; gold at or above the
            // target, including a target of 0, gives 100.
            if (familyInfo.gold > 0){
                var percent = if (familyInfo.gold >= exp) 100f else familyInfo.gold * 100f / exp
                percent = if (percent < 1f) 1f else percent
                sbFamilyLevelExp.setProgressAnim(percent)
            }
            clLevel.visibility = View.VISIBLE

            // Roles above 1 see the bonus card; only the creator also gets the unclaimed badge,
            // live gold updates and click-through to the bonus screen.
            if ( familyInfo.role > 1){
                tvNewBonus.background.isAutoMirrored = true
                tvNewBonus.isVisible = familyInfo.role == FamilyRoleType.CREATOR && familyInfo.no_receive_count > 0
                tvFamilyBonus.text = familyInfo.income.toString()
                clBonus.visibility = View.VISIBLE
                if (familyInfo.role == FamilyRoleType.CREATOR){
                    // Old observers are removed first because this method runs on every refresh,
                    // and adding again without removing would stack more observers on the same
                    // gold data.
                    GoldsCache.factory.goldData().removeObservers(this@FamilyDetailFragment)
                    GoldsCache.factory.goldData().observe(this@FamilyDetailFragment) { data ->
                        tvFamilyBonus.text = data.toString()
                    }
                    clBonus.onTimeClicked { openBonus(familyInfo.income, familyInfo.role) }
                    tvNewBonus.onTimeClicked { openBonus(familyInfo.income, familyInfo.role) }
                }
            }

            // The chest counts as open only above family level 2; below that it is shown as level
            // 0 with 0 gold, and both the countdown and the progress bar are hidden.
            familyDetail.family_treasure_chest_info?.let { chest ->
                val isOpen = familyInfo.level > 2
                val level = if (isOpen) chest.level else 0
                val boxGold = if (isOpen) chest.gold else 0
                LevelHelper.getFamilyBoxIcons(level).run {
                    clBox.setBackgroundResource(first)
                    ivBgBox.setImageResource(second)
                }
                tvBoxLevel.text = StringFormatter.format(R.string.family_treasure_level_golds, level, boxGold)
                tvFamilyBoxLeftOpenTime.visibility = if (level != 0) View.VISIBLE else View.INVISIBLE
                boxExp.visibility = if (isOpen) View.VISIBLE else View.INVISIBLE
                if (isOpen) {
                    // A next_score of -1, or a score that already reached it, shows a full bar.
                    // Score 5 of 1000 gives 0.5, which is raised to 1 because the score is
                    // positive; a zero score stays at 0.
                    var progress : Float = if( chest.next_score == -1L || chest.score >= chest.next_score ) 100f else chest.score * 100f / chest.next_score
                    progress = if ( progress < 1 && chest.score > 0 )  1f else progress
                    boxExp.setProgressAnim(progress)
                }
            }

            familyDetail.family_task_info?.let {
                familyInfoBinding.familyTask.visibility = View.VISIBLE
                familyInfoBinding.familyTask.bindTask(it, familyInfo.role, true)
            }
        }

    }

    private fun openFamilyRule(view: View) {
        activity?.let {
            WebViewActivity.launcher.startWithTitle(it, H5constant.URL_APP_FAMILY_RULE_WEB, "")
        }
    }

    /**
     * A null reply leaves the game card as it was; the player row is made visible first and hidden
     * again later when nobody is playing.
     */
    private fun bindGameStatus(rsp: FamilyGameRsp?) {
        if (rsp == null) return

        familyInfoBinding.run {
            llPlayer.visibility = View.VISIBLE
            val canPlay = rsp.can_play != 0
            ivSilkRoadLock.visibility = if (canPlay) View.GONE else View.VISIBLE

            val count = rsp.playing_list?.size ?: 0
            tvSilkRoadPlayerNum.text = StringFormatter.format(R.string.friend_playing, count.toString())
            if (!rsp.playing_list.isNullOrEmpty()) {
                llPlayer.visibility = View.VISIBLE
                (if (count > 2) rsp.playing_list?.subList(0, 2) else rsp.playing_list)?.toMutableList()?.run {
                    add("-1")
                    // The recycler is set up again and given a fresh model list on every game
                    // reply.
                    rvPlayer.linear(0, false, false)
                        .divider { setDivider(1, true) }
                        .setup {
                            addType<String>(R.layout.item_image_view)
                            onCreate {
                                itemView.updateLayoutParams<ViewGroup.LayoutParams> {
                                    width = DensityUtils.dp2px(16f)
                                    height = DensityUtils.dp2px(16f)
                                }
                            }
                            onBind {
                                val url = getModelOrNull<String>() ?: return@onBind
                                val imageView = itemView as? AppCompatImageView
                                if (imageView != null) {
                                    // "-1" marks the trailing end item
                                    if (url == "-1") {
                                        imageView.setImageResource(R.drawable.ic_family_game_play_end)
                                    } else {
                                        imageView.loadImage(url)
                                    }
                                }
                            }
                        }.models = this
                }
            } else {
                llPlayer.visibility = View.GONE
            }

            // Status 1 and 2 pick an icon; any other status leaves the status image exactly as it
            // was before, neither changed nor hidden.
            val statusIcon = when (rsp.status) {
                1 -> R.drawable.ic_silk_road_gain
                2 -> R.drawable.ic_silk_road_feed
                else -> 0
            }
            if (statusIcon != 0) {
                ivSilkRoadStatus.setImageResource(statusIcon)
                ivSilkRoadStatus.visibility = View.VISIBLE
            }

            // The click handler is attached only when a game config value already exists at the
            // time this reply is bound.
            viewModel.gameConfig.value?.let {
                clSilkRoad.onTimeClicked {
                    context?.let { ctx ->
                        if (canPlay) {
                            // Requires a parent fragment; switching tabs happens only when that
                            // parent is a PartyTopTabFragment, otherwise the tap does nothing.
                            val frag = requireParentFragment() as? PartyTopTabFragment
                            frag?.switchToSecondTab()
                        } else {
                            ToastUtils.showText(ctx, StringFormatter.format(R.string.need_member_more_than, 50))
                        }
                    }
                }
            }

        }
    }

    /**
     * Passes the family id, the bonus gold and the caller's role as extras to FamilyBonusActivity.
     */
    private fun openBonus(bonusGold: Long, selfRole: Int) {
        val intent = Intent(context, FamilyBonusActivity::class.java)
        intent.putExtra("family_id", familyId)
        intent.putExtra("family_bonus_gold", bonusGold)
        intent.putExtra("family_self_role", selfRole)
        startActivity(intent)
    }

    private fun openFamilyChat(){
        // Reads the last family info kept in the view model, so nothing happens before the first
        // detail reply or when the family has no group id.
        val  family = viewModel.familyDetail.value?.family_info
        if(family == null || TextUtils.isEmpty(family.tencent_group_id)){
            return
        }
        activity?.run {
            if (!ActivityManager.newInstance.isActive(this)) return
            // If a ChatActivity is already open, the app returns to it instead of opening another
            // chat screen; the non-empty group id check above comes before the forced unwrap.
            if (ActivityManager.newInstance.isActivityExist(ChatActivity::class.java)) {
                ActivityManager.newInstance.exitTo(ChatActivity::class.java)
            } else {
                TIMManager.instance.startGroupChat(this, family.tencent_group_id!!, family.family_name)
            }
        }


    }

    private fun onMembersPicked(res: ActivityResult) {
        if (res.resultCode != Activity.RESULT_OK) return
        // A missing "uids" list counts as empty, and an empty pick sends no share message.
        val ids = res.data?.getStringArrayListExtra("uids") ?: arrayListOf()
        if (ids.isNotEmpty()) {
            viewModel.sendShareMessage(ids)
        }
    }

    fun openMemberPicker() {
        membersPickerLauncher.launch(Intent(activity, ChoseUserActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        membersPickerLauncher.unregister()
    }
    
    /**
     * Returns false when no detail has loaded or when family_show_list is missing.
     */
    fun isFamilyShowList(): Boolean {
        val familyInfo = viewModel.familyDetail.value?.family_info
        return (familyInfo?.family_show_list ?: 0) == 1
    }
    
    /**
     * Builds the menu ids from admin rights and role, and shows nothing when the family id is 0,
     * the activity is inactive, no detail has loaded, or no id was added.
     */
    fun showActionMenu(){
        if (familyId == 0) {
            return
        }
        if(!ActivityManager.newInstance.isActive(activity)){
            return
        }
        activity?.let{ a->
            viewModel.familyDetail.value?.let{
                val familyInfo = it.family_info
                if(familyInfo == null){
                    return
                }

                val menuListId : ArrayList<Int>   = arrayListOf()
                // Super admins get 13 plus either 12 or 11, depending on whether the family is
                // currently shown in the list; both 11 and 12 go to the same recommend call.
                if (UserCache.isSuperAdmin()){
                    menuListId.add(13)
                    menuListId.add(if (isFamilyShowList()) 12 else 11)
                }

                // role 3 edits the family, roles 1 and 2 may leave it
                val bottomMenuId = when (familyInfo.role) {
                    3 -> 18
                    1,2 -> 19
                    else ->{
                        0
                    }
                }

                if (bottomMenuId > 0){
                    menuListId.add(bottomMenuId)
                }

                if ( menuListId.isEmpty()){
                    return
                }

                RoomMenuDialog.showMenu(a, menuListId){ _, item ->
                    when(item.id){
                        11, 12 ->{
                            viewModel.adminOperateFamilyRecommend()
                        }
                        13 ->{
                            viewModel.adminOperateResetFamily()
                        }
                        18 ->{
                            // Reads the family info again when the item is tapped, so the edit
                            // screen gets the latest loaded detail rather than the one from when
                            // the menu opened.
                            val fd: FamilyInfoInDetail? = viewModel.familyDetail.value?.family_info
                            if(ActivityManager.newInstance.isActive(activity)){
                                activity?.let { FamilyCreateActivity.start(it, fd) }
                            }
                        }
                        19 ->{
                            viewModel.leaveFamily(familyId)
                        }
                        else -> {}
                    }

                }
            }
        }

    }

    override fun onVisible() {
        super.onVisible()
        // The view model's refresh flag is on only while this page is visible and is turned off
        // again in onInvisible.
        viewModel.refreshEnabled = true
    }

    override fun onInvisible() {
        super.onInvisible()
        viewModel.refreshEnabled = false
    }
}
