/*
 * Lists the states of the country passed as "country_id" and returns the picked state's id and
 * name as the activity result. With isShowConfirm, a confirmation dialog naming the state must be
 * accepted first. onInit sets up the adapter and the click handler, starts observing
 * countryStatePages, and then requests page 1. A page-1 result made of a single entry with id "0"
 * also gets a centred hint footer.
 */
package com.velrelin.lite.view.user.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.IdUtils
import uievent.CommonUiEventController2
import app.user.viewmodel.CountryStateViewModel
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.CountryStateListAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityCountryStateSelectBinding

class CountryStateSelectActivity : ModelMVVMActivity<ActivityCountryStateSelectBinding, CountryStateViewModel>() {

    /**
     * Created in onInit; the click handler and the page observer both reach it through safe calls.
     */
    private var stateAdapter: CountryStateListAdapter? = null
    private var isShowConfirm: Boolean = false

    companion object IntentLauncher {
        /**
         * When countryId is null, onInit never requests states, and the list stays empty.
         */
        fun newIntent(context: Activity, countryId: String?, isShowConfirm: Boolean = false): Intent {
            return Intent(context, CountryStateSelectActivity::class.java).apply {
                putExtra("country_id", countryId)
                putExtra("isShowConfirm", isShowConfirm)
            }
        }
    }

    override fun setToolbar(): CommonToolbar? {
        // Loading and error display are claimed by the handler, which returns true for both,
        // rather than shown by the controller's defaults.
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(object : CommonUiEventController2() {
            override fun interceptLoading(): Boolean {
                return true
            }

            override fun interceptError(): Boolean {
                return true
            }
        })

        return CommonToolbar.Builder()
            .setTitle(R.string.user_state)
            .build(this)
    }

    override fun getLayout(): Int = R.layout.activity_country_state_select

    override fun onInit() {
        val countryId = intent.getStringExtra("country_id")
        isShowConfirm = intent.getBooleanExtra("isShowConfirm", false)

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.addItemDecoration(DividerDecoration(this, R.color.view_line_normal, 2, 0))
        stateAdapter = CountryStateListAdapter()
        // Load-more is turned off, so only the page requested in onInit is shown.
        stateAdapter?.loadMoreModule?.isEnableLoadMore = false
        binding.recycler.adapter = stateAdapter

        stateAdapter?.setOnItemClickListener { _, _, position ->
            val state = stateAdapter?.getItemOrNull(position) ?: return@setOnItemClickListener
            // Both branches put the same two extras; the confirm branch sets the result only after
            // the dialog is accepted.
            if (!isShowConfirm) {
                val rvIntent = Intent()
                rvIntent.putExtra("country_state_id", state.id)
                rvIntent.putExtra("country_state_name", state.stateName)
                setResult(Activity.RESULT_OK, rvIntent)
                finish()
            } else {
                ChatDialogs.showDefaultMessageDialog(this, StringFormatter.format(R.string.confirm_change_to, state.stateName)) {
                    val rvIntent = Intent()
                    rvIntent.putExtra("country_state_id", state.id)
                    rvIntent.putExtra("country_state_name", state.stateName)
                    setResult(Activity.RESULT_OK, rvIntent)
                    finish()
                }
            }
        }

        viewModel.countryStatePages.observe(this) {
            stateAdapter?.handlePageData(it)
            // The footer is added only when page 1 holds exactly one entry with id "0"; any other
            // shape leaves the list without it.
            if (it.page == 1 && it.data.size == 1 && TextUtils.equals(it.data[0].id, "0")) {
                stateAdapter?.setFooterView(TextView(this).apply {

                    textSize = 12f
                    setTextColor(ResourceUtils.getColor3(R.color.text_hint))
                    setText(R.string.user_state_empty_hint)
                    gravity = Gravity.CENTER
                    val p = DensityUtils.dp2px(10f)
                    setPaddingRelative(p, p, p, p)
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the footer spans the full
                    // width.
                    layoutParams = ViewGroup.LayoutParams(-1, -2)
                })
            }
        }

        countryId?.let {
            // Always requests page 1, which is the page the footer check above looks for.
            viewModel.loadCountryStates(IdUtils.parseId(it), 1)
        }
    }
}
