/*
 * Lets the user give part of the family's bonus gold to one chosen member, and lists past
 * distribution records below a header form. The lazily inflated header holds the member picker,
 * the amount field, the family total and the send button, and it is added to the adapter as its
 * header view. Picking a member opens FamilyMemberActivity through the result launcher, and the
 * result fills selectedUser and the header. updateSendEnabled runs whenever the amount, the chosen
 * member or the gold total changes, and also after each reset. Each emission of records ends the
 * refresh, feeds the adapter and clears the form.
 */
package com.velrelin.lite.view.home.family

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.lite.R
import com.velrelin.lite.bean.FamilyUserBonusRecord
import com.velrelin.lite.databinding.ActivityFamilyRebateDistributeBinding
import com.velrelin.lite.databinding.ViewFamilyRebateDistributeHeaderBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import family.FamilyDistributeViewModel
import app.util.IdUtils
import app.store.GoldsCache
import app.util2.dpToPxWith
import app.util2.loadAvatar
import app.util2.loadUserAvatar

class FamilyDistributeActivity :
    ModelActivity<ActivityFamilyRebateDistributeBinding, FamilyDistributeViewModel>() {

    companion object {
        /**
         * 家族Id
         */
        private const val KEY_FAMILY_ID = "family_id"

        /**
         * 家族总返利
         */
        private const val KEY_FAMILY_BONUS_GOLD = "family_bonus_gold"

        /**
         * 家族用户身份
         */
        private const val KEY_FAMILY_SELF_ROLE = "family_self_role"
    }

    private var familyId: Int = 0

    /**
     * Starts from the intent extra, then is overwritten by every GoldsCache emission;
     * updateSendEnabled uses it as the upper limit.
     */
    private var familyBonusGold: Long = 0L
    private var selfRole: Int = 0

    private var adapter: FamilyUserBonusRecordAdapter? = null

    /**
     * Null until a member comes back from the picker, and cleared by resetForm; while it is null,
     * sending is both disabled and skipped.
     */
    private var selectedUser: User? = null

    /**
     * Inflated once against the RecyclerView for layout params, but not attached to it; every
     * access through requireHeader returns this same binding.
     */
    private val headerLazy =
        lazy {
            ViewFamilyRebateDistributeHeaderBinding.inflate(
                LayoutInflater.from(this),
                binding.recyclerView,
                false
            )
        }

    private val requireHeader: ViewFamilyRebateDistributeHeaderBinding
        get() = headerLazy.value


    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started, which registerForActivityResult requires.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { res -> onMemberSelected(res) }

    private fun onMemberSelected(res: ActivityResult) {
        if (res.resultCode == Activity.RESULT_OK) {
            // The cast gives null if the extra is missing or is not a User, and in that case the
            // header and selection stay as they were.
            val selectUser = res.data?.getSerializableExtra("select_family_member") as? User

            if (selectUser != null) {

                selectedUser = selectUser

                val headerBinding = requireHeader

                headerBinding.icUserAvatar.loadAvatar(selectUser.avatar)
                headerBinding.edtSelectUser.setText(selectUser.nickname)

                // A member has just been chosen, so the button may now turn on if the amount is
                // also valid.
                updateSendEnabled()
            }
        }
    }

    override fun initEvent() {
        val goldsUtil = GoldsCache.factory.create()
        // Each new gold value updates both the shown total and the upper limit used by
        // updateSendEnabled.
        goldsUtil.observe(this) {
            familyBonusGold = it

            requireHeader.tvFamilyTotalRechargeRebate.text = it.toString()
            updateSendEnabled()
        }

        viewModel.getRecords().observe(this) {
            binding.refreshLayout.finishRefresh()
            adapter?.handlePageData(it)
            // The form is cleared on every records emission, including the first load and each
            // pull-to-refresh.
            resetForm()
        }

        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.refreshLayout.autoRefresh()
    }

    private fun onRefresh(layout: RefreshLayout) {
        viewModel.loadDistributeRecord(familyId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        familyId = intent.getIntExtra(KEY_FAMILY_ID, 0)
        familyBonusGold = intent.getLongExtra(KEY_FAMILY_BONUS_GOLD, 0L)
        selfRole = intent.getIntExtra(KEY_FAMILY_SELF_ROLE, 0)

        adapter =
            FamilyUserBonusRecordAdapter().apply {
                // Turns off the adapter's state views, so an empty record list shows only the
                // header.
                stateManager.setEnabled(false)

                setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
                // The alpha animation plays only the first time each item appears, not when it is
                // rebound while scrolling.
                isAnimationFirstOnly = true

                setOnItemChildClickListener { _, view, position ->
                    onChildClick(this, view, position)
                }
            }
        binding.recyclerView.adapter = adapter

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(
            DividerDecoration(
                this,
                R.color.main_bg,
                2,
                1,
                dpToPxWith(this, 15f)
            )
        )

        // The header must be added only after the adapter exists, and bindHeaderListeners then
        // works on this same lazy binding.
        adapter?.addHeaderView(requireHeader.root)

        bindHeaderListeners()
    }

    private fun onChildClick(
        adapter: FamilyUserBonusRecordAdapter,
        view: View,
        position: Int
    ) {
        when (view.id) {

            R.id.iv_user_avatar -> {

                // Tapping a record's avatar opens the profile of the member who received the
                // bonus.
                val r = adapter.data[position] as FamilyUserBonusRecord
                UserDetailActivity.start(this, r.receive_id)
            }
        }
    }

    private fun bindHeaderListeners() {
        with(requireHeader) {
            edtAmount.addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    updateSendEnabled()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // Returning true consumes every editor action from the keyboard.
            edtAmount.setOnEditorActionListener { v, actionId, event -> true }

            // Shows the intent value until the GoldsCache observer sets the current total.
            tvFamilyTotalRechargeRebate.text = familyBonusGold.toString()

            edtSelectUser.apply {
                requestFocus()

                setOnClickListener(this@FamilyDistributeActivity::onSelectUserClick)
            }

            rtvSendBonus.apply {
                setOnClickListener { view ->
                    val amount = IdUtils.parseAmount(edtAmount.text?.trim().toString()).toLong()

                    val receiveUserUid = selectedUser?.uId

                    // With no member chosen, tapping does nothing; the button is disabled in that
                    // state anyway.
                    if (receiveUserUid != null) {
                        viewModel.distributeBonus(familyId, receiveUserUid, amount)
                    }
                }
            }
        }
    }

    private fun onSelectUserClick(v: View) {
        val intent =
            FamilyMemberActivity.createIntent(this, familyId, selfRole, 2)
        activityLauncher.launch(intent)
    }

    private fun updateSendEnabled() {
        // For example, with familyBonusGold 20000 and a member chosen, 15000 enables the button,
        // 10050 fails the multiple-of-100 rule, 9900 is under the 10000 minimum and 25000 is over
        // the total.
        val amount = IdUtils.parseAmount(requireHeader.edtAmount.text.toString()).toLong()
        requireHeader.rtvSendBonus.isEnabled =
            (amount % 100 == 0L) &&
                (amount >= 10000L) &&
                (amount <= familyBonusGold) &&
                (selectedUser != null)
    }

    /**
     * The name, amount and avatar go back to their empty state, and the chosen member is
     * cleared here.
     */
    private fun resetForm() {
        selectedUser = null
        val headerBinding = requireHeader
        headerBinding.edtSelectUser.setText("")
        headerBinding.edtAmount.setText("")
        headerBinding.icUserAvatar.loadUserAvatar("", R.drawable.ic_family_select_user)

        // selectedUser is null at this point, so this call always disables the send button.
        updateSendEnabled()
    }

    override fun setToolbar(): CommonToolbar {

        return CommonToolbar.Builder()
            .setTitle(R.string.family_send_bonus)
            .build(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also unregisters the launcher explicitly when the activity is destroyed.
        activityLauncher.unregister()
    }
}
