/*
 * Shows the official recharge agents supplied by RechargeViewModel in a list. From each row the
 * user can open a profile, start a one-to-one chat, or copy the contact info. initView creates the
 * adapter and stores it, initEvent attaches the row and button handlers to it, and initData
 * observes the view model and starts the load. The row click listener is attached only if initView
 * has already assigned the adapter; with a null adapter it is skipped without error.
 */
package com.velrelin.lite.view.user.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import api.LiaobaApi
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityRechargeAgentBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.user.adapter.OfficialProxyAdapter
import uievent.CommonUiEventController2
import kotlinx.coroutines.flow.onEach
import app.network.flowRequest
import app.network.logErrors
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.DensityUtils
import app.user.viewmodel.RechargeViewModel

class RechargeOfficialActivity : ModelActivity<ActivityRechargeAgentBinding, RechargeViewModel>() {

    /**
     * Kept as a field so that the click handler and the data observer reach the same instance that
     * initView installs on the RecyclerView.
     */
    private var adapter: OfficialProxyAdapter? = null
    /**
     * Starts empty and is overwritten by every officialProxy emission.
     */
    private var agentOfficial: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off the controller's default handling and installs a listener whose handleLoading
        // and handleError both return true.
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(RechargeOfficialUiEventListener())
    }

    override fun initEvent() {
        adapter?.setOnItemChildClickListener { _, view, position ->
            val bean = adapter?.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.proxy_avatar -> {
                    UserDetailActivity.EnterMount(this, bean.userId)
                }

                R.id.proxy_contact -> {
                    // Compares the row with the current user's id, so tapping contact on your own
                    // entry opens no chat.
                    if (bean.userId == AppUtils.getUserIdText()) {
                        return@setOnItemChildClickListener
                    }
                    TIMManager.getInstanceLazy().startC2CChat(this, bean.userId, bean.nickname)
                }

                R.id.proxy_contact_info -> {
                    val info = bean.getContactInfo()
                    // When the contact info is empty, nothing is copied and no toast is shown.
                    if (TextUtils.isEmpty(info)) return@setOnItemChildClickListener
                    val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val mClipData = ClipData.newPlainText("Label", info)
                    cm.setPrimaryClip(mClipData)
                    ToastUtils.show(BaseApplication.appContext, R.string.copied)
                }
            }
        }
        binding.apply.setOnClickListener {
            // Each tap sends a new searchUser request for the fixed id. Failures go to
            // viewModel.onError, and a result opens a chat using the returned user_id and name.
            // The flow is handed to logErrors with the view model's scope.
            LiaobaApi.searchUser("10001")
                .flowRequest(onError = { viewModel.onError(it) })
                .onEach {
                    TIMManager.getInstanceLazy().startC2CChat(this, it.user_id, it.name)
                }.logErrors(viewModel.viewModelScope)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Adds a transparent 10dp divider as spacing between rows.
            addItemDecoration(
                DividerDecoration(
                    context,
                    R.color.transparent,
                    DensityUtils.dp2px(10f),
                    0
                )
            )
            // Inside apply, a bare adapter means the RecyclerView property, so the qualified this
            // is needed to also store the instance in the activity field.
            adapter = OfficialProxyAdapter(context).also { this@RechargeOfficialActivity.adapter = it }
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.mine_recharge_agency_title).build(this@RechargeOfficialActivity)
    }

    override fun initData() {
        viewModel.officialProxy.observeData(this) {
            // Each emission replaces the whole list instead of appending to it.
            adapter?.setList(it.list)
            agentOfficial = it.agentOfficial
        }
        // Starts the load, whose result arrives through the observer registered just above.
        viewModel.getOfficialProxyUsers()
    }

    class RechargeOfficialUiEventListener : CommonUiEventController2() {
        override fun handleLoading(): Boolean {
            return true
        }

        override fun handleError(): Boolean {
            return true
        }
    }
}
