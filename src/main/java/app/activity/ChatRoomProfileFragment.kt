/*
 * Fills the chat room profile page from the room held by the ChatRoomManager singleton: the
 * notice, level and experience progress, a medal grid, a linked group grid, the country, and
 * actions that depend on the user's role. initView reads the current room once, builds the views
 * and chooses which actions to show. initEvent wires the stick-to-top and level-detail clicks and
 * observes the view model. User actions call the view model (toMember, giveUpRole, toStickRoom),
 * and its results return through those observers, which update the join label and the role stored
 * in ChatRoomManager. refreshRoleView and showExperience can run again later to redraw from
 * whatever room and role the manager holds then.
 */
package app.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsManager
import app.chatroom.ChatRoomViewModel
import app.chatroom3.ChatRoomManager
import app.chatroom3.RoomRole
import app.dialog2.ConfirmDialog
import app.picker2.BaseLoadingFragment
import app.state.AppStore
import app.ui.dialog.MedalDetailDialog
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.GlideManagerProvider
import app.util2.ImageUrlUtils
import app.util2.SpanUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.Medals
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.widget.TextLay
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomDetailMedalAdapter
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.group.activity.GroupSortActivity
import com.lorvofen.liaoba.view.group.adapter.ProfileGroupListAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentChatRoomDetailProfileBinding
import com.velrelin.lite.view.room.activity.ActivityCreateActivity
import com.velrelin.lite.view.room.activity.ChatRoomLevelDetailActivity
import com.velrelin.lite.view.room.activity.ChatRoomSettingActivity
import com.velrelin.lite.view.room.activity.RoomSupportNewActivity
import app.util2.DensityUtils
import app.util.IdUtils
import toast.ToastUtils
import androidx.lifecycle.ViewModelStoreOwner

class ChatRoomProfileFragment : BaseLoadingFragment<FragmentChatRoomDetailProfileBinding, ChatRoomViewModel>() {
    //房间活动
    private var activityLayout: TextLay? = null

    //房间公告
    private var noticeText: TextView? = null
    /**
     * Shows the level index that showExperience computes from the room's experience.
     */
    private var roomLevelText: TextView? = null

    //等级布局
    private var levelLayout: LinearLayout? = null

    //房间经验
    private var progressBar: ProgressBar? = null
    /**
     * Shows the current experience and the threshold for the next level, formatted by
     * showExperience.
     */
    private var roomExpText: TextView? = null

    //勋章
    private var recyclerView: RecyclerView? = null
    private var medalText: TextView? = null

    /**
     * The settings, stick and join entries; initView shows settings only to the creator or owner
     * and shows join only to other users.
     */
    private var settingView: View? = null
    private var stickView: View? = null
    private var joinView: View? = null
    private var scrollView: NestedScrollView? = null
    private var joinText: TextView? = null

    //认证信息
    private var certInfoView: View? = null
    private var certTitleText: TextView? = null
    private var certDescText: TextView? = null

    //勋章
    private var medalAdapter: ChatRoomDetailMedalAdapter? = null
    /**
     * Set only when the room has linked groups and a context exists; otherwise it stays null and
     * onActivityResult does nothing with returned groups.
     */
    private var groupAdapter: ProfileGroupListAdapter? = null
    /**
     * The base class uses this key and getViewModelOwner to look up the view model, so the key
     * comes from the host activity's class name, not this fragment's.
     */
    override fun getViewModelKey(): String {
        return requireActivity()::class.java.simpleName
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    /**
     * Views are found by id here, so every field above stays null until this has run, and every
     * later use goes through a safe call.
     */
    override fun initView(savedInstanceState: Bundle?) {
        scrollView = binding.root.findViewById(R.id.scroll_view)
        recyclerView = binding.root.findViewById<RecyclerView>(R.id.recycler)
        noticeText = binding.root.findViewById<TextView>(R.id.tv_notice)
        roomLevelText = binding.root.findViewById<TextView>(R.id.chat_room_lv)
        levelLayout = binding.root.findViewById<LinearLayout>(R.id.ll_room_level)
        progressBar = binding.root.findViewById<ProgressBar>(R.id.progressbar)
        roomExpText = binding.root.findViewById<TextView>(R.id.room_exp)
        medalText = binding.root.findViewById<TextView>(R.id.tv_room_medal)
        joinView = binding.root.findViewById<View>(R.id.fl_join)
        stickView = binding.root.findViewById<View>(R.id.fl_stick)
        settingView = binding.root.findViewById<View>(R.id.fl_setting)
        activityLayout = binding.root.findViewById(R.id.chat_room_activity)
        joinText = binding.root.findViewById(R.id.tv_join)
        certTitleText = binding.root.findViewById(R.id.title_certification)
        certInfoView = binding.root.findViewById(R.id.view_cert_info)
        certDescText = binding.root.findViewById(R.id.tv_cert_desc)
        // Medal URLs are collected in display order: the medals LevelHelper derives from the room
        // come first, then one URL per room_honour id. Click positions index this same list.
        val list: ArrayList<String> = ArrayList<String>()
        // The room is read once at setup, and every room-derived view below depends on it; with no
        // room, only the empty medal section and the role-based entries are set.
        val room: ChatRoom? = ChatRoomManager.getInstance().chatRoom
        if (room != null) {
            list.addAll(LevelHelper.instance.getRoomMedalUrls(room.roomId, room.costMoney, room.roomCertInfo, room.roomSupportMedal))
            noticeText?.setText(room.room_report)
            showExperience(room)
            val small_room_honour: List<String>? = room.room_honour
            if (small_room_honour != null) {
                for (small_room_honour_id in small_room_honour) {
                    val imgId: String? = "https://image.cdn.example/room_medal/room_" + small_room_honour_id + ".png"
                    // Each honour id becomes a CDN image URL that is resized to a width of 150
                    // before it is added.
                    list.add(ImageUrlUtils.resizeWidthUrl(imgId!!, 150))
                }
            }


            // Creators and admins get the support entry. The launcher receives 2 when the user is
            // the creator and 1 otherwise.
            if (ChatRoomManager.getInstance().chatRoom.isCreator || ChatRoomManager.getInstance().chatRoom.isAdmin) {
                binding.chatRoomSupport.visibility = View.VISIBLE
                binding.chatRoomSupport.setOnClickListener {
                    RoomSupportNewActivity.Launcher.start(
                        activity,
                        room.room_id,
                        room.room_number,
                        if (room.isCreator) 2 else 1
                    )
                }
            }

            val groupList = room.group_list
            // The group section stays hidden when group_list is null or empty, and groupAdapter is
            // not created in that case.
            if (!groupList.isNullOrEmpty()) {
                binding.llGroup.visibility = View.VISIBLE
                binding.groupRecycler.layoutManager = GridLayoutManager(context, 2)
                binding.groupRecycler.addItemDecoration(
                    DividerDecoration(
                        requireContext(),
                        R.color.transparent,
                        0,
                        DensityUtils.dp2px(24f)
                    )
                )
                context?.also { ctx ->
                    val adapter = ProfileGroupListAdapter(ctx, true)
                    groupAdapter = adapter
                    // The clicked group's id is read from the adapter at click time, so it follows
                    // any list that onActivityResult swaps in later.
                    adapter.setOnItemClickListener { _, _, position ->
                        GroupInfoDetailsActivity.starter.launch(
                            ctx,
                            adapter.getItem(position).id
                        )
                    }
                    adapter.setList(room.group_list)
                    binding.groupRecycler.adapter = adapter

                    binding.groupSort.setOnClickListener {
                        // Passes this fragment so the sort screen's result comes back to
                        // onActivityResult here, together with the room creator's id.
                        GroupSortActivity.start(ctx, this, 2, ChatRoomManager.getInstance().roomCreatorId)
                    }
                }
            }
            GlideManagerProvider.Companion.getInstance().loadImage(
                context,
                room.country,
                binding.countryFlag,
                R.drawable.ic_default_other
            )
            // An empty state shows only the country name. Otherwise the name and state are joined
            // with a dash, e.g. a name "X" and state "Y" give "X-Y".
            binding.tvCountryState.text =
                if (TextUtils.isEmpty(room.country_state)) room.country_name else room.country_name + "-" + room.country_state
        }

        // The medal title and grid show only when at least one medal URL was collected, whether
        // from LevelHelper or from room_honour.
        if (list.size > 0) {
            medalText?.setVisibility(View.VISIBLE)
            recyclerView?.layoutManager = GridLayoutManager(context, 4)
            context?.let {
                medalAdapter = ChatRoomDetailMedalAdapter(it)
                medalAdapter?.setOnItemClickListener { adapter, view, position ->
                }
            }

            recyclerView?.adapter = medalAdapter
            medalAdapter?.setList(list)
            // This listener replaces any earlier one set on the adapter. It reads from the local
            // list captured above, not from the adapter.
            medalAdapter?.setOnItemClickListener { _, _, position ->
                val imgId = list[position]
                if (imgId is String) {
                    ToastUtils.logDebug("BaseApp", " medal click $position --- $imgId")

                    // Removing the CDN host prefix leaves the relative image path, which
                    // MedalDetailDialog receives in shop_show.
                    val simpleImgId =
                        imgId.replace("https://image.cdn.example/", "")

                    if (simpleImgId != null) {
                        val medal = Medals()
                        medal.glory_type = -2
                        medal.prop_name = ""
                        medal.shop_show = simpleImgId
                        MedalDetailDialog(context).bindMedal(medal)
                    }
                }


            }
        } else {
            medalText?.setVisibility(View.GONE)
        }

        // The creator or owner gets the activity and settings entries. Every other user gets the
        // join or give-up toggle, which is driven by the role of the current RTC session.
        if (ChatRoomManager.getInstance().isRoomCreatorOrOwner) {
            activityLayout?.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    val activityIntent = Intent(context, ActivityCreateActivity::class.java)
                    // The room is read again at click time. If it is null, the activity screen is
                    // started with no room extras.
                    val room: ChatRoom? = ChatRoomManager.getInstance().chatRoom
                    if (room != null) {
                        activityIntent.putExtra("room_id", room.room_id)
                        activityIntent.putExtra("room_no", room.room_number)
                        activityIntent.putExtra("room_level", IdUtils.parseInt(room.room_level))
                    }
                    startActivity(activityIntent)
                }
            }
            settingView?.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    startActivity(Intent(context, ChatRoomSettingActivity::class.java))
                }
            }
        } else {
            // This picks the label and icon only. The role is read again inside the click handler,
            // so the action follows the role at click time even if it has changed since setup.
            val rule: RoomRole? = ChatRoomManager.getInstance().rtcSession?.role
            if (joinView != null) {
                when (rule) {
                    RoomRole.ADMIN, RoomRole.MEMBER -> {
                        //贵族或者管理
                        joinText?.apply {
                            setText(R.string.chat_room_give_up_role)
                            SpanUtils.setDrawableLeft(this, R.drawable.chat_room_detail_quit, 0)
                        }
                        joinView?.visibility = View.VISIBLE
                    }
                    RoomRole.TOURIST -> {
                        //游客
                        joinView?.visibility = View.VISIBLE
                        joinText?.apply {
                            setText(R.string.family_apply_join)
                            SpanUtils.setDrawableLeft(this, R.drawable.chat_room_detail_join, 0)
                        }
                    }
                    else -> {}
                }
            }
            // A tourist asks to join, while an admin or member gives up their role. A null session
            // or any other role makes the click do nothing.
            joinView?.setOnClickListener {
                val rule: RoomRole? = ChatRoomManager.getInstance().rtcSession?.role
                when (rule) {
                    RoomRole.TOURIST -> {
                        val room: ChatRoom? = ChatRoomManager.getInstance().chatRoom
                        if (room != null) {
                            val toGold: String? = room.member_gold
                            // member_gold is truncated to an integer before the comparison, so "0"
                            // and "0.5" both join with no dialog. A value such as "12" first shows
                            // a confirmation that includes the raw string.
                            if (StringFormatter.parseDouble(toGold).toInt() == 0) {
                                viewModel.toMember(ChatRoomManager.getInstance().roomId)
                            } else {
                                //需要显示消耗金币
                                ChatDialogs.showConfirmTips(
                                    context,
                                    AppUtils.getStringRes(R.string.sure),
                                    StringFormatter.format(R.string.chat_room_to_be_member_tip, toGold),
                                    true
                                ) {
                                    viewModel.toMember(ChatRoomManager.getInstance().roomId)
                                }
                            }
                        }
                    }
                    RoomRole.ADMIN ->                     //管理放弃权限，变为游客
                        ChatDialogs.showConfirmTips(
                            context,
                            AppUtils.getStringRes(R.string.sure),
                            AppUtils.getStringRes(R.string.chat_room_give_up_admin_tip),
                            true
                        ) {
                            viewModel.giveUpRole(ChatRoomManager.getInstance().roomId)
                        }
                    RoomRole.MEMBER ->                     //贵族放弃权限，变为游客
                        ChatDialogs.showConfirmTips(
                            context,
                            AppUtils.getStringRes(R.string.sure),
                            AppUtils.getStringRes(R.string.chat_room_give_up_member_tip),
                            true
                        ) {
                            viewModel.giveUpRole(ChatRoomManager.getInstance().roomId)
                        }

                    else -> {}
                }
            }
        }
    }

    /** The room's experience and level as this room (the card's own answer, when it opens again) carries them. */
    fun showExperience(room: ChatRoom) {
        // The progress bar holds a percentage of the next threshold. The 100.0 keeps the division
        // in floating point until toInt truncates it, so an exp of 250 against a rank value of
        // 1000 gives 25, and 999 against 1000 gives 99.
        val exp: Long = IdUtils.parseLong(room.ontime)
        val expRank: Long = LevelHelper.instance.getRankValue(exp)
        progressBar?.progress = (exp * 100.0 / expRank).toInt()
        roomExpText?.setText(StringFormatter.format(R.string.chat_room_exp_up_level, exp, expRank))
        // The level shown is the rank index that LevelHelper derives from the same experience
        // value, not the room's stored room_level.
        val expIndex = LevelHelper.instance.getRankIndex(exp)
        roomLevelText?.setText(expIndex.toString())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with non-null data is handled, and only request 4113 has a branch. Other
        // results are passed to super and otherwise ignored.
        when (resultCode) {
            Activity.RESULT_OK -> if (data == null) return else {
                when (requestCode) {
                    4113 -> {
                        val groupList = data.getParcelableArrayListExtra<GroupBean>("group_list")
                        // A null or empty returned list leaves the current groups in place instead
                        // of clearing them.
                        if (!groupList.isNullOrEmpty()) {
                            groupAdapter?.setList(groupList)
                        }
                    }
                }
            }
        }
    }

    /**
     * Refreshes the role entry the first time the page becomes visible, so the label matches the
     * session role at that moment rather than at view creation.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        refreshRoleView()
    }

    /**
     * Only the notice, label, icon and visibility are updated here (the card calls this each time
     * it opens). The click handler set in initView reads the role on its own at click time.
     */
    fun refreshRoleView() {
        ChatRoomManager.getInstance().chatRoom?.let { noticeText?.text = it.room_report }
        val rule: RoomRole? = ChatRoomManager.getInstance().rtcSession?.role
        if (joinView != null) {
            // This repeats the role-to-label mapping from initView. The two must be changed
            // together, or the label will differ between the first build and later refreshes.
            when (rule) {
                RoomRole.ADMIN, RoomRole.MEMBER -> {
                    //贵族或者管理
                    joinText?.apply {
                        setText(R.string.chat_room_give_up_role)
                        SpanUtils.setDrawableLeft(this, R.drawable.chat_room_detail_quit, 0)
                    }
                    joinView?.visibility = View.VISIBLE
                }
                RoomRole.TOURIST -> {
                    //游客
                    joinView?.visibility = View.VISIBLE
                    joinText?.apply {
                        setText(R.string.family_apply_join)
                        SpanUtils.setDrawableLeft(this, R.drawable.chat_room_detail_join, 0)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Runs the click wiring and view model observers; it uses viewLifecycleOwner, so observers
     * detach with the view.
     */
    override fun initEvent() {
        stickView?.setOnClickListener {
            val room: ChatRoom? = ChatRoomManager.getInstance().chatRoom
            val roomLevel: String? = room?.room_level
            // A missing room or room_level counts as level 0, which always falls into the limit
            // branch below.
            val value =
                if (room != null && roomLevel != null) IdUtils.parseInt(roomLevel) else 0
            // Rooms below level 3 get a dialog naming the required level 3 and the current level,
            // with a button to the level rules, and no pin request is sent. Level 3 and above get
            // the paid pin confirmation.
            if (value < 3) {
                val ruleTips = StringFormatter.format(R.string.room_level_limit, 3, value)
                val contentView = LayoutInflater.from(activity).inflate(R.layout.view_dialog_card_tips, null)
                contentView.findViewById<TextView>(R.id.text_tips).apply {
                    text = ruleTips
                }

                ConfirmDialog.Builder()
                    .setCustomView(contentView)
                    .setCancelVisible(true)
                    .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                    .setConfirmButton(R.string.chat_room_level_rule_title) {
                        startActivity(Intent(activity, ChatRoomLevelDetailActivity::class.java))
                    }.build(activity).show()
            } else {
                val contentView = LayoutInflater.from(context).inflate(R.layout.view_dialog_card_tips, null)
                val titleText = contentView.findViewById<TextView>(R.id.text_title)
                val tipsText = contentView.findViewById<TextView>(R.id.text_tips)
                titleText.setText(R.string.chat_room_tick_hint_1)
                tipsText.setText(R.string.chat_room_tick_hint_2)
                ConfirmDialog.Builder()
                    .setCustomView(contentView)
                    .setCancelVisible(true)
                    .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                    .setConfirmButtonText(
                        StringFormatter.format(
                            R.string.confirm_with_gold,
                            // The config's room_top prices one unit of the pin; the pin below asks for two (use_number 2).
                            (AppStore.getInstance().commonConfig?.priceTopRoom ?: 0L) * 2
                        )
                    ) {
                        // The pin request passes 2, matching the doubled price shown on the
                        // button.
                        viewModel.toStickRoom(
                            ChatRoomManager.getInstance().roomId,
                            2
                        )
                    }
                    .build(context).show()
            }
        }
        levelLayout?.setOnClickListener {
            val intent = Intent(activity, ChatRoomLevelDetailActivity::class.java)
            startActivity(intent)
            AnalyticsManager.getInstance().trackScreen("SC_Room_Information_Level_Rules")
        }
        // Each successful result in these three streams triggers the matching local update below.
        // The delivered value is used only for the seat result.
        viewModel.getMemberNameResult().observe(viewLifecycleOwner) {
            toMember()
        }
        viewModel.getSeatResult().observe(viewLifecycleOwner) {
            toStickRoom(it)
        }
        viewModel.getRoleResult().observe(viewLifecycleOwner) {
            giveUpRole()
        }
    }

    /**
     * 成为会员
     */
    fun toMember() {
        // The label switches to the give-up form first, so it updates even when no session exists
        // to store the new role.
        joinText?.apply {
            setText(R.string.chat_room_give_up_role)
            SpanUtils.setDrawableLeft(this, R.drawable.chat_room_detail_quit, 0)
        }
        // Both the session role and the manager's role are set to MEMBER, so later role reads in
        // the click handler and in refreshRoleView will see the member state.
        if (ChatRoomManager.getInstance().rtcSession != null) {
            ChatRoomManager.getInstance().rtcSession?.role = RoomRole.MEMBER
            ChatRoomManager.getInstance().setUserRole(RoomRole.MEMBER, activity)
        }
        AppUtils.showNotificationPrompt(context, "to_member")
        ToastUtils.showToast(context, R.string.action_success_tips)
    }

    /**
     * 放弃角色，变为游客
     */
    fun giveUpRole() {
        joinText?.apply {
            setText(R.string.family_apply_join)
            SpanUtils.setDrawableLeft(this, R.drawable.chat_room_detail_join, 0)
        }
        // setUserRole runs whether or not a session exists; the session role is set only when
        // there is one.
        ChatRoomManager.getInstance().rtcSession?.role = RoomRole.TOURIST
        ChatRoomManager.getInstance().setUserRole(RoomRole.TOURIST, activity)
        ToastUtils.showToast(context, R.string.action_success_tips)
    }

    /**
     * 置顶房间
     */
    fun toStickRoom(seat: Int) {
        // Shows the success toast when the pin result arrives.
        ToastUtils.showToast(context, R.string.action_success_tips)
    }

    /**
     * Returns the scroll container found in initView, or null before initView has run.
     */
    fun getScrollView(): View? {
        return scrollView
    }
}
