/*
 * Builds the PK creation screen inside a parent dialog, showing the current room, a list of
 * friends to invite, and controls to start or cancel random matching. initData seeds the shared
 * PKViewModel and triggers an auto refresh that loads the invite list. Clicks only call the view
 * model, and the screen changes when its LiveData emits to the observers in initEvent.
 */
package app.lanrotia

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentGaldeToCreateBinding
import com.velrelin.lite.view.room.widget.galdeto.GaldeToRecommendFriend
import com.velrelin.lite.view.room.widget.galdeto.adapter.GaldeToInviteAdapter
import app.galdeto.GaldeToManager
import app.chatroom3.ChatRoomManager
import app.picker2.BaseLoadingFragment
import galdeto.viewmodel.PKViewModel
import app.util2.AppUtils
import app.util2.StringFormatter
import app.util2.loadRoomThumbnail
import image.ImageLoader
import app.util2.DensityUtils as DimenUtils
import app.users.showDialog
import pk.TakeMicDialogFragment
import view.ext.getLastClickTime
import view.ext.setLastClickTime

/**
 * PK发布
 */
class GaldeToCreateFragment : BaseLoadingFragment<FragmentGaldeToCreateBinding, PKViewModel>() {

     /**
      * Same key and activity owner as GaldeToEndFragment, so both share one PKViewModel within the
      * activity.
      */
     override fun getViewModelKey(): String {
        return "GaldeToController"
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    private var adapter: GaldeToInviteAdapter? = null

    override fun initData() {
        val pkId = GaldeToManager.instance.pkInfo?.pkId ?: 0
        viewModel.pkId = pkId
        // Matching shows as running only when a PK is active and its status is 0. A null pkInfo
        // compares unequal to 0, so it reads as not matching.
        viewModel.randomMatchLive.value =
            GaldeToManager.instance.pkInfo?.status == 0 && GaldeToManager.instance
                .isInPk
        // Without a current room, neither the settings nor the invite list are requested.
        val room = ChatRoomManager.getInstance().getChatRoom() ?: return
        viewModel.loadPkSetting(room.roomId)
        // Fires the refresh listener set in initEvent, which is what loads the first invite list.
        binding.refreshLayout.autoRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.ivPkBg.drawable?.setAutoMirrored(true)
        binding.mIvLeftBg.background?.setAutoMirrored(true)
        binding.mIvRightBg.background?.setAutoMirrored(true)
        binding.mTvMatch.background?.setAutoMirrored(true)

        // Returning here when there is no room also leaves adapter null, so the list observers
        // later do nothing.
        val room = ChatRoomManager.getInstance().getChatRoom() ?: return
        loadRoomThumbnail(ImageLoader.with(this), room.room_avatar).into(binding.imageRoomAvatar)
        binding.textRoomName.text = room.room_name
        binding.textRoomId.text = StringFormatter.format(R.string.user_id_format, room.room_number)

        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.addItemDecoration(
            DividerDecoration(
                requireContext(),
                R.color.transparent,
                DimenUtils.dp(10),
                0
            )
        )
        // Tapping a row only forwards the friend to the view model; the row's new status arrives
        // later through inviteStatusLive.
        adapter = GaldeToInviteAdapter(requireContext()).apply {
            setClickListener { _, item, _ ->
                inviteFriend(item)
            }
        }
        binding.recycler.adapter = adapter
    }

    override fun initEvent() {

        // Each emission pairs a room id with an invite status. Status 1 closes the whole dialog.
        // Any other status is written into every item with that room id, and only those rows are
        // redrawn with payload 1. Emissions that arrive before a list has loaded are dropped.
        viewModel.inviteStatusLive.observe(viewLifecycleOwner) {
            val dataList = viewModel.inviteListLive.value ?: return@observe
            if (it.second == 1) {
                dismissParent()
            } else {
                val posList = mutableListOf<Int>()
                dataList.forEachIndexed { index, item ->
                    if (item.room_id == it.first) {
                        item.invite_status = it.second
                        posList.add(index)
                    }
                }
                posList.forEach {
                    adapter?.notifyItemChanged(it, 1)
                }
            }
        }

        viewModel.inviteListLive.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            adapter?.setNewInstance(it)
        }

        // The cancel button is visible exactly while matching, and the animation runs only then.
        viewModel.randomMatchLive.observe(viewLifecycleOwner) {
            if (it) {
                binding.mTvMatch.setText(R.string.match_quick)
                binding.mTvCancel.visibility = View.VISIBLE
                binding.lottieGaldeToMatch.resumeAnimation()
            } else {
                binding.mTvMatch.setText(R.string.match)
                binding.mTvCancel.visibility = View.GONE
                binding.lottieGaldeToMatch.pauseAnimation()
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            binding.lottieGaldeToMatch.playAnimation()
            // Ends the refresh state after a 1000 ms delay, so the header closes even when no list
            // comes back.
            binding.refreshLayout.finishRefresh(1000)
            ChatRoomManager.getInstance().getChatRoom()?.let {
                viewModel.getInviteList(it.roomId)
            }
        }

        with(binding.mTvMatch) {
            setOnClickListener {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = getLastClickTime()
                // An 800 ms debounce stored on the view. With an accepted click at t, a click at
                // t+500 is ignored and one at t+900 is accepted, because the gap is measured from
                // t.
                if (currentTime - lastClickTime > 800L) {
                    val matching = viewModel.randomMatchLive.value
                    // A null match state does nothing, yet the click still counts for the
                    // debounce.
                    if (matching != null && !matching) {
                        //随机匹配
                        if (ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())) {
                            viewModel.matchGaldeTo(
                                true,
                                ChatRoomManager.getInstance().getRoomId()
                            )
                        } else {
                            // A user who is not on a seat must take a mic first, and matching
                            // starts only from the dialog's result callback.
                            val takeMicDialog = TakeMicDialogFragment().apply {
                                setOnResult {
                                    this@GaldeToCreateFragment.viewModel.matchGaldeTo(
                                        true,
                                        ChatRoomManager.getInstance().getRoomId()
                                    )
                                }
                            }
                            takeMicDialog.showDialog(
                                childFragmentManager,
                                "TakeMicDialogFragment"
                            )
                        }
                    }
                    setLastClickTime(currentTime)
                }
            }
        }

        with(binding.mTvCancel) {
            setOnClickListener {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = getLastClickTime()
                if (currentTime - lastClickTime > 800L) {
                    val matching = viewModel.randomMatchLive.value
                    // Cancelling is only sent while a match is running; otherwise the tap just
                    // resets the debounce time.
                    if (matching != null && matching) {
                        //取消随机匹配
                        viewModel.matchGaldeTo(
                            false,
                            ChatRoomManager.getInstance().getRoomId()
                        )
                    }
                    setLastClickTime(currentTime)
                }
            }
        }
    }

    private fun inviteFriend(item: GaldeToRecommendFriend) {
        viewModel.onInviteClick(item)
    }

    /**
     * Only a DialogFragment parent is dismissed. Dismissing with state loss allowed avoids an
     * exception if the state is already saved.
     */
    private fun dismissParent() {
        (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
