/*
 * Lets the user pick a transfer recipient and returns that user to the launching activity as its
 * result. The "agent_type" launch extra sets the view model's mode. The mode decides which adapter
 * fills the list (family members for 2, invitees for 3, recent transfer records otherwise) and
 * which view model data the screen observes. Tapping a list row or the searched-user card passes a
 * User to returnUser, which sets RESULT_OK and finishes. The card is filled from the view model's
 * selectedUser whenever it changes.
 */
package com.velrelin.lite.view.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.view.main.adapter.FamilyMembersAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityTransferUserSearchBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.user.adapter.TransferUserSearchAdapter
import app.user.viewmodel.TransferViewModel
import app.chatroom4.KeyboardUtils
import app.users.LevelHelper
import app.util2.StringFormatter
import app.util2.loadImage
import image.ImageLoader
import uievent.CommonUiEventController2

class TransferUserSearchActivity : ModelActivity<ActivityTransferUserSearchBinding, TransferViewModel>() {

    companion object {
        /**
         * Launches for a result with request code 4353, so the caller must check that code and
         * read the "user" extra from the returned Intent.
         */
        fun start(context: Activity, agent_type: Int) {
            val intent = Intent(context, TransferUserSearchActivity::class.java)
            intent.putExtra("agent_type", agent_type)
            context.startActivityForResult(intent, 4353)
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.transfer_user_select).showImageRight(R.drawable.ic_transfer_agent_team) { }.build(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Turns off the controller's default handling and installs EventFlagsController, declared
        // at the end of this class.
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(EventFlagsController())

        // A missing extra gives mode 0, which takes the recent-records branch in both mode
        // switches below.
        viewModel.mode = intent.getIntExtra("agent_type", 0)

        // This is declared as the shared base type so each branch can assign its own concrete
        // adapter.
        val adapter: BaseLoadMordDBAdapter<*, *>
        val recyclerView = binding.recycler
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Mode 2 lists family members, mode 3 lists invitees, any other mode lists recent transfer records
        when (viewModel.mode) {
            3 -> {
                adapter = FamilyMembersAdapter(this).also { a ->
                    familyAdapter = a
                    // Later pages pass the adapter's currentPage, but the first load below calls
                    // loadInvitees with no page argument.
                    a.loadMoreModule.setOnLoadMoreListener { viewModel.loadInvitees(a.currentPage) }
                    // Only id, number, avatar and nickname are copied from the row into a new
                    // User; no other User field is set here.
                    a.setOnItemClickListener { _, _, position ->
                        val item = a.getItemOrNull(position)
                        if (item != null) {
                            val user = User().apply {
                                user_id = item.user_id
                                user_no = item.user_no
                                avatar = item.avatar
                                nickname = item.nickname
                            }
                            returnUser(user)
                        }
                    }
                }
            }
            2 -> {
                adapter = FamilyMembersAdapter(this).also { a ->
                    familyAdapter = a
                    // Family members are paged through loadMembers, and page 1 is requested
                    // explicitly once the observers are set up.
                    a.loadMoreModule.setOnLoadMoreListener { viewModel.loadMembers(a.currentPage) }
                    a.setOnItemClickListener { _, _, position ->
                        val item = a.getItemOrNull(position)
                        if (item != null) {
                            val user = User().apply {
                                user_id = item.user_id
                                user_no = item.user_no
                                avatar = item.avatar
                                nickname = item.nickname
                            }
                            returnUser(user)
                        }
                    }
                }
            }
            else -> {
                // The recent-records adapter registers no load-more listener, so it only shows
                // what a single load returns.
                adapter = TransferUserSearchAdapter(this).also { a ->
                    userAdapter = a
                    a.setOnItemClickListener { _, _, position ->
                        val item = a.getItemOrNull(position)
                        if (item != null) {
                            val user = User().apply {
                                // Recent records carry the counterpart's id in other_id, which
                                // becomes the returned user's user_id.
                                user_id = item.other_id
                                user_no = item.user_no
                                avatar = item.avatar
                                nickname = item.nickname
                            }
                            returnUser(user)
                        }
                    }
                }
            }
        }
        recyclerView.adapter = adapter

        // Empty input is ignored. Otherwise the keyboard is hidden before the search runs.
        binding.search.onCompleteListener = {
            if (!TextUtils.isEmpty(it)) {
                KeyboardUtils.hideKeyboard(this)
                viewModel.search(it)
            }
        }
        binding.viewUserSearch.root.setOnClickListener {
            val user = viewModel.selectedUser.value
            // Clicking the card does nothing until a user with a non-empty user_id has been
            // selected.
            if (user != null && !TextUtils.isEmpty(user.user_id)) {
                returnUser(user)
            }
        }

        viewModel.selectedUser.observe(this) { bindUser(it) }
        // Each branch sets the list title, observes the data source that matches the adapter built
        // above, and then starts the first load.
        when (viewModel.mode) {
            2 -> {
                binding.tvTitleUserList.setText(R.string.family_number)
                viewModel.userPage.observe(this) { familyAdapter?.handlePageData(it) }
                viewModel.loadMembers(1)
            }
            3 -> {
                binding.tvTitleUserList.setText(R.string.my_invite)
                viewModel.userPage.observe(this) { familyAdapter?.handlePageData(it) }
                viewModel.loadInvitees()
            }
            else -> {
                binding.tvTitleUserList.setText(R.string.transfer_user_recently_recharge)
                viewModel.recentList.observe(this) {
                    // Recent records arrive as a plain list and are wrapped as page 1; a null list
                    // is shown as an empty page.
                    userAdapter?.handlePageData(PageData(1, it ?: ArrayList()))
                }
                viewModel.loadRecentRecords()
            }
        }

    }

    /**
     * Only the adapter that matches the mode is assigned and the other stays null, which is why
     * the observers use safe calls.
     */
    private var userAdapter: TransferUserSearchAdapter? = null
    private var familyAdapter: FamilyMembersAdapter? = null

    private fun bindUser(user: User) {
        with(binding.viewUserSearch) {
            // The card stays hidden until a user is bound for the first time. After that it stays
            // visible.
            if (root.visibility == View.GONE) {
                root.visibility = View.VISIBLE
            }
            loadImage(ImageLoader.with(this@TransferUserSearchActivity), user.avatar)
                    .into(avatar)
            nickname.text = user.nickname
            // For example, a user_no of "123" is shown as "ID: 123".
            userNo.setText(StringFormatter.format("ID: %s", user.user_no))
            LevelHelper.setVipIcon(iconSvip, user.svip_level)
        }
    }

    private fun returnUser(user: User) {
        // The caller reads the chosen user back from the "user" extra.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("user", user)
        })
        finish()
    }

    /**
     * Returns true for both loading and error events. This replaces the default handling that
     * initView switches off.
     */
    class EventFlagsController : CommonUiEventController2() {
        override fun handleLoading(): Boolean {
            return true
        }

        override fun handleError(): Boolean {
            return true
        }
    }
}
