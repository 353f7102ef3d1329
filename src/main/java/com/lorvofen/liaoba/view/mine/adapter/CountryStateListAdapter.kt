/*
 * Binds each CountryState in a load-more list to its row, putting only the state name into
 * tvState, with no click views or load-more settings changed here.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.CountryState
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemCountryStateListBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter

class CountryStateListAdapter :
    BaseLoadMordDBAdapter<CountryState, ItemCountryStateListBinding>(R.layout.item_country_state_list) {

    override fun convert(holder: BaseDataBindingHolder<ItemCountryStateListBinding>, item: CountryState) {
        holder.dataBinding?.apply {
            tvState.text=item.stateName
        }
    }
}
