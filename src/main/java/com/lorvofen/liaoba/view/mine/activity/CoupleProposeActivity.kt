/*
 * Runs the proposal screen. The propose button shows the price from viewModel.propInfo, and the
 * broadcast list scrolls on its own once getProposeBroadcast delivers data. Side icons open the
 * privilege, CP ranking and ring shop screens. The button and the other-avatar view both open the
 * buddy list picker through launcher. onProposalResult takes the chosen User, posts it to
 * viewModel.user and asks for confirmation. Only after the user confirms does viewModel.proposal
 * run and start a C2C chat with the value its callback delivers.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.widget.CenteredImageSpan
import com.lorvofen.liaoba.common.widget.layoutManager.CircleLinearLayoutManager
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.view.mine.adapter.CoupleProposeBroadcastAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityCoupleProposalBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.user.activity.CpRankListActivity
import com.velrelin.lite.view.user.activity.UserListCommonActivity
import image.ImageLoader
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.GlideUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadImage
import app.viewmodel.CoupleProposeViewModel

class CoupleProposeActivity : ModelActivity<ActivityCoupleProposalBinding, CoupleProposeViewModel>() {

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as registerForActivityResult requires. Every picker result is routed to
     * onProposalResult.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onProposalResult(it)
    }



    override fun isDark() = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setToolbarTitleColor(R.color.white)
        val adapter = CoupleProposeBroadcastAdapter(this)
        binding.broadcast.layoutManager = CircleLinearLayoutManager()
        binding.broadcast.adapter = adapter

        // A null info returns early, so the button keeps its layout text until real data arrives.
        viewModel.propInfo.observe(this@CoupleProposeActivity) {
            it ?: return@observe
            val text = SpannableStringBuilder(getString(R.string.proposal))
            val drawable = ResourceUtils.getDrawable3(R.drawable.ic_gold_10dp)
            // ImageSpan draws the drawable within its bounds, so without this call the icon would
            // have zero size.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            // The leading space is a placeholder that the image span at range 0..1 replaces. For a
            // price of 10 the string is " 10", which shows as the gold icon followed by 10, inside
            // " (" and ")" after the label.
            val price = SpannableStringBuilder(" ${it.price}")
            price.setSpan(CenteredImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            text.append(" (").append(price).append(")")
            binding.btnPropose.text = text
        }

        // 广播
        viewModel.getProposeBroadcast {
            // A null list leaves the broadcast layout untouched, so it is not made visible and
            // nothing scrolls.
            it ?: return@getProposeBroadcast
            adapter.setNewInstance(it)
            binding.layoutBroadcast.visibility = View.VISIBLE
            binding.broadcast.startAutoScroll(false, 1000, 1000, 150)
        }

        binding.btnPropose.setOnClickListener {
            onBuddyListClick(it)
        }

        binding.mIvPrivilegeEntrance.setOnClickListener {
            onPrivilegeClick(it)
        }

        binding.mIvPrivilegeCpRanking.setOnClickListener {
            onCpRankingClick(it)
        }

        binding.mIvPrivilegeCpShop.setOnClickListener {
            onCpShopClick(it)
        }

        binding.otherAvatar.setOnClickListener {
            onOtherAvatarClick(it)
        }

        // set avatar
        ImageLoader.with(this).loadImage(AppUtils.getAvatar()).apply(GlideUtils.getCropOptions(DensityUtils.dp2px(28f), R.color.transparent)).into(binding.userAvatar)
    }

    // onClick start
    private fun onBuddyListClick(v: View) {
        // Opens the same picker as onOtherAvatarClick, so both entry points end in
        // onProposalResult.
        val intent = UserListCommonActivity.createIntent(this, "buddy_list")
        launcher.launch(intent)
    }

    private fun onPrivilegeClick(v: View) {
        CpPrivilegeActivity.start(this, AppUtils.getUserIdText())
    }

    private fun onCpRankingClick(v: View) {
        CpRankListActivity.start(this)
    }

    private fun onCpShopClick(v: View) {
        startActivity(Intent(this, CoupleRingBoxActivity::class.java).apply { putExtra("from_proposal", true) })
    }

    private fun onOtherAvatarClick(v: View) {
        val intent = UserListCommonActivity.createIntent(this, "buddy_list")
        launcher.launch(intent)
    }
    // onClick end

    private fun onProposalResult(res: ActivityResult) {
        // A cancelled pick or any other result code is ignored.
        if (res.resultCode != Activity.RESULT_OK) {
            return
        }
        val intent = res.data
        // If the extra is missing or is not a User, the method returns quietly, and no dialog or
        // model update happens.
        val user = intent?.getSerializableExtra("user_data_result") as? User ?: return
        viewModel.user.postValue(user)

        // The confirm dialog names the ring, the chosen user's nickname and the CP label. The
        // proposal request waits until the user confirms through onProposeConfirmed.
        ChatDialogs.showMessageDialog(this@CoupleProposeActivity, getString(R.string.sure), StringFormatter.format(R.string.mall_special_send_hint, getString(R.string.engagement_ring), user.nickname, getString(R.string.ranking_cp)), true, ::onProposeConfirmed)
    }

    private fun onProposeConfirmed(text: String) {
        viewModel.proposal {
            // Runs only when viewModel.proposal invokes its callback. The value it passes becomes
            // the chat target.
            TIMManager.getInstanceLazy().startC2CChat(this, it, "")
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        launcher.unregister()
    }
}
