/*
 * Shows a dialog anchored to the end edge that lists recommended rooms in a two-column grid, paged
 * through the view model. Page 1 is requested at setup, each load-more request passes the
 * adapter's current page, and roomPage results flow back into the adapter. Tapping a room joins it
 * through TIMManager; once the join callback fires, the dialog is dismissed and the host activity
 * finishes. The header shows the current room's avatar and title from roomDetail, a highlighted
 * count from joinState, and a pin button whose confirm dialog calls onRoomClosed.
 */
package app.chatroom.member

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity.END
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomRecommendAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogAvChatRoomRecommendBinding
import com.velrelin.lite.databinding.DialogViewAvChatRoomPinTipsBinding
import app.chatroom5.AVChatRoomViewModel
import app.dialog2.ConfirmDialog
import image.ImageLoader
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.StringFormatter
import app.util2.loadRoomThumbnail

class AVChatRoomRecommendDialog(activity: FragmentActivity) :
    BaseMVVMDialog<DialogAvChatRoomRecommendBinding, AVChatRoomViewModel>(activity) {

    /**
     * Key handed to the base dialog for obtaining its view model.
     */
    override fun getViewModelKey(): String = "av_chat_room_view_model"

    override fun getLayoutId(): Int = R.layout.dialog_av_chat_room_recommend

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        val adapter = AVChatRoomRecommendAdapter(activity)

        // The adapter supplies the page number, so it decides which page comes next; the result
        // comes back through the roomPage observer below.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.onSpeakerChanged(adapter.currentPage)
        }

        adapter.setOnItemClickListener { baseAdapter, view, position ->
            val item = adapter.getItem(position)
            // A missing groupId is passed as an empty string. The dialog is dismissed and the
            // activity finished only inside the callback, not at tap time.
            TIMManager.instanceLazy.joinAvRoom(activity, item.groupId ?: "", "") {
                dismissWithAnimation()
                activity.finish()
            }
        }

        with(binding.recycler) {
            layoutManager = GridLayoutManager(this@AVChatRoomRecommendDialog.context, 2)
            val margin = DensityUtils.dpToPx(5F)
            addItemDecoration(GridSpacingItemDecoration(margin, margin))
            this.adapter = adapter
        }

        viewModel.roomPage.observe(this) { result ->
            adapter.handlePageData(result)
        }

        // The count is put into the formatted string, and then those same digits are coloured; for
        // example, count 12 highlights "12" within the formatted text.
        viewModel.joinState.observe(this) { count ->
            binding.roomPinNum.text = SpanUtils.highlight(
                StringFormatter.format(R.string.channel_pin_num, count.toString()),
                count.toString(),
                Color.parseColor("#FFFAA7")
            )
        }

        viewModel.shareCount.observe(this) {
            // Any value other than 1 shows the pin button; exactly 1 hides it.
            binding.roomPin.isVisible = it != 1
        }

        binding.recommendClose.setOnClickListener {
            dismissWithAnimation()
        }

        // Requests the first page; later pages are requested only by the load-more listener.
        viewModel.onSpeakerChanged(1)

        // The value is read once at setup. If roomDetail has no value yet, avatar and title stay
        // unset and the pin button gets no click listener.
        viewModel.roomDetail.value?.let { detailBean ->
            ImageLoader.with(context).loadRoomThumbnail(detailBean.groupAvatar).into(binding.roomAvatar)
            binding.roomTitle.text = detailBean.groupTitle
            binding.roomPin.setOnClickListener {
                showPinTips()
            }
        }
    }

    private fun showPinTips() {
        val view = DialogViewAvChatRoomPinTipsBinding.inflate(LayoutInflater.from(context)).root
        val toast = ConfirmDialog.Builder()
            .setCancelVisible(true)
            .setBackgroundRes(R.drawable.bg_chat_room_dialog_center).setCustomView(view)
            .build(context)
        // Confirming asks the view model to close the room.
        toast.setConfirmButton(R.string.sure) {
            viewModel.onRoomClosed()
        }
        toast.show()
    }

    override fun initArguments() {
        config.apply {
            animGravity = END
            contentHeight = R.id.dialog
            textColor = ResourceUtils.getColor3(R.color.transparent)
            animated = true
            showAtCenter = false
        }
        gravity = END
    }
}
