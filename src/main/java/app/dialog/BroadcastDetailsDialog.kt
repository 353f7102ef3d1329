/*
 * Shows a centered dialog with one broadcast's poster avatar, name, ID, time and content, and
 * passes its delete and top buttons on to callbacks the caller supplies. Callers register the
 * listeners, then call showBroadcast, which shows the dialog and, for a non-null broadcast, stores
 * it with its list position and fills the views. Every button dismisses the dialog; delete and top
 * first hand the stored broadcast's data and position to their listener, if both are set.
 */
package app.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogBroadcastDetailsViewBinding
import image.ImageLoader
import app.util2.DateFormatter
import app.util2.StringFormatter
import app.util2.loadAvatarUrl
import app.users.UserCache
import app.users.LevelHelper

class BroadcastDetailsDialog(activity: FragmentActivity, private val viewType: Int) :
    BaseMVVMDialog<DialogBroadcastDetailsViewBinding, BaseViewModel>(activity) {
    private var broadcast: BroadcastBean? = null
    private var onDeleteListener: ((String, Int, Int) -> Unit)? = null
    private var onTopListener: ((String, Int) -> Unit)? = null
    /**
     * Stays -1 until showBroadcast stores an index, and is handed back to the listeners unchanged
     * so the caller can find the list item.
     */
    private var position = -1

    override fun getLayoutId(): Int {
        return R.layout.dialog_broadcast_details_view
    }

    override fun initArguments() {
        config.animGravity = Gravity.CENTER
        gravity = Gravity.CENTER
    }

    override fun initViews() {
        binding.delete.setOnClickListener { it: View -> this.handleDeleteClick(it) }
        binding.top.setOnClickListener { it: View -> this.handleTopClick(it) }
        binding.confirm.setOnClickListener { it: View -> this.handleConfirmClick(it) }
    }

    private fun handleDeleteClick(view: View) {
        val broadcastBean = this.broadcast
        if (broadcastBean != null) {
            val listener = this.onDeleteListener
            // Arguments are the broadcast id, the poster's user_id and the stored position, in
            // that order.
            listener?.invoke(broadcastBean.id, broadcastBean.user_id, this.position)
        }
        // Dismisses even when no broadcast or listener was set, so the button always closes the
        // dialog.
        this.dismissWithAnimation()
    }

    private fun handleTopClick(view: View) {
        val broadcastBean = this.broadcast
        if (broadcastBean != null) {
            val listener = this.onTopListener
            listener?.invoke(broadcastBean.id, this.position)
        }
        this.dismissWithAnimation()
    }

    private fun handleConfirmClick(view: View) {
        this.dismissWithAnimation()
    }

    fun setOnDeleteListener(listener: ((String, Int, Int) -> Unit)?) {
        this.onDeleteListener = listener
    }

    fun showBroadcast(broadcast: BroadcastBean?, position: Int) {
        // The dialog is shown before the null check, so a null broadcast still opens it with
        // whatever the views last held.
        super.show()
        // Delete rule example: a viewer with SVIP 9 sees delete on a post by s_vip 8, but a viewer
        // with SVIP 8 does not see it on a post by s_vip 8, since the level must be strictly
        // higher.
        if (broadcast != null) {
            // Admins, or SVIP level 8+ users above the poster's level, may delete
            binding.delete.visibility = if (UserCache.isSuperAdmin() || UserCache.isAreaAdmin() || (LevelHelper.getSvipLevel() >= 8 && LevelHelper.getSvipLevel() > broadcast.s_vip)) View.VISIBLE else View.GONE
            this.broadcast = broadcast
            this.position = position
            loadAvatarUrl(ImageLoader.with(activity), broadcast.user_avatar)
                .into(binding.userAvatar)
            binding.tvName.text = broadcast.nickname
            // Renders as "ID:" followed directly by user_no.
            binding.tvUserNo.text = StringFormatter.format("ID:%s", broadcast.user_no)
            // Shows month.day and 24-hour time down to seconds, with no year.
            binding.tvTime.text = DateFormatter.formatTime(broadcast.create_time, "MM.dd HH:mm:ss")
            binding.tvContent.text = broadcast.content
        }
    }

    fun setOnTopListener(listener: ((String, Int) -> Unit)?) {
        this.onTopListener = listener
    }
}
