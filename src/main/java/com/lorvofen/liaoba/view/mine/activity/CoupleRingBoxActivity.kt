/*
 * Runs the ring shop. initData requests page 1 of ring props, and each loaded propMallPage is
 * handed to the adapter along with its page number, while selectedProp drives the adapter's
 * highlighted item. Tapping an item posts it as selected and binds it to one CoupleRingBuyDialog
 * that is created once and then reused. Confirming in that dialog opens the item's jumpUrl in a
 * web view, or, for payable items, shows the purchase confirmation. That confirmation checks the
 * stored couple id: with a partner it calls sendRingProp, and without one it returns to or opens
 * the proposal screen. When sendSuccess is true, the activity sets RESULT_OK and shows a success
 * message.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.view.mine.adapter.RingPropMallAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityCoupleRingBoxBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.velrelin.lite.view.user.activity.CpRankListActivity
import app.ui.dialog.CoupleRingBuyDialog
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.viewmodel.RingMallViewModel

class CoupleRingBoxActivity : ModelActivity<ActivityCoupleRingBoxBinding, RingMallViewModel>() {

    private var ringAdapter: RingPropMallAdapter? = null
    /**
     * Whichever click creates this dialog first fixes its confirm callback for the life of the
     * activity.
     */
    private var ringDialog: CoupleRingBuyDialog? = null

    /**
     * Read from the "from_proposal" extra that CoupleProposeActivity sets. It decides whether a
     * buyer without a partner is sent back by finishing or by starting a new proposal screen.
     */
    private var fromProposal = false

    override fun isDark() = false

    override fun initData() {
        viewModel.loadRingProps(1)
    }

    override fun initEvent() {
        binding.send.setOnClickListener(View.OnClickListener { onSendClick(it) })
        binding.detail.setOnClickListener(View.OnClickListener { onDetailClick(it) })
        viewModel.propMallPage.observe(this) {
            ringAdapter?.onPageLoaded(it.page, it.data)
        }

        viewModel.selectedProp.observe(this) {
            it ?: return@observe
            ringAdapter?.setSelectedProp(it)
        }

        viewModel.sendSuccess.observe(this) {
            if (it) {
                // Sets RESULT_OK with no data Intent. The success text goes through onErrorAction
                // only to be displayed.
                setResult(Activity.RESULT_OK)
                viewModel.onErrorAction.postValue(getString(R.string.mall_purchase_success))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setToolbarTitleColor(R.color.white)
        fromProposal = intent.getBooleanExtra("from_proposal", false)

        val dividerDecoration = DividerDecoration(this, R.color.transparent, DensityUtils.dp2px(14f), 0)
        (binding.recycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Three columns, with the header view added to the adapter below.
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.addItemDecoration(dividerDecoration)
        ringAdapter = RingPropMallAdapter(this)
        ringAdapter?.setOnItemClickListener { adapter, view, position ->
            onRingItemClick(ringAdapter!!, adapter, view, position)
        }
        val headerView = View.inflate(this, R.layout.view_couple_ring_box_top, null)
        headerView.findViewById<ConstraintLayout>(R.id.cl_root).setBackgroundColor(ResourceUtils.getColor3(R.color.transparent))
        // Tapping the header opens the CP ranking list.
        headerView.setOnClickListener(::onHeaderClick)
        ringAdapter?.addHeaderView(headerView)
        binding.recycler.adapter = ringAdapter

        viewModel.topAvatars.observe(this) { avatars ->
            if (!avatars.isNullOrEmpty()) {
                // Only the first two avatars are shown: index 0 goes into mIvAvatar2 and index 1
                // into mIvAvatar1. In a list of three, the third is ignored.
                avatars.forEachIndexed { index, string ->
                    when (index) {
                        0 -> Glide.with(this).load(string).into(headerView.findViewById<ImageView>(R.id.mIvAvatar2))
                        1 -> Glide.with(this).load(string).into(headerView.findViewById<ImageView>(R.id.mIvAvatar1))
                    }
                }
            }
        }
    }

    private fun showPurchaseConfirm() {
        // Having a partner means a non-empty stored "user_couple_id". A missing key falls back to
        // "", which counts as no partner.
        val hasPartner = !AppUtils.getString("user_couple_id", "").isNullOrEmpty()
        ChatDialogs.showMessageDialog(this@CoupleRingBoxActivity, getString(R.string.sure), if (hasPartner) {
            getString(R.string.mall_purchase_hint)
        } else {
            getString(R.string.send_ring_error_tips)
        }, true) { _ ->
            if (hasPartner) {
                viewModel.sendRingProp()
            } else {
                // Without a partner, a shop opened from the proposal screen finishes back to it.
                // Otherwise a new proposal screen is started.
                if (fromProposal) {
                    finish()
                } else {
                    startActivity(Intent(this, CoupleProposeActivity::class.java))
                }
            }
        }
    }

    // onClick start
    private fun onSendClick(v: View) {
        // 商城-购买
        showPurchaseConfirm()
    }

    private fun onDetailClick(v: View) {
        // Does nothing while no prop is selected.
        val ringProp = viewModel.selectedProp.value ?: return
        // If an item click has not created the dialog yet, it is created here with a confirm
        // callback that does nothing. Later item clicks then reuse this no-op dialog.
        if (ringDialog == null) {
            ringDialog = CoupleRingBuyDialog(v.context) {

            }
        }
        ringDialog?.bindProp(ringProp)
    }

    private fun onRingItemClick(ringPropMallAdapter: RingPropMallAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = ringPropMallAdapter.getItem(position) ?: return
        // postValue is asynchronous, so selectedProp may still hold the previous item until the
        // main thread processes the update.
        viewModel.selectedProp.postValue(item)
        if (ringDialog == null) {
            ringDialog = CoupleRingBuyDialog(view.context) { _ ->
                // 如果是指定跳转地址则跳转
                val current = viewModel.selectedProp.value ?: item
                val url = current.jumpUrl
                when {
                    !url.isNullOrEmpty() -> {
                        // 指定跳转网页
                        WebViewActivity.startWithTitle(view.context, url, "")
                    }
                    else -> {
                        // isPay is read from the captured item, not from the current selection
                        // used for the URL.
                        if (item.isPay) {
                            // 商城-购买
                            showPurchaseConfirm()
                        } else {
                            ToastUtils.show(view.context, R.string.mall_purchase_latter)
                        }
                    }
                }
            }
        }
        // Rebinds the shared dialog to the clicked item on every click.
        ringDialog?.bindProp(item)
    }

    private fun onHeaderClick(v: View) {
        CpRankListActivity.start(this)
    }
    // onClick end
}
