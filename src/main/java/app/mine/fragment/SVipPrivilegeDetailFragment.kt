/*
 * Shows the detail rows for one SVIP privilege type, taken from the "type" argument, under a
 * header with the privilege description and, for privileges that have one, an on/off switch.
 * initView sets type and builds the list from SvipPrivilegeHelper.buildPrivilegeDetails. initData
 * and initEvent both read type, so they rely on initView having run first. For types 24 and 13,
 * the customized prop info loaded in initData is copied into every row and into the shared
 * privilege entry. bindSwitch calls itself again once missing SVIP info has been fetched.
 */
package app.mine.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.picker2.BaseLoadingFragment
import app.svip.SvipPrivilegeHelper
import toast.ToastUtils
import app.user.viewmodel.SvipDetailViewModel
import app.users.LevelHelper
import com.lorvofen.liaoba.view.mine.adapter.SVIPPrivilegeDetailAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentSvipPrivilegeDetailBinding
import com.velrelin.lite.databinding.HeadviewSvipPrivilegeDetailFragmentBinding
import com.velrelin.lite.view.user.activity.SVIPPrivilegeDetailActivity

class SVipPrivilegeDetailFragment : BaseLoadingFragment<FragmentSvipPrivilegeDetailBinding, SvipDetailViewModel>() {

    /**
     * Stays 0 until initView reads the argument; a missing argument also leaves it 0.
     */
    private var type: Int = 0
    private var adapter: SVIPPrivilegeDetailAdapter? = null
    private var headerBinding: HeadviewSvipPrivilegeDetailFragmentBinding? = null
    override fun initData() {
        viewModel.getCustomizedPropInfo(type)
    }

    override fun initEvent() {
        // only these privilege types show customized medal info
        if (type == 24 || type == 13) {
            // Each row gets the same info. The matching entry from getPrivileges() is updated too,
            // so later readers of that shared list see it.
            viewModel.customizedPropLiveData.observe(this) {
                adapter?.data?.forEach { item ->
                    item.customMedalInfo = it
                    val mItem = SvipPrivilegeHelper.getPrivileges().find { it.type == type }
                    mItem?.customMedalInfo = it
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val mBinding = binding
        type = arguments?.getInt("type") ?: 0
        mBinding.recycler.layoutManager = LinearLayoutManager(context)
        val list = SvipPrivilegeHelper.buildPrivilegeDetails(type)
        adapter = SVIPPrivilegeDetailAdapter().apply {
            // Falls back to 0 when no privilege matches the type.
            svipLevel = SvipPrivilegeHelper.getPrivileges().find { it.type == type }?.sVIPLevel ?: 0
            setList(list)
        }
        mBinding.recycler.adapter = adapter

        // 设置 header
        headerBinding = HeadviewSvipPrivilegeDetailFragmentBinding.inflate(LayoutInflater.from(context), mBinding.recycler.parent as? ViewGroup, false)
        val mHeaderBinding = headerBinding
        if (mHeaderBinding != null) {
            mHeaderBinding.tvTitle.text = SvipPrivilegeHelper.getDescription(type)
            adapter?.addHeaderView(mHeaderBinding.root)
            bindSwitch(mHeaderBinding)
        }
    }

    private fun bindSwitch(binding: HeadviewSvipPrivilegeDetailFragmentBinding) {
        val item = SvipPrivilegeHelper.findPrivilege(type)
        // Returns when no privilege matches the type or the privilege has no switch.
        if (item?.isHaveSwitchBtn != true) return

        val info = SvipPrivilegeHelper.getSvipInfo()
        // Without SVIP info, every emission of superVipDetailLiveData reruns bindSwitch; once
        // getSvipInfo returns non-null, the else branch binds the switch.
        if (info == null) {
            viewModel.superVipDetailLiveData.observe(this) {
                bindSwitch(binding)
            }
            viewModel.getSuperVipDetail()

            return
        } else {
            binding.run {
                viewSwitch.visibility = View.VISIBLE
                switchTitle.text = item.switchDesc
                when {
                    // The switch works only when the user's SVIP level is at least the privilege's
                    // required level, e.g. level 3 against a required 2.
                    LevelHelper.getSvipLevel() >= item.sVIPLevel -> {
                        switchBtn.isEnabled = true
                        // Set before the listener is attached, so restoring the saved state does
                        // not fire changeAuthState.
                        switchBtn.isChecked = item.isSwitchOn

                        // Each toggle sends the new state to the view model and marks the host
                        // activity RESULT_OK when it is an SVIPPrivilegeDetailActivity.
                        switchBtn.setOnCheckedChangeListener { buttonView, isChecked ->
                            viewModel.changeAuthState(item, type, isChecked)
                            var activity = activity as? SVIPPrivilegeDetailActivity
                            activity?.setResult(Activity.RESULT_OK)
                        }
                    }
                    else -> {
                        // Below the required level, checking the switch flips it back off and
                        // shows a toast. The flip back fires this listener with false, which does
                        // nothing.
                        switchBtn.setOnCheckedChangeListener { buttonView, isChecked ->
                            if (isChecked) {
                                switchBtn.isChecked = false
                                ToastUtils.show(context, R.string.svip_only)
                            }
                        }
                    }
                }
            }
        }
    }


}
