/*
 * Shows a full country list and a "hot" country list, both fed by the view model's LiveData and
 * both routed on click to selectCountry. Intent extras set through newIntent decide the route.
 * Area mode and change-area mode return the picked country at once. Backpack mode and the default
 * mode first open a confirm dialog that compares the current and new country. That dialog builds a
 * hint from the subscription level, a list of restricted country ids and the old region's medals,
 * and confirming returns the country tagged "3". The click listeners in initEvent use safe calls
 * on adapters created in initView, so they attach only if initView has already run.
 */
package com.velrelin.lite.view.user.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CountryAdapter
import app.dialog2.ConfirmDialog
import image.ImageLoader
import app.state.AppStore
import uievent.CommonUiEventController2
import app.user.viewmodel.CountrySelectViewModel
import app.users.LevelHelper
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.StringFormatter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityCountryListBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.home.mine.activity.ChangeMoreCountryActivity
import com.velrelin.lite.view.user.adapter.BackpackMedalAdapter

class CountrySelectActivity : ModelActivity<ActivityCountryListBinding, CountrySelectViewModel>() {

    /**
     * Created in initView; the first holds viewModel.countries and the second holds
     * viewModel.sortedCountries.
     */
    private var countryAdapter: CountryAdapter? = null
    private var hotCountryAdapter: CountryAdapter? = null

    /**
     * Copied from intent extras in initView; selectCountry checks them in the order isBackpack,
     * areaMode, isChangeArea.
     */
    private var areaMode: Boolean = false
    private var isBackpack: Boolean = false
    private var isPrivateArea: Boolean = false
    private var isChangeArea: Boolean = false

    /**
     * Selecting one of these ids adds an extra warning paragraph to the change dialog, unless
     * isRestrictedCountry finds the region exemption.
     */
    private val restrictedCountryIds = listOf("34", "44", "45")

    companion object IntentLauncher {
        // canChangeArea is never kept in a field; bindChangeMoreButton reads it straight from the
        // intent. A null argument is read back by getBooleanExtra as false.
        fun newIntent(activity: ComponentActivity?, isBackpack: Boolean? = false, isPrivateArea: Boolean? = false, isChangeArea: Boolean? = false, area: Boolean? = false, canChangeArea :Boolean?  = false): Intent {
            return Intent(activity, CountrySelectActivity::class.java).apply {
                putExtra("area", area)
                putExtra("isBackpack", isBackpack)
                putExtra("isPrivateArea", isPrivateArea)
                putExtra("isChangeArea", isChangeArea)
                putExtra("canChangeArea", canChangeArea)
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        // Turns off the controller's default loading and error handling; the handler claims both
        // by returning true.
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
            .setTitle(R.string.user_country)
            .build(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        areaMode = intent.getBooleanExtra("area", false)
        isBackpack = intent.getBooleanExtra("isBackpack", false)
        isPrivateArea = intent.getBooleanExtra("isPrivateArea", false)
        isChangeArea = intent.getBooleanExtra("isChangeArea", false)

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.addItemDecoration(
            DividerDecoration(this, R.color.view_line_normal, 2, 5))

        countryAdapter = CountryAdapter(this)
        // Both adapters switch to showing the area only in area mode; otherwise they keep their
        // default display.
        if (areaMode) {
            countryAdapter?.setShowArea(true)
        }
        binding.recycler.adapter = countryAdapter


        binding.hotCountry.layoutManager = LinearLayoutManager(this)
        binding.hotCountry.addItemDecoration(
            DividerDecoration(this, R.color.view_line_normal, 2, 5))

        hotCountryAdapter = CountryAdapter(this)
        if (areaMode) {
            hotCountryAdapter?.setShowArea(true)
        }
        binding.hotCountry.adapter = hotCountryAdapter

        // Results arrive through the countries and sortedCountries LiveData, which are observed in
        // initEvent.
        viewModel.loadCountries()

        bindChangeMoreButton()
    }

    private fun bindChangeMoreButton() {
        val canChangeArea = intent.getBooleanExtra("canChangeArea", false)
        // Without the extra, the method returns before touching the button, so its visibility
        // stays as the layout sets it.
        if (!canChangeArea) {
            return
        }

        binding.changeMore.visibility = View.VISIBLE
        binding.changeMore.setOnClickListener {
            // At wealth level 15 or above, the user is sent to chat with the official account
            // after confirming a dialog; below that level, ChangeMoreCountryActivity opens
            // instead.
            if (AppUtils.getWealthLevel() >= 15) {
                ChatDialogs.showMessageDialog(this,
                    this.getString(R.string.contact_admin),
                    this.getString(R.string.my_info_change_area_hint1),
                    true) {
                    viewModel.loadOfficialUser {
                        // The current user's id is converted to a string to match userId, and the
                        // chat is skipped when the official user is the current user.
                        if (!TextUtils.equals(UserCache.getId().toString(), it.userId)) {
                            TIMManager.getInstanceLazy()
                                .startC2CChat(this, it.userId, "")
                        }
                    }
                }
            } else {
                startActivity(Intent(this, ChangeMoreCountryActivity::class.java))
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Both lists share the same routing, and null items are ignored.
        countryAdapter?.setOnItemClickListener { _, _, _, item ->
            item?.also {
                selectCountry(it)
            }
        }
        hotCountryAdapter?.setOnItemClickListener { _, _, _, item ->
            item?.also {
                selectCountry(it)
            }
        }
        viewModel.countries.observe(this) {
            countryAdapter?.setData(it)
            countryAdapter?.notifyDataSetChanged()
        }
        viewModel.sortedCountries.observe(this) {
            // Only hides the hot section; a non-empty list still reaches the adapter below.
            if (it.isEmpty()) {
                binding.hotTitle.visibility = View.GONE
                binding.hotCountry.visibility = View.GONE
            }
            hotCountryAdapter?.setData(it)
            hotCountryAdapter?.notifyDataSetChanged()
        }
    }

    private fun isRestrictedCountry(countryId: String): Boolean {
        // If no user is cached, region is null, fails the equality check, and the id list decides.
        val cachedUser = UserCache.getCachedUser()
        // region "3" is exempt from restriction
        if (TextUtils.equals(cachedUser?.region, "3")) return false
        return restrictedCountryIds.contains(countryId)
    }

    private fun selectCountry(country: CountryBean) {
        // Example: if isBackpack and areaMode are both true, the dialog still opens because
        // isBackpack is checked first.
        if (isBackpack) {
            showChangeCountryDialog(country, true)
            return
        }
        if (areaMode) {
            val rvIntent = Intent()
            rvIntent.putExtra("country", country)
            setResult(RESULT_OK, rvIntent)
            finish()
            return
        }
        // Gives the same result as area mode: the country with no "tag" extra, unlike the confirm
        // path.
        if (isChangeArea) {
            val rvIntent = Intent()
            rvIntent.putExtra("country", country)
            setResult(RESULT_OK, rvIntent)
            finish()
            return
        }
        showChangeCountryDialog(country, false)
    }

    private fun returnCountryWithTag(country: CountryBean?) {
        // A null country leaves the activity open with no result.
        val ct = country ?: return
        val rvIntent = Intent()
        // The "tag" extra is what separates a dialog-confirmed result from the direct returns in
        // selectCountry.
        rvIntent.putExtra("tag", "3")
        rvIntent.putExtra("country", ct)
        setResult(RESULT_OK, rvIntent)
        finish()
    }

    private fun showChangeCountryDialog(country: CountryBean, fromBackpack: Boolean) {
        // Choosing the country the cached user already has does nothing, with no dialog and no
        // result.
        if (UserCache.getCachedUser()?.countryId == country.id) return

        val contentView = View.inflate(this, R.layout.dialog_country_change_view, null)
        val dialog = ConfirmDialog.Builder()
            .setCustomView(contentView)
            .setCancelVisible(true)
            .setWidth(DensityUtils.dp2px(300f))
            .build(this)

        val tvHint = contentView.findViewById<TextView>(R.id.tv_hint)
        val tvCountryCur = contentView.findViewById<TextView>(R.id.tv_country_cur)
        val tvCountryChange = contentView.findViewById<TextView>(R.id.tv_country_change)
        val imgCountryCur = contentView.findViewById<ImageView>(R.id.img_country_cur)
        val imgCountryChange = contentView.findViewById<ImageView>(R.id.img_country_change)
        val recycler = contentView.findViewById<RecyclerView>(R.id.medal_recycler)

        val currentUser = UserCache.getCachedUser()
        // With no cached user, the current-country text and flag keep their layout defaults.
        if (currentUser != null) {
            tvCountryCur.text = currentUser.countryName
            ImageLoader.with(this).load(currentUser.country_url).into(imgCountryCur)
        }
        tvCountryChange.text = country.name
        ImageLoader.with(this).load(country.countryFlag).into(imgCountryChange)

        // Build hint text
        var hint = if (fromBackpack) {
            ""
        } else if (LevelHelper.isSubPremium()) {
            StringFormatter.format(R.string.country_change_hint4, country.name)
        } else {
            getString(R.string.country_change_hint)
        }

        // Restricted country warning
        if (isRestrictedCountry(country.id)) {
            // The blank-line separator is added only after existing text, so a backpack pick of a
            // restricted country shows hint2 alone, with no leading blank lines.
            if (!TextUtils.isEmpty(hint)) hint += "\n\n"
            hint += getString(R.string.country_change_hint2)
        }

        // Medal warning: region mismatch with different-region country
        val oldRegion = UserCache.getCachedUser()?.region
        // The medal warning needs a known cached region that differs from the target's
        // country_region; for example, 4 medals in the old region format hint3 with 4.
        if (oldRegion != null && oldRegion != country.country_region) {
            val oldRegionMedals = AppStore.getInstance().getMedalPackets(oldRegion)
            if (oldRegionMedals != null && oldRegionMedals.isNotEmpty()) {
                if (!TextUtils.isEmpty(hint)) hint += "\n\n"
                hint += StringFormatter.format(R.string.country_change_hint3, oldRegionMedals.size)

                // The medal strip is set up only in this branch; otherwise the recycler stays
                // without an adapter.
                recycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                recycler.addItemDecoration(
                    DividerDecoration(this, R.color.transparent,
                        DensityUtils.dip2px(this, 15f), DensityUtils.dip2px(this, 15f))
                )
                val adapter = BackpackMedalAdapter(this, oldRegionMedals,
                    DensityUtils.dp2px(50f))
                recycler.adapter = adapter
            }
        }

        // For example, a backpack pick of an unrestricted country in the same region leaves the
        // hint empty, so the view is hidden.
        if (TextUtils.isEmpty(hint)) {
            tvHint.visibility = View.GONE
        } else {
            tvHint.text = hint
        }

        // The button does not dismiss on its own; returnCountryWithTag sets the result and
        // finishes, then the dialog is dismissed with its animation.
        dialog.setConfirmButtonNoDismiss(R.string.sure) { _ ->
            returnCountryWithTag(country)
            dialog.dismissWithAnimation()
        }
        dialog.show()
    }

}
