/*
 * Shows a full-width bottom dialog listing the supporters of one side of a PK match, plus a row
 * for the viewer's own rank. The Factory puts the match info and an is-current flag into
 * arguments. initView reads them back, picks which side's room to show, and requests page 1 of the
 * support list through the view model. It then renders each page that arrives on supportLive. Only
 * in current mode does the dialog react to item taps, show the own-rank row, and let the gift
 * button set randomMatchState before closing.
 */
package room.pk

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogGaldeToSupportListBinding
import com.velrelin.lite.view.room.widget.galdeto.PkInfo
import com.velrelin.lite.view.room.widget.galdeto.adapter.GaldeToSupportAdapter
import app.chatroom3.ChatRoomManager
import app.config.NumberFormatter
import image.ImageLoader as GlideApp
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadAvatarImage
import app.util2.loadRoomThumbnail
import galdeto.viewmodel.PKViewModel
import app.util.IdUtils
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class PkSupportDialog : BaseDialogFragment<DialogGaldeToSupportListBinding, PKViewModel>() {

    companion object Factory {
        /**
         * Stores both inputs in arguments under the "pk_info" and "is_current" keys that initView
         * reads back. A dialog made any other way has no arguments, so initView sets nothing up.
         */
        operator fun invoke(isCurrent: Boolean, info: PkInfo): PkSupportDialog {
            return PkSupportDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("pk_info", info)
                    putBoolean("is_current", isCurrent)
                }
            }
        }
    }

    /**
     * This key and the owner from getViewModelOwner are what the base class is given for obtaining
     * viewModel.
     */
    override fun getViewModelKey(): String {
        return "GaldeToController"
    }

    /**
     * The activity, not this fragment, is offered as the owner.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    /**
     * Keeps the base configuration and only adds full width and bottom placement.
     */
    override fun initConfig(): BaseDialogFragment.DialogConfig {
        return super.initConfig().apply {
            isMatchWidth = true
            dialogGravity = Gravity.BOTTOM
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // A missing flag and missing arguments both count as false, the non-current mode.
        val isCurrent = arguments?.getBoolean("is_current", false) ?: false
        // Without a PkInfo argument everything below is skipped: there is no request, no observer
        // and no click handling.
        arguments?.getParcelable<PkInfo>("pk_info")?.let { pkInfo ->
            val roomInfo = if (isCurrent) {
                //当前显示本房间，非当前显示对方房间
                if (pkInfo.redInfo?.roomId == IdUtils.parseId(ChatRoomManager.getInstance().roomId)) {
                    pkInfo.redInfo
                } else {
                    pkInfo.blueInfo
                }
            } else {
                // Non-current mode shows the opposite side of current mode. For example, with red
                // room 5, blue room 8 and the user in room 5, current mode shows room 5 and this
                // branch shows room 8. If neither side matches, current mode shows blue and this
                // branch shows red.
                if (pkInfo.redInfo?.roomId == IdUtils.parseId(ChatRoomManager.getInstance().roomId)) {
                    pkInfo.blueInfo
                } else {
                    pkInfo.redInfo
                }
            }

            // When the chosen side is null the header keeps its layout defaults, and the support
            // requests fall back to roomId 0.
            roomInfo?.let {
                GlideApp.with(requireContext()).loadRoomThumbnail(it.roomAvatar)
                    .into(binding.imageRoomAvatar)
                binding.textRoomName.text = it.roomName
                binding.textRoomId.text = StringFormatter.format(R.string.chat_room_id, it.roomNumber)
            }

            binding.itemMineRank.root.background = ColorDrawable(ResourceUtils.getColor3(R.color.color_2D2A47))
            binding.recycler.layoutManager = LinearLayoutManager(requireContext())
            binding.recycler.adapter = GaldeToSupportAdapter(requireContext()).also {
                // Fetches the adapter's current page as soon as the adapter exists. Results come
                // back through supportLive, which is observed further down.
                viewModel.getRoomSupportList(
                    roomId = roomInfo?.roomId ?: 0,
                    pkInfo.pkId,
                    it.currentPage
                )

                if (isCurrent) {
                    //只有当前才响应条目点击
                    it.setOnItemClickListener { adapter, view, position ->
                        if (!ActivityManager.newInstance.isActive(activity)) {
                            // Taps that arrive while the activity is no longer active are dropped
                            // before any menu opens.
                            return@setOnItemClickListener
                        }
                        // Positions without an item are ignored. Only supporters whose rank_hint
                        // is 0 open the user menu, and a null roleView makes the tap do nothing.
                        it.getItemOrNull(position)?.let { supporter ->
                            val chatRoomUser = ChatRoomUser(supporter.userId, supporter.nickname, supporter.avatar)
                            if (supporter.rank_hint == 0) {
                                ChatRoomManager.getInstance().roleView?.onUserMenu2(chatRoomUser)
                            }
                        }
                    }
                }
            }
            // The own-rank row is hidden outside current mode, but the observer below still fills
            // it from page 1 data in either mode.
            binding.itemMineRank.root.isVisible = isCurrent

            // The title art follows the mode (red when current, blue otherwise), not the side
            // whose room is shown.
            binding.imageGaldeToSupportTitle.setImageDrawable(ResourceUtils.getDrawable(if (isCurrent) R.drawable.ic_room_pk_support_title_red else R.drawable.ic_room_pk_support_title_blue))

            // Each emission pairs a page number with its data. Null data still reaches the
            // adapter, as an empty list for that page.
            viewModel.supportLive.observe(viewLifecycleOwner) { pair ->
                val page = pair.first
                (binding.recycler.adapter as? GaldeToSupportAdapter)?.handlePageData(
                    PageData(
                        page,
                        pair.second?.supportList ?: arrayListOf()
                    )
                )

                // Only page 1 refreshes the own-rank row, so loading later pages leaves it
                // unchanged.
                if (page == 1) {
                    GlideApp.with(this).loadAvatarImage(pair.second?.myInfo?.avatar).into(binding.itemMineRank.imageSupportAvatar)
                    binding.itemMineRank.imageRank.isVisible = false
                    binding.itemMineRank.textRank.isVisible = true
                    // The rank is zero-based and shown plus one. Rank 0 shows 1 and rank 98 shows
                    // 99. Rank 99, or a missing rank taken as 99, shows 99+.
                    val rank = pair.second?.myInfo?.rank?.run { IdUtils.parseId(this) } ?: 99
                    binding.itemMineRank.textRank.text =
                        if (rank + 1 > 99) {
                            "99+"
                        } else {
                            "${rank + 1}"
                        }
                    binding.itemMineRank.textSupportName.text = pair.second?.myInfo?.nickname ?: ""
                    binding.itemMineRank.textSupportScore.text =
                        NumberFormatter.formatContribution(IdUtils.parseDouble(pair.second?.myInfo?.supportPoint))
                }
            }
            // The observer is registered just above, before this first-page request, so the reply
            // has a listener to land in.
            viewModel.getRoomSupportList(
                roomId = roomInfo?.roomId ?: 0,
                pkInfo.pkId,
                1
            )

            if (isCurrent) {
                val svgaGift = binding.itemMineRank.svgaGift
                //防止重复点击
                svgaGift.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    // A click within 800 ms of the last accepted one, whose time is stored on the
                    // view itself, is ignored. For example, a tap at 1300 ms after one accepted at
                    // 1000 ms does nothing.
                    if (currentTimeMillis - svgaGift.getLastClickTime() > 800L) {
                        // The flag is written on the view model before the dialog closes itself.
                        // dismissAllowingStateLoss lets the close go through even after the
                        // fragment's state has been saved.
                        viewModel.randomMatchState.value = true
                        dismissAllowingStateLoss()
                        svgaGift.setLastClickTime(currentTimeMillis)
                    }
                }
            }
        }

    }

}
