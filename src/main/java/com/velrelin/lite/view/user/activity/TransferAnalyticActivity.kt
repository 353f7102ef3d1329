/*
 * Shows a transfer analysis screen: a header with the cached user's avatar, name, gender, country
 * and user number, a search box, and two pages of TransferAnalyticFragment. The pages are this
 * month and last month, with "type" 1 and 2. Search text goes to the fragment on the current page
 * when the search completes, and again whenever the page changes, so both pages filter by the same
 * keyword. showDetail fills the balance and the three sales rows, and setProtectHintVisible
 * toggles a hint. initView sets up the event handler, then the header, then the pager.
 */
package com.velrelin.lite.view.user.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityTransferAnalyticBinding
import com.velrelin.lite.databinding.ItemTabLayoutRoomCategoryBinding
import com.velrelin.lite.ui.base.ModelActivity
import app.config.NumberFormatter
import app.chatroom4.KeyboardUtils
import pager.FragmentListPagerAdapter
import app.recharge.TransferAnalyticFragment
import uievent.CommonUiEventController2
import app.users.UserCache
import app.util2.AppUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatarInto
import app.util2.loadVideoCover

/**
 * 过户分析
 */
class TransferAnalyticActivity : ModelActivity<ActivityTransferAnalyticBinding, BaseViewModel>() {
  /**
   * This is null until setupPager runs, and dispatchSearch does nothing while it is null.
   */
  private var pagerAdapter: FragmentListPagerAdapter? = null

  /**
   * Starts at 0, which matches the pager's first page, so selecting page 0 again does not send the
   * search a second time.
   */
  private var currentTab = 0
  /**
   * Page order and types: position 0 is type 1 and position 1 is type 2; indexOf on this list also
   * maps the intent's "type" to a page.
   */
  private val typeList: ArrayList<Int> = arrayListOf(1, 2)
  
  /**
   * Builds "<label>: " followed by the gold amount, formatted with the ",###" pattern and inserted
   * into goldFormat, then the money in "(＄%s)". No spans are added.
   */
  private fun setStatText(gold: Long, money: Long, view: AppCompatTextView, @StringRes resId: Int) {
	// 构建要显示的字符串
	val text = getString(resId) + ": "
	val spannableStringBuilder = SpannableStringBuilder(text)
	
	// 按占位符替换文本
	spannableStringBuilder.append(StringFormatter.formatRes(R.string.goldFormat,
		NumberFormatter.formatLong(gold, ",###")))
	spannableStringBuilder.append(StringFormatter.formatPattern("(＄%s)", money))
	
	// 在TextView中显示文本
	view.text = spannableStringBuilder
	
  }

  private fun bindUserInfo() {

	binding.ivAvatar.loadUserAvatarInto(UserCache.getAvatar())
	binding.tvName.text = UserCache.getUserName()
	AppUtils.setGenderDrawable(binding.tvName, UserCache.getSex())
	binding.ivCountry.loadVideoCover(UserCache.getCachedUser()?.country_url)

	binding.tvUserNo.text = StringFormatter.formatRes(R.string.user_id_format, UserCache.getUserNo())
	// Every completed text is dispatched, and an empty one is sent through as well; the keyboard
	// is hidden only when the text is not empty.
	binding.search.onCompleteListener = {
		dispatchSearch(it)
		if (!TextUtils.isEmpty(it)) {
			KeyboardUtils.hideKeyboard(this)
		}
	}
  }

  private fun setupPager() {
	// One Bundle per type, in typeList order, so the fragment at position i receives type
	// typeList[i].
	val args = ArrayList<Bundle>()
	typeList.forEach {
	  args.add(Bundle().apply {
		this.putInt("type", it)
	  })
	}
	val fragments = arrayListOf<Class<out Fragment>>(TransferAnalyticFragment::class.java, TransferAnalyticFragment::class.java)
	pagerAdapter = FragmentListPagerAdapter(fragments, supportFragmentManager, lifecycle, args, arrayListOf(getString(R.string.this_month), getString(R.string.last_month)))
	binding.viewPager.adapter = pagerAdapter
	// Each tab shows an inflated title view whose text comes from the adapter's titles, or is
	// empty if the adapter is null.
	TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab, position ->
	  val binding = ItemTabLayoutRoomCategoryBinding.inflate(layoutInflater)
	  binding.textView.text = pagerAdapter?.getTitle(position) ?: ""
	  binding.textView.gravity = Gravity.CENTER_HORIZONTAL
	  tab.customView = binding.root
	}.attach()

	binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
	  override fun onPageSelected(position: Int) {
		super.onPageSelected(position)
		// The guard skips repeat callbacks for the page already selected; a new page is sent the
		// current search text.
		if (currentTab != position) {
		  currentTab = position
		  dispatchSearch(binding.search.getText())
		}
	  }
	})
	// The type defaults to 1, and indexOf gives -1 for an unknown type, which ViewPager2 clamps to
	// the first page; moving to page 1 also triggers onPageSelected and a search.
	val type = intent.getIntExtra("type", 1)
	binding.viewPager.currentItem = typeList.indexOf(type)
  }

  override fun initView(savedInstanceState: Bundle?) {
	commonController?.defaultEnabled = false
	// Returning true from both methods intercepts every common event and message for this screen.
	commonController?.setEventHandler(object : CommonUiEventController2() {
	  override fun interceptEvent(): Boolean {
		return true
	  }

	  override fun interceptMessage(): Boolean {
		return true
	  }
	})
	bindUserInfo()
	setupPager()
  }

  private fun dispatchSearch(text: String) {
	// If the fragment for the current tab is not available or is not a TransferAnalyticFragment,
	// the keyword is dropped.
	val fragment = pagerAdapter?.getFragment(currentTab)
	if (fragment is TransferAnalyticFragment) {
	  fragment.setKeyword(text)
	}
  }

  override fun setToolbar(): CommonToolbar {
	return CommonToolbar.Builder()
		.setTitle(R.string.transfer_analytic)
		.showImageRight(R.drawable.ic_record_black) {
		  // The right toolbar icon opens TransferRecordNewActivity for a result.
		  startActivityForResult(Intent(this, TransferRecordNewActivity::class.java), 4353)
		}
		.build(this)
  }

  fun showDetail(data: TransferRecordDetail) {
	// The balance is appended as is, with no number formatting, unlike the sales rows.
	val text = getString(R.string.balance) + ": " + data.balance
	binding.tvBalance.text = text
	// The rows are the last 24 hours, this week and last week, each with its gold and money pair
	// from the same record.
	setStatText(data.day_sale_gold,data.day_sale_money, binding.tv24hours, R.string.t_24_hours)
	setStatText(data.week_sale_gold,data.week_sale_money, binding.tvThisWeek, R.string.this_week)
	setStatText(data.last_week_sale_gold,data.last_week_sale_money, binding.tvLastWeek, R.string.last_week)

  }

  fun setProtectHintVisible(show: Boolean) {
	// GONE removes the hint from the layout, so the surrounding views close the gap.
	binding.tvProtectHint.setVisibility(if (show) View.VISIBLE else View.GONE)
  }
}
