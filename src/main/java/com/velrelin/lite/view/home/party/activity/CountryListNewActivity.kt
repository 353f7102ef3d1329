/*
 * Shows a two-column grid of countries from LiaobaApi and opens the chat-room list for the country
 * the user taps. initView sets up the grid and adapter and shows the loading state. It then
 * collects the country flow on the view model's scope. Each result goes to showCountries, which
 * shows the content and replaces the list, and errors go to viewModel.onError. A tapped country in
 * the default list is blocked with a toast unless it matches the user's cached country.
 */
package com.velrelin.lite.view.home.party.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.view.main.adapter.CountryListHotAdapter
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityHomeCountryListBinding
import com.velrelin.lite.ui.base.ModelActivity
import api.LiaobaApi
import app.users.UserCache
import app.util2.DensityUtils
import app.util2.ResourceUtils
import toast.ToastUtils
import app.network.collectIn
import app.network.flowRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

/**
 * 国家选择页
 */
class CountryListNewActivity : ModelActivity<ActivityHomeCountryListBinding, BaseViewModel>() {
    /**
     * Kept so showCountries can reach the adapter created in initView; it stays null until then.
     */
    private var adapter: CountryListHotAdapter? = null


    override fun initView(savedInstanceState: Bundle?) {
        binding.countryRecycler.apply {
            layoutManager = GridLayoutManager(this@CountryListNewActivity, 2)
            addItemDecoration(GridSpacingItemDecoration(DensityUtils.dp2px(1f),DensityUtils.dp2px(1f)))
            adapter = CountryListHotAdapter(this@CountryListNewActivity).also {
                // Inside apply, plain adapter refers to the RecyclerView's own property, so the
                // field is assigned through the qualified this.
                this@CountryListNewActivity.adapter = it
                it.setOnItemClickListener { _, _, position ->
                    val item = it.getItem(position)
                    if (LiaobaApi.defaultCountryIds.contains(item.id)){
                        // UserCache.countryId is a string, so the id is compared as text. For
                        // example, with item id 5 and a cached "7", the toast shows and nothing
                        // opens. Ids outside defaultCountryIds always open.
                        if (!TextUtils.equals(UserCache.countryId,item.id.toString())){
                            ToastUtils.show(context,ResourceUtils.getString2(context,R.string.country_area_available))
                            return@setOnItemClickListener
                        }

                    }
                    CountryChatRoomListNewActivity2.start(this@CountryListNewActivity, it.getItem(position))

                }
            }
        }
        binding.progressActivity.showLoading()
        // flowOn moves the request upstream onto IO, while collecting on viewModelScope ties the
        // work to the view model's lifetime.
        LiaobaApi.loadCountryList().flowOn(Dispatchers.IO).flowRequest { viewModel.onError(it) }.onEach {
            showCountries(it)
        }.collectIn(viewModel.viewModelScope)
    }

    private fun showCountries(countries:List<CountryBean>?) {
        // Leaves the loading state even when countries is null.
        binding.progressActivity.showContent()
        adapter?.setList(countries)
    }




    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.user_country)
            .build(this)
    }
}
