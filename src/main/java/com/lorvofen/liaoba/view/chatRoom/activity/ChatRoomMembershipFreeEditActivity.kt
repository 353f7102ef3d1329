/*
 * Screen for editing a chat room's membership fee. start() opens it for a result, passing an edit
 * type and the current fee text. The fee field is prefilled with that text and limited to digits,
 * a 0–1,000,000 range filter and 8 characters. Submitting returns the trimmed text under the same
 * "chat_room_info_edit_content" key. The same screen also pages through the current room's online
 * members through the presenter. getMemberList puts each page into the adapter, and tapping a
 * member opens their profile.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom3.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.model.chatRoom.ChatRoomMembershipLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomMembershipPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomMembershipContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOnlineListNewAdapter
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityChatRoomMembershipFreeBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity
import toast.ToastUtils
import app.util2.NumberRangeInputFilter as InputFilterMinMax

/**
 * 聊天室入会费编辑界面
 */
class ChatRoomMembershipFreeEditActivity :
    ModelVBActivity<ActivityChatRoomMembershipFreeBinding, ChatRoomMembershipLogic, ChatRoomMembershipPresenterImp>(),
    ChatRoomMembershipContract.View {

    companion object {
        /**
         * The result comes back through the caller's onActivityResult with the given requestCode;
         * only the content extra is read by this screen.
         */
        fun start(context: Activity, type: Int, content: String?, requestCode: Int) {
            val intent = Intent(context, ChatRoomMembershipFreeEditActivity::class.java)
            intent.putExtra("chat_room_info_edit_type", type)
            intent.putExtra("chat_room_info_edit_content", content)
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Besides building the dark-themed toolbar, this turns off swipe-back and the floating view
     * and binds the screen to the chat room.
     */
    override fun setToolbar(): CommonToolbar {
        setSwipeEnabled(false)
        setShowFloatView(false)
        setBindWithChatRoom(true)
        return CommonToolbar.Builder().setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_background_color)
            .setBackButton(R.drawable.icon_arrow_left).isHideLine(true).isDarkTheme(true)
            .setTitle(R.string.chat_room_set_membership_fee).build(this)
    }

    private var adapter: ChatRoomOnlineListNewAdapter? = null

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val content = intent.getStringExtra("chat_room_info_edit_content")
        // A null extra leaves the field empty.
        content?.let {
            viewBinding.infoEdit.setText(it)
        }
        viewBinding.infoEdit.inputType = InputType.TYPE_CLASS_NUMBER
        // Two InputFilters are applied: a 0-to-1,000,000 range filter and a cap of 8 characters.
        viewBinding.infoEdit.filters = arrayOf(
            InputFilterMinMax(0, 1000000),
            InputFilter.LengthFilter(8)
        )

        viewBinding.recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter is kept in a field because onEvent and getMemberList reach it later; both
        // use safe calls, so they do nothing if it is null.
        val adapter = ChatRoomOnlineListNewAdapter(this)
        this.adapter = adapter
        viewBinding.recycler.adapter = adapter
    }

    override fun onEvent() {
        viewBinding.btnSubmit.setOnClickListener {
            submitContent()
        }

        adapter?.let {
            // Later pages use the adapter's currentPage and the room id held by the
            // ChatRoomManager singleton at the time of the request.
            it.loadMoreModule.setOnLoadMoreListener {
                presenter?.getMemberList(it.currentPage, ChatRoomManager.getInstance().roomId)
            }

            it.setOnItemClickListener { _, _, position ->
                UserDetailActivity.start(this@ChatRoomMembershipFreeEditActivity, it.getItem(position).user_id)
            }
            // The loading placeholder stays until the first page arrives; an empty page 1 replaces
            // it in getMemberList.
            it.setEmptyView(R.layout.sc_empty_view_loading)
        }
        // Requests the first page directly, since load-more only starts after data is present.
        presenter?.getMemberList(1, ChatRoomManager.getInstance().roomId)
    }

    override fun getMemberList(list: MutableList<ChatRoomOnlineMember>?, page: Int) {
        // Only an empty first page switches to the dark empty view; an empty later page goes
        // straight to handlePageResult.
        if (page == 1) {
            if (list.isNullOrEmpty()) {
                adapter?.setEmptyView(R.layout.empty_view_dark)
            }
        }
        adapter?.handlePageResult(page, list)
    }

    /**
     * Errors are dropped, so a failed load shows no message.
     */
    override fun showErrorWithStatus(msg: String?) {}

    /// 提交内容
    private fun submitContent() {
        // Input of only spaces trims to empty and shows the toast instead of returning a result.
        val content = viewBinding.infoEdit.text.toString().trim()
        if (content.isNotEmpty()) {
            val data = Intent()
            data.putExtra("chat_room_info_edit_content", content)
            setResult(RESULT_OK, data)
            finish()
        } else {
            // The toast reuses the screen title string as the prompt.
            ToastUtils.show(this, R.string.chat_room_set_membership_fee)
        }
    }
}
