/*
 * Shows a bottom-anchored, full-width dialog with two horizontal rows of share targets: installed
 * social apps on top, and copy-link plus the system share sheet below. Title and URL are given
 * through setShareContent, which also writes them into the fragment arguments; initView reads them
 * back, so the content survives the fragment being recreated. Both rows share one item layout that
 * is set up by setupShareList. A tapped item goes to shareWith and then the dialog dismisses.
 */
package com.velrelin.lite.view.common

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.config.AppNavigator
import app.util2.AppUtils
import app.util2.DensityUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogShareBinding
import com.velrelin.lite.databinding.ItemGameFollowUserBinding
import toast.ToastUtils
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class ShareDialog : BaseDialogFragment<DialogShareBinding, BaseViewModel>() {

    /**
     * Pairs an id (one of the constants below) with an icon, a label and a target package name; an
     * empty pgk marks an entry not tied to one app.
     */
    @Keep
    data class Share(val id: Int, val icon: Int, val name: String, val pgk: String? = "") {
        companion object {
            const val FACEBOOK = 1
            const val MESSENGER = 2
            const val WHATSAPP = 3
            const val X = 4
            const val INSTAGRAM = 5
            const val SNAPCHAT = 6
            const val COPY_LINK = 7
            const val SYSTEM_MORE = 8
        }
    }

    private companion object {
        const val KEY_SHARE_TITLE = "share_title"
        const val KEY_SHARE_URL = "share_url"
    }

    private var shareTitle: String = ""
    private var shareUrl: String = ""

    /**
     * Labels are resolved when the dialog object is built; initView shows only the entries whose
     * package is installed.
     */
    private val shareList = listOf(
        Share(Share.FACEBOOK, R.drawable.ic_share_fb, AppUtils.getStringRes(R.string.facebook), "com.facebook.katana"),
        Share(Share.MESSENGER, R.drawable.ic_share_mg, AppUtils.getStringRes(R.string.share_messenger), "com.facebook.orca"),
        Share(Share.WHATSAPP, R.drawable.ic_share_whatsapp, AppUtils.getStringRes(R.string.share_whatsapp), "com.whatsapp"),
        Share(Share.X, R.drawable.ic_share_x, AppUtils.getStringRes(R.string.x), "com.twitter.android"),
        Share(Share.INSTAGRAM, R.drawable.ic_share_ins, AppUtils.getStringRes(R.string.share_ins), "com.instagram.android"),
        Share(Share.SNAPCHAT, R.drawable.ic_share_sc, AppUtils.getStringRes(R.string.SnapChat), "com.snapchat.android")
    )

    /**
     * Both entries have an empty pgk, so shareWith skips its install check for them.
     */
    private val moreList = listOf(
        Share(Share.COPY_LINK, R.drawable.ic_share_copy_link, AppUtils.getStringRes(R.string.copy_link), ""),
        Share(Share.SYSTEM_MORE, R.drawable.ic_share_more, AppUtils.getStringRes(R.string.learn_more), "")
    )

    override fun initConfig(): BaseDialogFragment.DialogConfig {
        return BaseDialogFragment.DialogConfig().apply {
            dialogGravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing key keeps the current field value, so content set earlier by
            // setShareContent is not cleared.
            shareTitle = it.getString(KEY_SHARE_TITLE) ?: shareTitle
            shareUrl = it.getString(KEY_SHARE_URL) ?: shareUrl
        }
        val filteredList = shareList.filter {
            AppUtils.isPackageInstalled(context, it.pgk)
        }
        setupShareList(binding.rvShare, filteredList)
        setupShareList(binding.rvMore, moreList)

        val ivClose = binding.ivClose
        // Ignore repeated taps within 800 ms
        ivClose.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // E.g. last dismiss at t=1000 and a tap at t=1500 gives 500, which is not over 800, so
            // the tap is ignored.
            if (currentTime - ivClose.getLastClickTime() > 800L) {
                dismiss()
                ivClose.setLastClickTime(currentTime)
            }
        }
    }

    private fun setupShareList(view: RecyclerView, list: List<Share>) {
        view.linear(RecyclerView.HORIZONTAL).divider {
            includeVisible = false
            setDivider(10, true)
        }.setup {
            addType<Share>(R.layout.item_game_follow_user)
            // onCreate runs once per new view holder and resizes the reused item layout; per-item
            // content is filled in onBind.
            onCreate {
                val v = getBindingOrNull<ItemGameFollowUserBinding>() ?: return@onCreate
                v.clRoot.updateLayoutParams {
                    width = DensityUtils.dp(67f)
                }
                v.ivAvatar.updateLayoutParams {
                    width = DensityUtils.dp(48f)
                    height = DensityUtils.dp(48f)
                }
                v.ivAvatar.setBorderWidth(0)
            }
            onBind {
                val item = getModelOrNull<Share>() ?: return@onBind
                val v = getBindingOrNull<ItemGameFollowUserBinding>() ?: return@onBind
                // The reused layout has a game badge that share items don't use, so it is hidden
                // on every bind.
                v.ivGame.isGone = true
                v.ivAvatar.setImageResource(item.icon)
                v.tvName.text = item.name
                v.tvName.textSize = 12f
                v.tvName.gravity = Gravity.CENTER
            }
            // shareWith runs before dismiss, so it still has the dialog's context and activity.
            onClick(R.id.cl_root) {
                val item = getModelOrNull<Share>() ?: return@onClick
                shareWith(item)
                dismiss()
            }
        }.models = list
    }

    /**
     * Call before showing the dialog; the values go into both the fields and the arguments, and a
     * Bundle is created if none exists.
     */
    fun setShareContent(title: String, url: String) {
        this.shareTitle = title
        this.shareUrl = url
        val args = arguments ?: Bundle().also { arguments = it }
        args.putString(KEY_SHARE_TITLE, title)
        args.putString(KEY_SHARE_URL, url)
    }

    /**
     * Copy-link is handled first and never reaches the install check or the text share; the rest
     * share through AppNavigator.
     */
    private fun shareWith(share: Share) {
        if (share.id == Share.COPY_LINK) {
            context?.let {
                AppUtils.copyToClipboard(it, shareUrl)
                ToastUtils.showToast(it, R.string.copy_success_tip)
            }
            return
        }
        // Installation is checked again because the app may have been removed after the list was
        // filtered; an empty pgk skips this check.
        if (!TextUtils.isEmpty(share.pgk) && !AppUtils.isPackageInstalled(context, share.pgk)) {
            ToastUtils.showToast(context, "Please Install App first.")
            return
        }
        AppNavigator.shareText(activity, shareTitle, shareUrl, share.pgk)
    }
}
