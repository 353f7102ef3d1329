/*
 * Lets the user request a change of their country, with a written reason. The current country
 * comes from the cached user. A new one is picked in CountrySelectActivity through countryLauncher
 * and kept in selectedCountry. The apply button checks that both a country and a reason exist
 * before a confirm dialog appears, and confirming calls changeCountry, which sends the request and
 * closes the screen on success. The reason field's watcher updates a character counter and is
 * removed again in onDestroy.
 */
package com.velrelin.lite.view.home.mine.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import api.LiaobaApi
import app.chatroom4.KeyboardUtils
import app.dialog2.ConfirmDialog
import app.home.mine.MineFragment
import image.ImageLoader
import app.network.flowRequest
import app.network.logErrors
import app.state.AppStore
import toast.ToastUtils
import app.users.UserCache
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityMyInfoChangeMoreCountryBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.user.activity.CountrySelectActivity
import kotlinx.coroutines.flow.onEach

class ChangeMoreCountryActivity : ModelActivity<ActivityMyInfoChangeMoreCountryBinding, BaseViewModel>() {
	/**
	 * Null until a result from CountrySelectActivity carries a CountryBean; both the apply check
	 * and changeCountry depend on it being set.
	 */
	private var selectedCountry: CountryBean? = null
	private var textWatcher: TextWatcher? =
		object : TextWatcher {
			override fun beforeTextChanged(
				s: CharSequence,
				start: Int,
				count: Int,
				after: Int,
			) {
			}

			override fun onTextChanged(
				s: CharSequence?,
				start: Int,
				before: Int,
				count: Int,
			) {
				// A null sequence counts as 0, so the counter reads (0/500), and typing 12
				// characters shows (12/500); the 500 is only displayed here, and nothing in this
				// watcher limits input.
				val length = s?.length ?: 0
				binding.tvCount.text = StringFormatter.format("(%d/%d)", length, 500)
			}

			override fun afterTextChanged(s: Editable?) {}
		}

	private fun changeCountry(
		country: CountryBean?,
		reason: String,
	) {
		// Does nothing at all when country is null, so no request, toast or finish happens.
		if (country != null) {
			// The id is converted with toInt before sending. Loading state and errors go to the
			// view model through the flowRequest callbacks, and only a successful emission reaches
			// the toast, the timestamp reset and finish.
			LiaobaApi.changeCountry(country.id.toInt(), reason).flowRequest(
				onLoading = { viewModel.setLoading(it) },
				onError = { viewModel.onError(it) },
			).onEach {
				ToastUtils.show(this@ChangeMoreCountryActivity, R.string.action_success_tips)
				MineFragment.lastShortRefreshTime = 0
				finish()
			}.logErrors(viewModel.viewModelScope)
		}
	}

	override fun initView(savedInstanceState: Bundle?) {
		val userCache = UserCache.getCachedUser()
		// Without a cached user the current flag and name stay as the layout defines them.
		if (userCache != null) {
			ImageLoader.with(this).load(userCache.country_url).into(binding.flagCurrent)
			binding.nameCurrent.text = userCache.countryName
		}

		binding.tvHint.text = buildHintText()
	}

	/**
	 * Builds the rules text used both on the page and in the confirm dialog: the rules title and
	 * two rule lines, a blank line, then the warning title and warning text on two lines, with
	 * only the warning part colored.
	 */
	private fun buildHintText(): SpannableStringBuilder {
		val rulesTitle = getString(R.string.rules)
		val ruleLine1 = getString(R.string.my_info_change_area_hint2)
		val ruleLine2 = getString(R.string.my_info_change_area_hint3)
		val warningTitle = getString(R.string.warning_hint)
		val warningText = getString(R.string.my_info_change_area_hint4)

		val sb = SpannableStringBuilder()
		sb.append(rulesTitle + "\n")
		sb.append(ruleLine1 + "\n")
		sb.append(ruleLine2 + "\n\n")

		val ssb = SpannableStringBuilder("$warningTitle\n$warningText")
		// The span runs from 0 to the end of the warning block, and appending ssb into sb carries
		// the span along, so the rule lines keep the default text color.
		ssb.setSpan(ForegroundColorSpan(Color.parseColor("#b478ff")), 0, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
		sb.append(ssb)
		return sb
	}

	override fun initEvent() {
		super.initEvent()
		binding.etReason.addTextChangedListener(textWatcher)
		binding.viewSelect.setOnClickListener {
			val intent = CountrySelectActivity.newIntent(this, isChangeArea = true)
			countryLauncher.launch(intent)
		}
		binding.btnApply.setOnClickListener {
			KeyboardUtils.hide(this)
			// Checks run in order: a missing country is reported before an empty reason, and the
			// dialog opens only when both pass.
			when {
				selectedCountry == null -> ToastUtils.show(this, R.string.user_edit_country_hint)
				TextUtils.isEmpty(binding.etReason.editableText?.toString()) -> ToastUtils.show(this, R.string.enter_reason_hint)
				else -> {
					selectedCountry?.let { showConfirmDialog(it) }
				}
			}
		}
	}

	/**
	 * Registered as a field initializer, so registration happens while the activity is
	 * constructed, which the Activity Result API requires before the activity is started.
	 */
	private val countryLauncher =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
			// Cancelled results, or data without a CountryBean under the country key, leave any
			// earlier selection and its flag unchanged.
			if (it.resultCode == Activity.RESULT_OK) {
				val country = it.data?.getSerializableExtra("country") as? CountryBean
				country?.let { country ->
					selectedCountry = country
					binding.flagSelect.visibility = View.VISIBLE
					ImageLoader.with(this).load(country.countryFlag).into(binding.flagSelect)
					binding.nameSelect.text = country.name
				}
			}
		}

	override fun onDestroy() {
		super.onDestroy()
		// Removing the watcher and nulling the field means the watcher no longer touches binding
		// after destruction.
		countryLauncher.unregister()
		textWatcher?.let {
			binding.etReason.removeTextChangedListener(it)
		}
		textWatcher = null
	}

	/**
	 * Shows the current and target country in a dialog without a cancel button. The current
	 * country is read from AppStore's user rather than UserCache, and the medal list in the
	 * inflated layout is hidden.
	 */
	private fun showConfirmDialog(destCountry: CountryBean) {
		val customView = View.inflate(this, R.layout.dialog_country_change_view, null)

		val confirmDialog =
			ConfirmDialog.Builder()
				.setCustomView(customView)
				.setCancelVisible(false)
				.setWidth(DensityUtils.dp2px(300f))
				.build(this)

		val tvHint = customView.findViewById<TextView>(R.id.tv_hint)
		tvHint.setTextColor(ResourceUtils.getColor3(R.color.text_hint))
		tvHint.textSize = 11f
		tvHint.text = buildHintText()
		val srcCountry = customView.findViewById<TextView>(R.id.tv_country_cur)
		val tvCountryChange = customView.findViewById<TextView>(R.id.tv_country_change)
		val imgCountryCur = customView.findViewById<ImageView>(R.id.img_country_cur)
		val imgCountryChange = customView.findViewById<ImageView>(R.id.img_country_change)

		val recyclerView = customView.findViewById<RecyclerView>(R.id.medal_recycler)
		recyclerView.visibility = View.GONE
		AppStore.getInstance().getUser()?.let { curUser ->
			srcCountry.text = curUser.countryName
			ImageLoader.with(this).load(curUser.country_url).into(imgCountryCur)
		}
		tvCountryChange.text = destCountry.name
		ImageLoader.with(this).load(destCountry.countryFlag).into(imgCountryChange)

		// The no-dismiss variant leaves closing to this handler. It sends selectedCountry as it is
		// at click time, together with the reason text or an empty string, and then dismisses the
		// dialog.
		confirmDialog.setConfirmButtonNoDismiss(R.string.confirm_to_change) {
			changeCountry(selectedCountry, binding.etReason.editableText?.toString() ?: "")
			confirmDialog.dismissWithAnimation()
		}
		confirmDialog.show()
	}

	override fun setToolbar(): CommonToolbar {
		return CommonToolbar.Builder()
			.setTitle(R.string.my_info_change_country).build(this)
	}
}
