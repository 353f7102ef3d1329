/*
 * Lets the user look up a room by the id typed into the search field and send it a PK invite
 * through the shared PKViewModel. Text of at least 3 characters schedules performSearch on
 * searchHandler. Each result goes into friendLiveData, whose observer redraws the result card.
 * Rooms that were found are added to a history list that is stored in UserCache and shown as tags
 * while the field is empty. Invite results come back through inviteStatusLive: status 1 closes the
 * parent dialog, and other statuses update the button.
 */
package app.lanrotia

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import api.GameApiService
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.picker2.BaseLoadingFragment
import app.users.UserCache
import app.util2.getColor
import app.util2.getString2
import app.util2.loadRoomImage
import com.lorvofen.lib.widget.flowlayout.FlowLayout
import com.lorvofen.lib.widget.flowlayout.TagAdapter
import com.lorvofen.galdeto.databinding.FragmentGaldeToSearchBinding
import com.lorvofen.galdeto.databinding.TagViewSearchBinding
import com.velrelin.lite.R
import com.velrelin.lite.view.room.widget.galdeto.GaldeToRecommendFriend
import kotlinx.coroutines.flow.onEach
import galdeto.viewmodel.PKViewModel
import view.ext.lastClickTime

class GaldeToSearchFragment : BaseLoadingFragment<FragmentGaldeToSearchBinding, PKViewModel>() {

    companion object {}

    /**
     * Built in initView over the history list itself, so changing history and then calling
     * notifyDataChanged redraws the tags.
     */
    private var tagAdapter: TagAdapter<String>? = null
    /**
     * Only gains an entry when a search finds a room with room_id > 0, and never a duplicate; it
     * is written back to UserCache as a set.
     */
    private val history: MutableList<String> = mutableListOf()

    /**
     * Holds the latest search result; on error or no match it gets a default
     * GaldeToRecommendFriend, and refreshResultView shows the card only when room_id > 0.
     */
    private val friendLiveData = NullAllowedLiveData<GaldeToRecommendFriend>()
    /**
     * Any message it handles runs performSearch; only what 0x01 posts here.
     */
    private val searchHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            performSearch()
        }
    }

    override fun getViewModelKey(): String = "GaldeToController"

    /**
     * Returns the hosting activity rather than this fragment, used together with the key above.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun initEvent() {

        friendLiveData.observe(viewLifecycleOwner, Observer {
            refreshResultView()
        })

        // Each emission is a pair of room id and status. Status 1 dismisses the dialog whatever
        // the room; other statuses apply only when they match the shown room, and nothing happens
        // before a result exists.
        viewModel.inviteStatusLive.observe(viewLifecycleOwner, Observer {
            friendLiveData.value?.also { friend ->

                if (it.second == 1) {
                    dismissParent()
                } else {
                    // update the shown room's invite status
                    if (friend.room_id == it.first) {
                        // Changes the stored object in place, so a later refreshResultView keeps
                        // the new status without a new emission.
                        friendLiveData.value?.invite_status = it.second
                        updateInviteButton(it.second)
                    }
                }

            }
        })

        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val keyword = binding.editSearch.text?.toString() ?: ""
                val isEmpty = TextUtils.isEmpty(keyword)
                binding.clear.visibility = if (!isEmpty) View.VISIBLE else View.GONE

                updateHistoryVisibility(isEmpty)

                // search
                if (!isEmpty && keyword.length >= 3) {
                    // Every qualifying keystroke posts another message. Example: typing "123" then
                    // "1234" posts two; the first to fire searches the current text "1234", and
                    // performSearch drops the other.
                    searchHandler.sendEmptyMessageDelayed(0x01, 1000)
                } else {
                    // With fewer than 3 characters, any pending search is cancelled, so clearing
                    // the field returns to the history view without a late result.
                    searchHandler.removeMessages(0x01)
                }
            }
        })

        binding.clear.setOnClickListener {
            val current = System.currentTimeMillis()
            // Ignores taps within 800 ms of the previous one; the time is kept per view through
            // lastClickTime.
            if (current - it.lastClickTime > 800) {
                binding.editSearch.setText("")
                it.lastClickTime = current
            }
        }

        binding.viewResult.tvPkInvite.setOnClickListener {
            val current = System.currentTimeMillis()
            if (current - it.lastClickTime > 800) {
                val friend = friendLiveData.value
                // Does nothing until a search has produced a result.
                if (friend != null) {
                    // invite room pk
                    viewModel.onInviteClick(friend)
                }
                it.lastClickTime = current
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        history.clear()
        // Reloaded from storage each time the view is created, replacing any entries in memory.
        history.addAll(UserCache.getStringSet("room_pk_history").toList())


        tagAdapter = object : TagAdapter<String>(history) {
            override fun getView(parent: FlowLayout?, position: Int, t: String): View {
                val viewBinding = TagViewSearchBinding.inflate(LayoutInflater.from(context), null, false)
                viewBinding.tvTag.text = t
                viewBinding.ivDel.setOnClickListener {
                    val current = System.currentTimeMillis()
                    if (current - it.lastClickTime > 800) {
                        // position is captured when the tag is bound, so the size check prevents
                        // an out-of-range removal.
                        if (history.size > position) {
                            history.removeAt(position)
                            tagAdapter?.notifyDataChanged()
                            UserCache.putStringSet("room_pk_history", history.toMutableSet())
                        }
                        it.lastClickTime = current
                    }
                }

                viewBinding.root.setOnClickListener {
                    val current = System.currentTimeMillis()
                    if (current - it.lastClickTime > 800) {
                        binding.editSearch.setText(t)
                        // setText already schedules a delayed search through the TextWatcher;
                        // searching now and letting performSearch remove that message gives one
                        // immediate request.
                        performSearch()

                        it.lastClickTime = current
                    }


                }

                return viewBinding.root
            }
        }
        binding.tflTag.adapter = tagAdapter

        // The field starts empty, so history is shown at once when any exists.
        updateHistoryVisibility(true)
    }

    private fun refreshResultView() {
        val galdeToRecommendFriend = friendLiveData.value ?: return
        binding.viewResult.apply {

            // The card's visibility is set first, and its fields are filled only when it is shown.
            root.visibility = if (galdeToRecommendFriend.room_id > 0) View.VISIBLE else View.GONE
            if (root.visibility == View.VISIBLE) {
                ivRoomAvatar.loadRoomImage(galdeToRecommendFriend.room_avatar)
                tvRoomName.text = galdeToRecommendFriend.room_name
                tvRoomHot.text = galdeToRecommendFriend.online_num.toString()
                tvRoomOnMic.text = "${galdeToRecommendFriend.seat_number} " + context?.getString2(R.string.on_mic)

                tvIsFriend.visibility = if (galdeToRecommendFriend.is_friend) View.VISIBLE else View.GONE

                updateInviteButton(galdeToRecommendFriend.invite_status)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pending messages would otherwise run performSearch against a view binding that no longer
        // exists.
        searchHandler.removeCallbacksAndMessages(null)
    }

    /**
     * search event
     */
    private fun performSearch() {

        // Cancels any further scheduled search, so a burst of typing leads to one request.
        searchHandler.removeMessages(0x01)
        // The same text serves as the query and as the history entry.
        val roomId = binding.editSearch.text?.toString() ?: return

        flowRequest(flow = GameApiService.searchRoom(roomId),
            onLoading = { viewModel.setLoading(it) }, onError = {
            friendLiveData.value = GaldeToRecommendFriend() // error result
        }).onEach {
            if (it.room_id > 0) {
                friendLiveData.value = it
                // save search history
                if (!history.contains(roomId)) {
                    // Newest entries go first; the contains check above keeps the list free of
                    // duplicates.
                    history.add(0, roomId)
                    tagAdapter?.notifyDataChanged()
                    UserCache.putStringSet("room_pk_history", history.toMutableSet())
                }

            } else {
                // A response with no positive room_id is shown like an error: the card is hidden.
                friendLiveData.value = GaldeToRecommendFriend()
            }
        }.logErrors(viewModel.viewModelScope)
    }

    private fun updateHistoryVisibility(isEmpty: Boolean) {
        // History shows only while the field is empty and there is at least one entry.
        val visible = isEmpty && history.isNotEmpty()
        binding.tvSearchHistory.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tflTag.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateInviteButton(status: Int) {

        binding.viewResult.apply {

            // Status 1 gives a filled "invitation" button, status 2 gives faded "offline" text
            // with no background, and any other value gives an outlined "invite" button.
            when (status) {
                1 -> {
                    tvPkInvite.text = context?.getString2(R.string.invitation)
                    tvPkInvite.setTextColor(R.color.white.getColor())
                    tvPkInvite.setBackgroundResource(R.drawable.bg_00c0f5_17r)
                }

                2 -> {
                    tvPkInvite.text = context?.getString2(R.string.offline)
                    tvPkInvite.setTextColor(R.color.white_alpha_50.getColor())
                    tvPkInvite.setBackgroundResource(0)
                }

                else -> {
                    tvPkInvite.text = context?.getString2(R.string.invite)
                    tvPkInvite.setTextColor(R.color.white.getColor())
                    tvPkInvite.setBackgroundResource(R.drawable.bg_stoke_00c0f5)
                }
            }
        }


    }

    /**
     * close pk search view
     */
    private fun dismissParent() {
        val parent = parentFragment
        // Closes only when hosted inside a DialogFragment. Dismissing with state loss allowed
        // keeps it from failing after the host's state is saved.
        if (parent is DialogFragment) {
            parent.dismissAllowingStateLoss()
        }
    }


}
