/*
 * Renders SVIP privilege rows and lets rows of customizable types open a customization dialog.
 * convert fills the title, icons and text, then inflates the item's custom layout into
 * customViewContainer and passes it to bindCustomView. On click, bindCustomView compares the
 * user's SVIP level with the level SvipPrivilegeHelper lists for that type. It then either opens
 * showCustomDialog or shows a toast, and the dialog's callback sends its result back through
 * updateCustomStatusView to the same inflated view.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.velrelin.lite.R
import com.velrelin.lite.bean.CustomizedProStatus
import com.velrelin.lite.bean.CustomizedPropInfo
import com.velrelin.lite.databinding.ItemSvipPrivilegeDetailBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter
import com.velrelin.lite.ui.base.ModelActivity
import de.hdodenhof.circleimageview.CircleImageView
import app.recharge.CustomBannerDialog
import app.recharge.SVIPCustomMedalDialogFragment
import app.svip.SvipPrivilegeHelper
import toast.ToastUtils
import app.users.LevelHelper
import app.users.showDialog
import app.util2.AppUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadImage
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class SVIPPrivilegeDetailAdapter : BaseDBAdapter<SVipInfoBean.PrivilegeBean, ItemSvipPrivilegeDetailBinding>(R.layout.item_svip_privilege_detail) {

    /**
     * Level inserted into the availability text of customizable rows; it is read at bind time, so
     * rows bound before it is set show 0.
     */
    var svipLevel = 0

    // 24: custom banner, 13: custom medal
    private fun isCustomizable(type: Int): Boolean {
        return type == 24
                || type == 13
    }

    private fun bindCustomView(bean: SVipInfoBean.PrivilegeBean, view: View) {
        // Other types keep their inflated custom layout, but it gets no labels, no status and no
        // click handler.
        if (!isCustomizable(bean.type)) {
            return
        }
        val tvCustomLabel = (view as? ViewGroup)?.findViewById<AppCompatTextView>(R.id.tv_custom_medal)
        val isMedal = bean.type == 13
        tvCustomLabel?.setText(
            AppUtils.getStringRes(
                if (isMedal) R.string.design_customized_medal else R.string.design_banner
            )
        )

        val tvDesc = (view as? ViewGroup)?.findViewById<AppCompatTextView>(R.id.tv_sub_des)
        tvDesc?.text = StringFormatter.format(R.string.available_for_svip_and_above, svipLevel)

        bean.customMedalInfo?.let { info ->
            updateCustomStatusView(info, view)
        }

        view.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Clicks within 800 ms of the last accepted click on this view are dropped; e.g.
            // clicks at 1000 and 1500 ms are 500 ms apart, so the second does nothing.
            if (currentTime - getLastClickTime(view) > 800) {
                // The required level comes from the helper's list matched by type, not from the
                // bound item; with no matching entry the click does nothing but still counts
                // toward the 800 ms gap.
                val foundBean = SvipPrivilegeHelper.getPrivileges().find { it.type == bean.type }
                foundBean?.let {
                    if (LevelHelper.getSvipLevel() >= foundBean.sVIPLevel) {
                        showCustomDialog(it, view)
                    } else {
                        val des = StringFormatter.format(R.string.need_svip_level, foundBean.sVIPLevel)
                        ToastUtils.showToast(context, des)
                    }
                }
                setLastClickTime(view, currentTime)
            }

        }
    }

    /**
     * Nothing applied hides both views, and a pending application shows only the review label.
     * Approved or rejected states load the image into the avatar and hide the label, and any other
     * status leaves both views as they were.
     */
    private fun updateCustomStatusView(info: CustomizedPropInfo, view: View) {
        val ivAvatar = (view as? ViewGroup)?.findViewById<CircleImageView>(R.id.iv_avatar)
        val tvReview = (view as? ViewGroup)?.findViewById<AppCompatTextView>(R.id.tv_review)
        when (info.status) {
            CustomizedProStatus.STATUS_NONE -> {
                ivAvatar?.visibility = View.GONE
                tvReview?.visibility = View.GONE
            }

            CustomizedProStatus.STATUS_APPLYING -> {
                ivAvatar?.visibility = View.GONE
                tvReview?.visibility = View.VISIBLE
            }

            CustomizedProStatus.STATUS_OK, CustomizedProStatus.STATUS_REJECT -> {
                ivAvatar?.let { loadImage(it, info.image) }
                ivAvatar?.visibility = View.VISIBLE
                tvReview?.visibility = View.GONE
            }
        }
    }

    private fun showCustomDialog(bean: SVipInfoBean.PrivilegeBean, view: View) {
        // Dialogs need the host's supportFragmentManager, so a context that is not a ModelActivity
        // opens nothing.
        val activity = (context as? ModelActivity<*, *>) ?: return
        // The dialog receives a new CustomizedPropInfo with only status and image, or a default
        // one when the item has none.
        val propInfo = bean.customMedalInfo?.let {
            CustomizedPropInfo(it.status, it.image)
        } ?: CustomizedPropInfo()
        when(bean.type) {
            13 -> {
                val fragment = SVIPCustomMedalDialogFragment()
                fragment.propInfo = propInfo
                fragment.setCallBack { info ->
                    updateCustomStatusView(info, view)
                }
                fragment.showDialog(activity.supportFragmentManager, "SVIPCustomMedalDialogFragment")
            }
            24 -> {
                val fragment = CustomBannerDialog()
                fragment.propInfo = propInfo
                fragment.callback = { info ->
                    updateCustomStatusView(info, view)
                }
                fragment.showDialog(activity.supportFragmentManager, "SVIPCustomBannerDialogFragment")
            }

        }

    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSvipPrivilegeDetailBinding>,
        item: SVipInfoBean.PrivilegeBean
    ) {
        holder.getDataBinding()?.apply {
            // Each optional part is hidden when its value is 0 or empty, so a recycled holder
            // shows none of a previous item's title, icons or text.
            if (item.desRes != 0) {
                llTitle.visibility = View.VISIBLE
                tvDesc.setText(item.desRes)
            } else {
                llTitle.visibility = View.GONE
            }
            if (item.iconRes == 0) {
                imgContent.visibility = View.GONE
            } else {
                imgContent.setImageDrawable(ResourceUtils.getDrawable3(item.iconRes))
                imgContent.visibility = View.VISIBLE
            }

            if (item.iconRes2 == 0) {
                imgContent2.visibility = View.GONE
            } else {
                imgContent2.setImageDrawable(ResourceUtils.getDrawable3(item.iconRes2))
                imgContent2.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(item.desCon)) {
                tvDesCon.visibility = View.GONE
            } else {
                tvDesCon.visibility = View.VISIBLE
                tvDesCon.setText(item.desCon)
            }
            if (item.customLayoutRes > 0) {
                // Old custom views are removed first; otherwise a recycled row would stack one
                // inflated layout per bind.
                customViewContainer.removeAllViews()
                customViewContainer.visibility = View.VISIBLE
                val customView = LayoutInflater.from(customViewContainer.context)
                    .inflate(item.customLayoutRes, null)
                bindCustomView(item, customView)
                customViewContainer.addView(customView)
            } else {
                customViewContainer.visibility = View.GONE
            }
        }
    }
}
